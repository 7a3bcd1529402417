/*
 * Reads one font library's description from a printer reply. Index, name length, id and character
 * height come from bytes 3 to 6 as unsigned values, and the name is decoded as GBK from index 7
 * on.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

import java.util.Arrays;

public class JXFontLibInfo implements JXParser {
    public String libName;
    public int libIndex;
    public int libId;
    public int charHeight;

    @Override
    public boolean parse(byte[] rep) {
        if (rep == null || rep.length < 7) {
            JXLog.e("JXFontLibInfo", "bad param");
            return false;
        }

        try {
            libIndex = byte2Int(rep[3]);
            int nameLength = byte2Int(rep[4]);
            libId = byte2Int(rep[5]);
            charHeight = byte2Int(rep[6]);

            // The name spans indices 7 up to nameLength+5, i.e. nameLength-2 bytes; a nameLength
            // below 2 makes copyOfRange throw, so parse returns false.
            byte[] nameBytes = Arrays.copyOfRange(rep, 7, nameLength + 5);
            libName = new String(nameBytes, "GBK");
        } catch (Exception e) {
            JXLog.e("JXFontLibInfo", "parse exception " + e.getMessage());
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "字库名称：" + libName + "字库index：" + libIndex + ",字库id:" + libId + ",字符高度：" + charHeight;
    }
}
