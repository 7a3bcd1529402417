/*
 * Builds a seven-byte motor-control command: setId fills a reused array with 16, 12, the movement
 * id and two 16-bit little-endian dot counts, and createCommand returns that same array.
 */
package com.brirorex.printer.model;

public class JXMotorControl implements JXParser {

    public static final int ID_FORWARD_BACKWARD = 0; // 正向或反向行走；
    public static final int ID_FIND_LABEL = 1; // 搜索标签BLACK；
    public static final int ID_BACKWARD_FORWARD = 2; // 反向或正向行走找标签；
    public static final int ID_FIND_LEFT_BLACK_LABEL = 3; // 左侧找黑标，适用黑标纸类型
    public static final int ID_FIND_RIGHT_BLACK_LABEL = 4; // 右侧找黑标，适用黑标纸类型

    private byte[] cmd = new byte[7];

    /**
     * dotK and dotP keep only their low 16 bits, e.g. dotK = 300 gives 0x2C then 0x01; calling
     * setId again also changes any array already handed out by createCommand.
     */
    public void setId(int id, int dotK, int dotP) {
        cmd[0] = 16;
        cmd[1] = 12;
        cmd[2] = (byte) id;
        cmd[3] = (byte) (dotK & 0xFF);
        cmd[4] = (byte) ((dotK >> 8) & 0xFF);
        cmd[5] = (byte) (dotP & 0xFF);
        cmd[6] = (byte) ((dotP >> 8) & 0xFF);
    }

    @Override
    public byte[] createCommand() {
        return cmd;
    }

    @Override
    public boolean parse(byte[] rep) {
        switch (cmd[2]) {
            case ID_FORWARD_BACKWARD:
                break;
            case ID_FIND_LABEL:
                break;
            case ID_BACKWARD_FORWARD:
                break;
            case ID_FIND_LEFT_BLACK_LABEL:
                break;
            case ID_FIND_RIGHT_BLACK_LABEL:
                break;

        }
        return false;
    }
}
