/*
 * Decodes a 16-byte usage reply into lifetime counters, read as little-endian 32-bit values from
 * bytes 4, 8 and 12; bytes 0 to 3 are skipped.
 */
package com.brirorex.printer.model;

/**
 * 打印机中存储的一些使用信息
 */
public class JXUsageDataInfo implements JXParser {
    public int totalPowerOnCount; // 开机次数
    public int totalPowerOffCount; // 关机次数
    public int totalCoverOpenCount; // 盖舱打开次数
    public int totalPrintPoints; // 走纸长度，单位：点
    public float totalPrintLength; // 走纸长度，单位为：米， 8000点 为1米

    @Override
    public boolean parse(byte[] rep) {
        if (rep == null || rep.length != 2 + 2 + 4 + 4 + 4) {
            return false;
        }

        totalPowerOffCount = bytes2Int(rep, 4, false);
        // The power-on count is not read from the reply but derived as the power-off count plus
        // one.
        totalPowerOnCount = totalPowerOffCount + 1;
        totalCoverOpenCount = bytes2Int(rep, 8, false);
        totalPrintPoints = bytes2Int(rep, 12, false);
        // Converts dots to metres at 8000 dots per metre, e.g. 20000 dots give 2.5.
        totalPrintLength = totalPrintPoints / 8000f;

        return true;
    }

    @Override
    public String toString() {
        return "关机次数：" + totalPowerOffCount + "，开机次数：" + totalPowerOnCount
                + "，开盖次数：" + totalCoverOpenCount + ", 打印长度：" + totalPrintPoints
                + "点，打印长度：" + totalPrintLength + "米";
    }
}
