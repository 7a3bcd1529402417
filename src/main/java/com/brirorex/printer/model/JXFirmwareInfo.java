package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

import java.util.Arrays;

/**
 * Parses the firmware version reply: 16, 4, 16, the length of the version at index 3, then the
 * version as GBK text.
 */
public class JXFirmwareInfo implements JXParser {
    public String version;

    @Override
    public boolean parse(byte[] rep) {
        // The first four bytes are the three header bytes and the length.
        if (rep == null || rep.length < 4) {
            JXLog.e("JXFirmwareInfo", "bad param");
            return false;
        }

        try {
            int length = byte2Int(rep[3]);
            // copyOfRange pads with zeros past the end of rep, so a short reply gives trailing
            // zero characters, not a failure.
            byte[] versionBytes = Arrays.copyOfRange(rep, 4, length + 4);
            version = new String(versionBytes, "GBK");
        } catch (Exception e) {
            JXLog.e("JXFirmwareInfo", "parse exception " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "固件版本 " + version;
    }
}
