package com.brirorex.printer.utils;

/**
 * Checksums and the legality challenge used by the command frames.
 */
public final class SDKUtil {

    private SDKUtil() {
    }

    /**
     * CRC-16 (polynomial 0xA001 reflected, start value 0xFFFF) of data. Frames carry it low byte
     * first.
     */
    public static int crc(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            // & 0xFF stops a negative byte from setting the high bits of crc.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // Shifts right and folds in the polynomial whenever a 1 bit drops out.
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        // Empty data gives the start value 0xFFFF.
        return crc & 0xFFFF;
    }

    /**
     * Builds a legality challenge. Bytes 0..1 are the challenge sent to the printer, taken from the
     * low 16 bits of seed. Bytes 2..9 are the answer expected back: four CRCs over the key, the
     * challenge and a running index, each low byte first.
     */
    public static byte[] checkPrinter(long key, long seed) {
        byte[] bytes = new byte[10];
        // Only the low 16 bits of seed are used, so seeds that differ only above them give the
        // same challenge.
        bytes[0] = (byte) (seed & 0xFF);
        bytes[1] = (byte) ((seed >> 8) & 0xFF);
        // The key goes in bytes 0..7, low byte first, the challenge in 8..9, and the index in 10.
        byte[] block = new byte[11];
        for (int i = 0; i < 8; i++) {
            block[i] = (byte) ((key >> (8 * i)) & 0xFF);
        }
        block[8] = bytes[0];
        block[9] = bytes[1];
        for (int i = 0; i < 4; i++) {
            // Only this byte changes between the four CRCs.
            block[10] = (byte) i;
            int crc = crc(block);
            bytes[2 + i * 2] = (byte) (crc & 0xFF);
            bytes[3 + i * 2] = (byte) ((crc >> 8) & 0xFF);
        }
        return bytes;
    }
}
