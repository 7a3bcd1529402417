package com.brirorex.printer.jxsdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Static logger of the SDK. Nothing is logged until init turns debug mode on; from then on every
 * line goes to logcat and, through JXLogManager, to the day's log file.
 */
public final class JXLog {

    private static final String LOG_NAME = "JXSDK";
    private static final String LOG_DIR = "JXLog";
    private static final int LOG_DAY_COUNT = 3;

    /**
     * volatile so a change made by init on one thread is seen by loggers on any other.
     */
    private static volatile boolean isDebug = false;
    private static volatile JXLogManager.LogOwner mOwner;

    private JXLog() {
    }

    /**
     * @param context used to find the storage for the log file.
     * @param debug   true shows all logs and writes them to the file, false hides all logs.
     */
    public static void init(Context context, boolean debug) {
        isDebug = debug;
        // debug with a null context logs to logcat only, with no file.
        if (debug && context != null) {
            JXLogManager.LogOwner owner = new JXLogManager.LogOwner(LOG_NAME, LOG_DIR, LOG_DAY_COUNT);
            JXLogManager.registerLogOwner(context, owner);
            mOwner = owner;
        } else {
            // Clearing the owner stops file writing after a later init with debug off.
            mOwner = null;
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
            toFile("D", tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
            toFile("I", tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, msg);
            toFile("W", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg);
            toFile("E", tag, msg);
        }
    }

    /**
     * A failure of the link or of a command.
     */
    public static void f(String tag, String msg) {
        // Goes to logcat at error level but is marked F in the file.
        if (isDebug) {
            Log.e(tag, msg);
            toFile("F", tag, msg);
        }
    }

    /**
     * Logs bytes as hex, e.g. "writeBuffer 1B 40".
     */
    public static void d_bytes(String tag, String label, byte[] bytes) {
        if (!isDebug) {
            return;
        }
        StringBuilder sb = new StringBuilder(label);
        if (bytes != null) {
            for (byte b : bytes) {
                // b & 0xFF keeps a negative byte to two digits, e.g. -1 prints FF, not FFFFFFFF.
                sb.append(String.format(" %02X", b & 0xFF));
            }
        }
        d(tag, sb.toString());
    }

    /**
     * Logs a call with its arguments, e.g. "esc_align(1)".
     */
    public static void d_method(String tag, String method, Object... args) {
        if (!isDebug) {
            return;
        }
        StringBuilder sb = new StringBuilder(method).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            Object arg = args[i];
            if (i > 0) {
                sb.append(", ");
            }
            // Without these branches, arrays would print as type and hash; other array types still
            // do.
            if (arg instanceof int[]) {
                sb.append(Arrays.toString((int[]) arg));
            } else if (arg instanceof byte[]) {
                sb.append(Arrays.toString((byte[]) arg));
            } else {
                sb.append(arg);
            }
        }
        d(tag, sb.append(')').toString());
    }

    private static void toFile(String level, String tag, String msg) {
        // A single read of mOwner, so a concurrent init cannot clear it between the null check and
        // the write.
        JXLogManager.LogOwner owner = mOwner;
        if (owner != null) {
            JXLogManager.write(owner, level, tag + ": " + msg);
        }
    }
}
