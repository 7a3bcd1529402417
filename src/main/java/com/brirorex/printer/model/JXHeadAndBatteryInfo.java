/*
 * Decodes a six-byte head and battery reply into temperature, voltage, charging state and battery
 * percentage; any other length leaves the fields unchanged and returns false.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

public class JXHeadAndBatteryInfo implements JXParser {
    public int headTemperature;
    public int batteryVoltage;
    public int chargingState;
    public int batteryPercent;

    public static final int STATE_UNCHARGED = 0;
    public static final int STATE_CHARGING = 1;
    public static final int STATE_CHARGED = 2;

    @Override
    public boolean parse(byte[] rep) {
        if (rep == null || rep.length != 6) {
            JXLog.e("JXHeadAndBatteryInfo", "bad param !");
            return false;
        }

        // Temperature and voltage are little-endian 16-bit values, e.g. bytes 0x10, 0x0E at index
        // 2 give a voltage of 3600, while the state and percentage are single unsigned bytes.
        headTemperature = bytes2Int(rep, 0, true);
        batteryVoltage = bytes2Int(rep, 2, true);
        chargingState = byte2Int(rep[4]);
        batteryPercent = byte2Int(rep[5]);

        return true;
    }

    @Override
    public String toString() {
        return "打印头温度 " + headTemperature + "°C, 电池电压 " + batteryVoltage + " mv,打印机状态 " + chargingState
                + ", 电池电量百分比 " + batteryPercent + "%";
    }
}
