/*
 * Writes per-owner daily log files on a background thread. registerLogOwner uses external storage
 * when it is mounted and the app's files directory otherwise, and it requires at least 20 MB free
 * there. It then lets initLogFile create the day's file and prune old ones before it marks the
 * owner registered. write appends a timestamped line on the same single-thread log executor, so
 * lines keep submission order and run after any registration queued before them. If the owner is
 * not yet registered, write starts a registration instead.
 */
package com.brirorex.printer.jxsdk;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

/**
 * 说明： write() & register(),初始化 & 写日志
 */

public class JXLogManager {

    private static final String TAG = "JXLogManager";

    public static final String SUFFIX_LOG = ".log";
    public static final String SUFFIX_TXT = ".txt";

    /**
     * 20 MB; when the chosen storage has less free space than this, registration stops without
     * creating a file.
     */
    private static final long MIN_FREE_ROM_SIZE = 20 * 1024 * 1024;
    private static final long MB = 1024 * 1024;
    private static final String LOG_PREFIX = "jxlog";

    private static Context mContext;
    /**
     * Shared across calls but used only inside write's log-executor task, which runs on a single
     * thread.
     */
    private final static SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Holds the owners whose log file has been created; LogOwner does not override equals, so
     * membership is by instance.
     */
    private static final HashSet<LogOwner> mOwnerList = new HashSet<>();

    private JXLogManager() {
    }

    /**
     * 获取手机内部剩余储存空间
     */
    static long getAvailableInternalMemorySize() {
        // Free bytes on the data partition are the available blocks times the block size; both are
        // held in long before multiplying.
        File path = Environment.getDataDirectory();
        Log.d(TAG, "path=" + path.getPath());
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }

    /**
     * 说明：判断owner是否已经初始化完成
     * 1.owner的logFile 为空一定是未初始化
     * 2.当前owner在队列中，并且logFile不为空才能确定是初始化完成的
     */
    static boolean isInitialized(LogOwner owner) {
        // An owner counts as initialized only after initLogFile has set logFile and the register
        // task has added the owner to the set, so a logFile assigned by hand is not enough.
        if (owner == null || owner.logFile == null) {
            return false;
        }
        synchronized (mOwnerList) {
            return mOwnerList.contains(owner);
        }
    }

    public static class LogOwner {
        public String name;
        public int maxLogDayCount = 3;
        public String relativeDirPath;
        public File logFile;
        public String fileSuffix = SUFFIX_LOG;

        public LogOwner(String name, String relativeDirPath, int maxLogDayCount) {
            this.name = name;
            this.maxLogDayCount = maxLogDayCount;
            this.relativeDirPath = relativeDirPath;
        }

        public void setSuffix(String suffix) {
            fileSuffix = suffix;
        }

        /**
         * Rejects an empty name or directory and a day count of zero or less, so registration
         * never builds a path from an empty relativeDirPath.
         */
        public boolean checkParams() {
            if (TextUtils.isEmpty(name) ||
                    TextUtils.isEmpty(relativeDirPath) ||
                    maxLogDayCount <= 0) {
                Log.e(TAG, "bad params for LogOwner");
                return false;
            }
            return true;
        }
    }

    /**
     * 说明：
     * 注册日志信息，生成日志文件
     */
    public static void registerLogOwner(Context context, LogOwner owner) {
        if (context == null || owner == null || !owner.checkParams()) {
            Log.e(TAG, "LogOwner参数错误");
            return;
        }

        // The application context is kept so that write can register an owner later without being
        // given a context.
        mContext = context.getApplicationContext();
        JXExecutors.logger().execute(() -> {
            // This check runs inside the task. Two registrations of one owner run in order on one
            // thread, so the second sees the result of the first and does nothing.
            if (isInitialized(owner)) {
                Log.d(TAG, "owner已经初始化，取消register owner task");
                return;
            }
            try {
                boolean sdCardExist = false;
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    sdCardExist = true;
                    Log.d(TAG, "SD卡已挂载，并且可以读写");
                } else {
                    Log.e(TAG, "SD卡不存在");
                }

                if (sdCardExist) {
                    // 1.SD卡存在
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    Log.d(TAG, "SD卡路径为：" + path);
                    StatFs statfs = new StatFs(path);
                    int blocks = statfs.getAvailableBlocks();
                    int size = statfs.getBlockSize();
                    // The long cast keeps blocks times block size from overflowing int on large
                    // cards.
                    long nSDFreeSize = (long) statfs.getAvailableBlocks() * statfs.getBlockSize();
                    Log.d(TAG, "SD卡剩余容量（byte）：" + nSDFreeSize + "_blocks = " + blocks + "_size=" + size);
                    if (nSDFreeSize < MIN_FREE_ROM_SIZE) {
                        Log.e(TAG, "SD卡剩余容量过小，停止写日志。");
                    } else {
                        //1.2生成日志文件
                        if (initLogFile(path, owner)) {
                            synchronized (mOwnerList) {
                                mOwnerList.add(owner);
                            }
                        }
                    }
                } else {
                    //2.SD卡不存在，使用手机内存存放日志
                    //2.1检查剩余内存
                    long lSurplusMemory = getAvailableInternalMemorySize();
                    Log.d(TAG, "手机内存剩余容量为：" + lSurplusMemory);
                    String dataPath = context.getFilesDir().getAbsolutePath();
                    Log.d(TAG, "手机内存日志文件路径：" + dataPath);
                    if (lSurplusMemory < MIN_FREE_ROM_SIZE) {
                        Log.e(TAG, "手机内存剩余容量过小，停止写日志。");
                    } else {
                        //2.2 生成日志文件
                        if (initLogFile(dataPath, owner)) {
                            synchronized (mOwnerList) {
                                mOwnerList.add(owner);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception only prints a stack trace and leaves the owner unregistered, so
                // the next write tries to register it again.
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds rootPath/relativeDirPath, creates today's file, and deletes the oldest jxlog files
     * beyond maxLogDayCount; only then does it store the file in owner.logFile. On any failure it
     * returns false and leaves logFile untouched.
     */
    static boolean initLogFile(String rootPath, LogOwner owner) {
        try {
            SimpleDateFormat t = new SimpleDateFormat("yyMMdd");
            String v_path = rootPath + File.separator + owner.relativeDirPath;
            File fileDir = new File(v_path);

            long startTime = SystemClock.elapsedRealtime();
            // Calls mkdirs again every 20 ms and gives up after about 100 ms if the directory has
            // not appeared.
            while (!fileDir.exists()) {
                fileDir.mkdirs();
                Thread.sleep(20);
                if (SystemClock.elapsedRealtime() - startTime > 100) {
                    break;
                }
            }

            if (!fileDir.exists()) {
                Log.d(TAG, "创建文件夹失败！" + fileDir.getAbsolutePath());
                return false;
            }

            String fileName = t.format(new Date(System.currentTimeMillis()));
            // The name is jxlog, then the two-digit year, month and day, then the suffix, so each
            // calendar day gets a new file and later registrations on the same day reuse it.
            File logFile = new File(v_path + File.separator + LOG_PREFIX + fileName + owner.fileSuffix);
            if (!logFile.exists()) {
                // Only a new file gets the start header; an existing file for today is kept as it
                // is.
                try (FileWriter fw = new FileWriter(logFile)) {
                    fw.write("========= " + logFile.getName() + " start ========@@\n");
                }
                Thread.sleep(10);
            }
            if (!logFile.exists()) {
                Log.d(TAG, "创建日志文件失败！" + logFile.getAbsolutePath());
                return false;
            }
            //删除过期日志文件
            File[] logFiles = fileDir.listFiles((dir, filename) -> filename != null && filename.startsWith(LOG_PREFIX));
            if (logFiles != null && logFiles.length > owner.maxLogDayCount) {
                int count = logFiles.length;
                // Sorted newest first by modification time, and the loop deletes from the end.
                // Example: with 5 files and maxLogDayCount 3, indices 4 and 3 (the two oldest) are
                // deleted and 3 files remain.
                Arrays.sort(logFiles, (o1, o2) -> o1.lastModified() > o2.lastModified() ? -1 : 1);
                while (count > owner.maxLogDayCount) {
                    File file = logFiles[--count];
                    file.delete();
                    Log.e(TAG, "delete file " + file.getName());
                }
            }
            owner.logFile = logFile;
            Log.d(TAG, owner.name + "日志初始化完成");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void write(LogOwner owner, String level, String message) {
        if (owner == null || TextUtils.isEmpty(message)) {
            Log.w(TAG, "write log failed for bad params");
            return;
        }

        if (!JXLogManager.isInitialized(owner)) {
            Log.w(TAG, "write log failed for not init ,try to init it");
            //未初始化时先注册
            JXLogManager.registerLogOwner(JXLogManager.mContext, owner);
            return;
        }
        JXExecutors.logger().execute(() -> {
            // Checked again when the task runs: if the file was deleted after registration, the
            // line is dropped and the file is not recreated.
            if (owner.logFile != null && owner.logFile.exists()) {
                // Each line opens the file in append mode as UTF-8 and closes it again, also when
                // the write fails, so nothing stays buffered or open between writes.
                try (Writer output = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(owner.logFile, true), "UTF-8"))) {
                    String curTime = mTimeFormat.format(new Date(System.currentTimeMillis()));
                    // Lines look like level--HH:mm:ss--message; the date appears only in the file
                    // name.
                    output.write(level + "--" + curTime + "--" + message + '\n');
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
