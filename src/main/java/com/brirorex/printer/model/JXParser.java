package com.brirorex.printer.model;

/**
 * 命令生成、解析接口
 */
interface JXParser {
    /**
     * 创建命令
     *
     * @return 创建的命令
     */
    default byte[] createCommand() {
        return null;
    }

    /**
     * 解析命令
     *
     * @param rep 命令回应数据
     * @return true 解析成功 false 解析失败
     */
    boolean parse(byte[] rep);

    /**
     * 回应byte转int，byte为有符号类型，java没有无符号类型，如果byte类型转int，在负数时，会扩展为负数，所以需要这里做相关转换
     *
     * @param aByte byte数据
     * @return int 数据
     */
    default int byte2Int(byte aByte) {
        // Masking keeps bytes unsigned: (byte)0xFF becomes 255, not -1.
        return (((int) aByte) & 0xFF);
    }

    /**
     * 回应byte转int，byte为有符号类型，java没有无符号类型，如果byte类型转int，在负数时，会扩展为负数，所以需要这里做相关转换
     *
     * @param aByte 回应数据
     * @param start 起始下标
     * @param isTwo 是否是两个byte转换为int类型
     * @return int 数据
     */
    default int bytes2Int(byte[] aByte, int start, final boolean isTwo) {
        // Little-endian. Example: bytes 34 12 with isTwo true give 0x1234. With four bytes and the
        // top byte at 0x80 or above, the result is a negative int.
        int v = 0;
        if (isTwo) {
            v |= byte2Int(aByte[start++]);
            v |= byte2Int(aByte[start++]) << 8;
        } else {
            v |= byte2Int(aByte[start++]);
            v |= byte2Int(aByte[start++]) << 8;
            v |= byte2Int(aByte[start++]) << 16;
            v |= byte2Int(aByte[start++]) << 24;
        }
        return v;
    }
}
