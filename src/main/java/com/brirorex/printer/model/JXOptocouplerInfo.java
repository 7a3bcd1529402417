/*
 * Decodes a 13-byte optocoupler reply into nine unsigned sensor readings, three each for the NP, P
 * and BLACK groups, taken from bytes 4 to 12; bytes 0 to 3 are not read.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

public class JXOptocouplerInfo implements JXParser {
    public int reflectedVolume1;
    public int reflectedVolume2;
    public int opositeVolume1;
    public int volume_NP_Ref1;
    public int volume_NP_Ref2;
    public int volume_NP_Op1;
    public int volume_P_Ref1;
    public int volume_P_Ref2;
    public int volume_P_Op1;
    public int volume_BLACK_Ref1;
    public int volume_BLACK_Ref2;
    public int volume_BLACK_Op1;

    @Override
    public boolean parse(byte[] rep) {
        if (rep == null || rep.length != 13) {
            JXLog.e("Optocoupler", "bad param");
            return false;
        }

        // Each reading is one byte read unsigned, so 0xFF becomes 255 rather than -1; within each
        // group the order is Ref1, Ref2, Op1.
        volume_NP_Ref1 = byte2Int(rep[4]);
        volume_NP_Ref2 = byte2Int(rep[5]);
        volume_NP_Op1 = byte2Int(rep[6]);

        volume_P_Ref1 = byte2Int(rep[7]);
        volume_P_Ref2 = byte2Int(rep[8]);
        volume_P_Op1 = byte2Int(rep[9]);

        volume_BLACK_Ref1 = byte2Int(rep[10]);
        volume_BLACK_Ref2 = byte2Int(rep[11]);
        volume_BLACK_Op1 = byte2Int(rep[12]);

        return true;
    }
}
