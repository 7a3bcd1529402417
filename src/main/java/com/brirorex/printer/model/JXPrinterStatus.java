/*
 * Holds the printer's status flags decoded from a status reply, and supplies the fixed three-byte
 * command 16, 4, 5 that asks for it.
 */
package com.brirorex.printer.model;

/**
 * 打印机状态
 */
public class JXPrinterStatus implements JXParser {
    public boolean isNoPaper;
    public boolean isOverHeat;
    public boolean isBatteryLow;
    public boolean isPrinting;
    public boolean isCoverOpened;
    public boolean isReady;

    @Override
    public boolean parse(byte[] rep) {
        // At least two bytes are required because one flag is read from the second byte.
        if (rep == null || rep.length <= 1) {
            return false;
        }

        // 无纸, 过热, 低电量正在打印, 开盖, 就绪

        isNoPaper = (rep[0] & 0x01) != 0;
        isOverHeat = (rep[0] & 0x02) != 0;
        isBatteryLow = (rep[1] & 0x04) != 0;
        isPrinting = (rep[0] & 0x08) != 0;
        isCoverOpened = (rep[0] & 0x10) != 0;
        // Ready only when every bit of the first byte is clear, e.g. 0x08 sets isPrinting and
        // clears isReady.
        isReady = rep[0] == 0;

        return true;
    }

    @Override
    public byte[] createCommand() {
        return new byte[]{16, 4, 5};
    }

    @Override
    public String toString() {
        return String.format("就绪=%b,正在打印=%b,开盖=%b,缺纸=%b,过热=%b,电量低=%b",
                isReady, isPrinting, isCoverOpened, isNoPaper, isOverHeat, isBatteryLow);
    }
}
