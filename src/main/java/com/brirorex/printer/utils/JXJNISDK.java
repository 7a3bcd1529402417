package com.brirorex.printer.utils;

import com.brirorex.printer.jxsdk.JXLog;

/**
 * Start of the SDK's native part. This bundle carries no native library, so init only records the
 * start in the log.
 */
public final class JXJNISDK {

    private static final String TAG = "JXJNISDK";

    private JXJNISDK() {
    }

    public static void init() {
        // JXLog drops this line unless JXLog.init turned debug mode on.
        JXLog.d(TAG, "init");
    }
}
