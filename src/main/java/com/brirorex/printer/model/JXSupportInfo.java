/*
 * Decodes an eight-byte capability reply into maximum print width, maximum page height and a bit
 * mask of supported command sets. Each is a little-endian 16-bit value, read from bytes 0, 2 and
 * 4, and getSupportCommandTypes turns the mask into a list of flag constants.
 */
package com.brirorex.printer.model;

import com.brirorex.printer.jxsdk.JXLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机支持的信息
 */
public class JXSupportInfo implements JXParser {
    public static final int JX_MOBILE_ESC_CMD = 1 << 0; // 手持机ESC指令集
    public static final int JX_DESKTOP_ESC_CMD = 1 << 1;// 桌面级ESC指令集
    public static final int JX_CPCL_CMD = 1 << 2; // CPCL指令集
    public static final int JX_GJ_CMD = 1 << 3; // GJ指令集

    public int maxWidth;
    public int maxPageHeight;
    public int commandType;

    @Override
    public boolean parse(byte[] rep) {
        if (rep == null || rep.length != 8) {
            JXLog.e(getClass().getSimpleName(), "bad param");
            return false;
        }
        maxWidth = bytes2Int(rep, 0, true);
        maxPageHeight = bytes2Int(rep, 2, true);
        commandType = bytes2Int(rep, 4, true);
        return true;
    }

    /**
     * Flags are added in bit order and higher bits are ignored, e.g. commandType 5 yields
     * [JX_MOBILE_ESC_CMD, JX_CPCL_CMD], i.e. [1, 4]; a mask of 0 yields an empty list.
     */
    public List<Integer> getSupportCommandTypes() {
        List<Integer> cmd = new ArrayList<Integer>();
        if ((commandType & JX_MOBILE_ESC_CMD) == JX_MOBILE_ESC_CMD) {
            cmd.add(JX_MOBILE_ESC_CMD);
        }
        if ((commandType & JX_DESKTOP_ESC_CMD) == JX_DESKTOP_ESC_CMD) {
            cmd.add(JX_DESKTOP_ESC_CMD);
        }
        if ((commandType & JX_CPCL_CMD) == JX_CPCL_CMD) {
            cmd.add(JX_CPCL_CMD);
        }
        if ((commandType & JX_GJ_CMD) == JX_GJ_CMD) {
            cmd.add(JX_GJ_CMD);
        }
        return cmd;
    }

    @Override
    public String toString() {
        return "打印宽度 " + maxWidth + " 点,页面高度 " + maxPageHeight + " 点, 支持指令 " + commandType;
    }
}
