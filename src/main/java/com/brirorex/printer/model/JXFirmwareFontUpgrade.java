/*
 * Builds and checks the byte frames for upgrading the printer's firmware or font library. Every
 * command starts with 16, 8 and a sub-command byte. Every accepted reply is four bytes: the third
 * byte echoes that sub-command and the fourth is 0 on success. The methods come in create/parse
 * pairs for the mode check, size check, data upload and restart. The isFont flag picks the font
 * sub-command (2 or 4) over the firmware one (1 or 3), so a create call and its parse call must
 * get the same flag; no state is kept between calls.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.utils.SDKUtil;

public class JXFirmwareFontUpgrade {
    public static int SUCCESS = 0;
    public static int ERROR_UPGRADE_MODE = 1; // 没有进入升级模式
    public static int ERROR_FILE_ZERO_SIZE = 2; // 升级文件大小为0
    public static int ERROR_FILE_OVER_SIZE = 3; // 升级文件超过限制
    public static int ERROR_NOT_DEFINED = 4; // 未定义错误

    /**
     * 进入升级模式检测命令
     *
     * @return 命令
     */
    public static byte[] createUpgradeModeCheckCMD() {
        //进入升级模式
        return new byte[]{16,
                8,
                0x00,
                0x00,
                0x00,
                (byte) 0xff,
                (byte) 0xff};
    }

    /**
     * 解析进入升级模式命令
     *
     * @param rep 打印机返回的数据
     * @return true 表示进入升级模式
     */
    public static boolean parseUpgradeModeCheck(byte[] rep) {
        JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeModeCheck", rep);
        return rep != null
                && rep.length == 4
                && rep[2] == 0
                && rep[3] == 0;
    }

    /**
     * 创建升级文件大小检测命令
     *
     * @param size   升级文件大小
     * @param isFont 是否是字库 true 表示是字库
     * @return 命令
     */
    public static byte[] createUpgradeFileSizeCheckCMD(int size, boolean isFont) {
        // The size goes out as four little-endian bytes, e.g. 70000 (0x00011170) becomes 0x70,
        // 0x11, 0x01, 0x00, and the CRC is computed over just these four bytes.
        byte[] sizeBytes = new byte[4];
        sizeBytes[0] = (byte) (size & 0xff);
        sizeBytes[1] = (byte) ((size >> 8) & 0xff);
        sizeBytes[2] = (byte) ((size >> 16) & 0xff);
        sizeBytes[3] = (byte) ((size >> 24) & 0xff);
        int crc = SDKUtil.crc(sizeBytes);

        return new byte[]{16,
                8,
                (byte) (isFont ? 2 : 1),
                0x04,
                0x00,
                sizeBytes[0],
                sizeBytes[1],
                sizeBytes[2],
                sizeBytes[3],
                (byte) (crc & 0xff),
                (byte) ((crc >> 8) & 0xff)};

    }

    /**
     * 解析升级文件大小检测
     *
     * @param isFont 是否是字库 true 表示是字库
     * @return 升级文件大小类型
     */
    public static int parseUpgradeFileSizeCheckCMD(byte[] rep, boolean isFont) {
        JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeFileSizeCheckCMD font=" + isFont, rep);
        // A reply that is missing, not four bytes long, or echoing the other kind's sub-command (1
        // for firmware, 2 for font) gives ERROR_NOT_DEFINED rather than a size error.
        if (rep == null
                || rep.length != 4
                // 区分固件和字库
                || (isFont ? rep[2] != 2 : rep[2] != 1)) {
            return ERROR_NOT_DEFINED;
        } else {
            if (rep[3] == 0) {
                return SUCCESS;
            } else if (rep[3] == -3) {
                return ERROR_FILE_ZERO_SIZE;
            } else if (rep[3] == -4) {
                return ERROR_FILE_OVER_SIZE;
            } else {
                JXLog.e("JXFirmwareFontUpgrade", "parseUpgradeFileSizeCheckCMD not defined response " + rep[3]);
                return ERROR_NOT_DEFINED;
            }
        }
    }

    /**
     * 创建升级文件上传命令
     *
     * @param data   升级文件数据
     * @param isFont 是否是字库 true 表示是字库
     * @return 命令
     */
    public static byte[] createUpgradeFileUploadCMD(byte[] data, boolean isFont) {
        // The frame is the 5-byte header, the data, the 2-byte CRC and one trailing zero byte;
        // e.g. 300 bytes of data give a 308-byte frame with cmd[3] = 0x2C and cmd[4] = 0x01.
        byte[] cmd = new byte[5 + 2 + data.length + 1];
        // 设置命令头
        cmd[0] = 16;
        cmd[1] = 8;
        cmd[2] = (byte) (isFont ? 4 : 3);
        // Only the low 16 bits of the length are sent, so a data length above 65535 wraps in this
        // field.
        cmd[3] = (byte) ((data.length) & 0xff);
        cmd[4] = (byte) (((data.length) >> 8) & 0xff);

        int crc = SDKUtil.crc(data);

        byte[] crcBytes = new byte[]{(byte) (crc & 0xff), (byte) ((crc >> 8) & 0xff)};

        // 计算crc
        cmd[cmd.length - 3] = crcBytes[0];
        cmd[cmd.length - 2] = crcBytes[1];
        cmd[cmd.length - 1] = 0;
        System.arraycopy(data, 0, cmd, 5, data.length);

        return cmd;
    }

    /**
     * 解析升级文件上传命令
     *
     * @param rep    打印机返回的数据
     * @param isFont 是否是字库 true 表示是字库
     * @return true 表示升级文件上传成功
     */
    public static boolean parseUpgradeFileUpload(byte[] rep, boolean isFont) {
        JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeFileUpload font=" + isFont, rep);
        return rep != null
                && (rep.length == 4
                // 区分固件和字库
                && rep[2] == (isFont ? 4 : 3)
                && rep[3] == 0);
    }

    /**
     * 解析升级重启状态检测
     *
     * @param rep 打印机返回的数据
     * @return true 表示重启检测通过
     */
    public static boolean parseUpgradeRestartCheck(byte[] rep) {
        JXLog.d_bytes("JXFirmwareFontUpgrade", "parseUpgradeRestartCheck ", rep);
        return rep != null
                && rep.length == 4
                && rep[2] == 16
                && rep[3] == 0;
    }

    /**
     * 升级重启命令
     *
     * @return 命令
     */
    public static byte[] createUpgradeRestartCMD() {
        //升级重启
        return new byte[]{16,
                8,
                16,
                0x00,
                0x00,
                (byte) 0xff,
                (byte) 0xff};
    }
}
