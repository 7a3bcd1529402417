/*
 * Runs a challenge-response check with the printer. The constructor gets a byte array from
 * SDKUtil.checkPrinter and sends its first two bytes in a five-byte command. parse accepts only a
 * ten-byte reply whose bytes 2 to 9 equal the same positions of that array. The command and the
 * parse must use the same instance, because each instance holds its own array.
 */
package com.brirorex.printer.model;

import android.os.SystemClock;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

public class JXHostLegalityEncryption implements JXParser {

    private byte[] bytes;
    private byte[] cmd;

    public JXHostLegalityEncryption() {
        bytes = SDKUtil.checkPrinter(130817L, SystemClock.elapsedRealtime());
        JXLog.d_bytes("JXHostLegalityEncryption", "checkPrinter", bytes);
        cmd = new byte[5];
        cmd[0] = 16;
        cmd[1] = 10;
        cmd[2] = bytes[0];
        cmd[3] = bytes[1];
        cmd[4] = 0;
    }

    @Override
    public byte[] createCommand() {
        return cmd;
    }

    @Override
    public boolean parse(byte[] rep) {
        /**
         2….9   模拟锁 返回值
         */
        if (rep == null || rep.length != 10) {
            JXLog.e("JXHostLegalityEncryption", "bad param");
            return false;
        }

        for (int i = 2; i < 10; i++) {
            if (rep[i] != bytes[i]) {
                return false;
            }
        }

        return true;
    }
}
