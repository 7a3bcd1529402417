/*
 * Reads and writes printer configuration items identified by one-byte IDs. Frames carry the ID at
 * index 2, a payload length at index 4 and the payload from index 5. isIntReturnID checks
 * INT_VALUE_RETURN_IDS to decide whether a payload is a little-endian number or GBK text. Both
 * parse and createCommand(int, String) rely on it, so adding an ID to that list changes both
 * directions. parse stores the decoded result as text in value.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

import java.util.Arrays;

public class JXPrinterConfigInfo implements JXParser {
    public static final int ID_PORT_NUMBER = 0x2A;
    /********** 只读配置 **********/
    public static final int ID_SERIAL_CODE = 0x01; // 固件序列号
    public static final int ID_PRODUCE_DATE = 0x02; // 生产日期
    public static final int ID_WEBSITE = 0x03; // 官网
    public static final int ID_BRAND = 0x04; // 品牌
    public static final int ID_MODEL = 0x05; // 型号

    /********** 可读写配置 **********/
    public static final int ID_LANGUAGE = 0x06; // 语言
    // 蓝牙
    public static final int ID_BLUETOOTH_NAME = 0x0B; // 名称
    public static final int ID_BLUETOOTH_PAIR_PWD = 0x0C; // 配对密码
    public static final int ID_BLUETOOTH_PAIR_PWD_ENABLED = 0x0D; // 配对密码开启
    public static final int ID_BLUETOOTH_SUFFIX_ENABLED = 0x10; // 蓝牙名称后缀开启

    public static final int ID_ONE_TO_MANY_ENABLED = 0x11; // 一主多从开启
    public static final int ID_ONE_TO_WX_ENABLED = 0x12; // 一体多从开启

    // Wifi
    public static final int ID_WIFI_NAME = 0x1F; // 名称
    public static final int ID_WIF_PWD = 0x20; // 密码
    public static final int ID_WIFI_IP = 0x21; // ip地址
    public static final int ID_WIFI_SUBNET_MASK = 0x22; // 子网掩码
    public static final int ID_WIFI_GATEWAY = 0x23; // 网关
    public static final int ID_WIFI_DNS = 0x24; // dns
    public static final int ID_WIFI_ENCRYPTION_TYPE = 0x25; // 加密方式
    public static final int ID_WIFI_IP_TYPE = 0x26; // dhcp获取ip方式
    public static final int ID_WIFI_SUBNET_MASK_ENABLED = 0x27; // 是否使用子网掩码
    public static final int ID_WIFI_GATEWAY_ENABLED= 0x28;
    public static final int ID_WIFI_DNS_ENABLED= 0x29;

    public static final int ID_PRINT_BLACKNESS = 0x15; // 打印黑度
    public static final int ID_PRINT_QUALITY = 0x16; // 打印质量

    /**
     * These IDs carry numeric values; every other ID, including the read-only ones, is handled as
     * GBK text.
     */
    static final int[] INT_VALUE_RETURN_IDS = new int[]{
            ID_LANGUAGE,
            ID_BLUETOOTH_PAIR_PWD_ENABLED, ID_BLUETOOTH_SUFFIX_ENABLED, ID_ONE_TO_MANY_ENABLED, ID_ONE_TO_WX_ENABLED,
            JXPrinterConfigInfo.ID_PRINT_BLACKNESS, JXPrinterConfigInfo.ID_PRINT_QUALITY,
            ID_WIFI_ENCRYPTION_TYPE, ID_WIFI_IP_TYPE, ID_WIFI_SUBNET_MASK_ENABLED,ID_WIFI_GATEWAY_ENABLED,ID_WIFI_DNS_ENABLED,
            JXPrinterConfigInfo.ID_PORT_NUMBER
    };

    public String value;

    @Override
    public boolean parse(byte[] rep) {
        // Only null and empty replies are rejected here; a reply too short for index 2, 4 or 5
        // throws inside the try and ends in false.
        if (rep == null || rep.length == 0) {
            JXLog.e("JXPrinterConfigInfo", "bad param");
            return false;
        }

        try {
            int dataLen = byte2Int(rep[4]);
            int id = byte2Int(rep[2]);

            if (isIntReturnID(id)) {
                if (dataLen == 1) {
                    int v = byte2Int(rep[5]);
                    value = String.valueOf(v);
                } else if (dataLen == 2 || dataLen == 4) {
                    // The last argument picks two bytes when dataLen is 2 and four otherwise, e.g.
                    // 0x40, 0x1F gives 8000.
                    int v = bytes2Int(rep, 5, dataLen == 2);
                    value = String.valueOf(v);
                } else {
                    JXLog.e("JXPrinterConfigInfo", "id = " + id + " but response data length is not supported with length " + dataLen);
                    return false;
                }
            } else {
                // If dataLen runs past the end of the reply, copyOfRange pads with zero bytes,
                // which then appear in the decoded text.
                byte[] valueBytes = Arrays.copyOfRange(rep, 5, dataLen + 5);
                value = new String(valueBytes, "GBK");
            }
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e("JXPrinterConfigInfo", "parse data exception " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * 创建打印配置命令数据，主要用来设置配置信息
     *
     * @param id     获取配置id
     * @param value  配置的值
     * @return 命令数据
     */
    public byte[] createCommand(int id, String value) {
        // This overload is separate from the interface's no-argument createCommand, which this
        // class leaves returning null. Any exception, such as a non-numeric value for a numeric ID
        // or a null value, is logged and null is returned.
        byte[] cmd = null;
        try {
            if (isIntReturnID(id)) {
                int intValue = Integer.parseInt(value);
                // 4个字节
                cmd = new byte[5 + 4];

                // Numeric values are always sent as four little-endian bytes, whatever width the
                // printer reports, e.g. ID_PRINT_BLACKNESS with "3" gives 16, 2, 0x15, 87, 4, 3,
                // 0, 0, 0.
                cmd[4] = 4;
                cmd[5] = (byte) (intValue & 0xff);
                cmd[6] = (byte) ((intValue >> 8) & 0xff);
                cmd[7] = (byte) ((intValue >> 16) & 0xff);
                cmd[8] = (byte) ((intValue >> 24) & 0xff);
            } else {
                byte[] valueBytes = value.getBytes("GBK");
                // 末尾补2个0字节
                cmd = new byte[5 + valueBytes.length + 2];
                // The length byte counts only the text, not the two zero bytes after it, and keeps
                // only its low eight bits for text longer than 255 bytes.
                cmd[4] = (byte) valueBytes.length;
                System.arraycopy(valueBytes, 0, cmd, 5, valueBytes.length);
            }
            cmd[0] = 16;
            cmd[1] = 2;
            cmd[2] = (byte) id;
            cmd[3] = 87;

        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e("JXPrinterConfigInfo", "createCommand  exception " + e.getMessage());
        }
        return cmd;
    }

    /**
     * 当前获取的ID是否返回int值
     *
     * @param id 获取命令的ID
     * @return true 表示返回的是int类型数据， false 返回字符串
     */
    boolean isIntReturnID(int id) {
        for (int i : INT_VALUE_RETURN_IDS) {
            if (i == id) {
                return true;
            }
        }

        return false;
    }
}
