/*
 * Runs a firmware or font upgrade as a chain of Handler messages on this HandlerThread's own
 * looper. upgrade starts the thread and posts the first step. Each step calls one GuoJiang_CMD
 * command and, on success, posts the next: set the upgrade mode, recheck it after 5 seconds, check
 * the file size, upload the data in 2048-byte chunks, then restart the device. A failed step is
 * posted again by handleFail every 2 seconds, with an attempt counter carried in arg1. Progress,
 * retries, errors and success are reported to the JXUpgradeListener, and each instance can run
 * only one upgrade.
 */
package com.brirorex.printer.jxsdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.brirorex.printer.model.JXFirmwareFontUpgrade;

/**
 * 说明：实现了通过蓝牙或usb等对字库与程序的升级功能
 *
 */
public class JXUpgradeService extends HandlerThread {
    private static final String TAG = JXUpgradeService.class.getSimpleName();

    public static final int TASK_SET_MODE_UPGRADE = 10; // 设置升级模式
    public static final int TASK_CHECK_MODE_UPGRADE = 20; // 检查升级模式
    public static final int TASK_CHECK_FONT_FILE_SIZE_LEGALITY = 30; // 检查字库文件大小是否合法
    public static final int TASK_CHECK_FIRMWARE_FILE_SIZE_LEGALITY = 31; // 检查固件文件大小是否合法
    public static final int TASK_UPLOAD_FILE = 40; // 上传文件
    public static final int TASK_RESTART_DEVICE = 50; // 重启设备

    private static final int FILE_TYPE_FIRMWARE = 1;
    private static final int FILE_TYPE_FONT = 2;

    /**
     * The counter starts at 1, so a step is tried at most 10 times before onError.
     */
    private static final int MAX_RETRY_TIMES = 10;
    private static final long RETRY_INTERVAL = 2000L;
    /**
     * Delay in milliseconds between setting the upgrade mode and reading it back.
     */
    private static final long CHECK_MODE_SET_RESULT_INTERVAL = 5000L;

    private static final int CHUNK_SIZE = 2048; //每个数据块大小

    private Handler mUpgradeHandler;
    private int mConnectType = JXPrinter.CONNECT_TYPE_BLUETOOTH; // 连接类型，默认蓝牙连接

    private GuoJiang_CMD mCommand;
    private byte[] mLib;
    private JXUpgradeListener mListener;
    /**
     * Offset in mLib of the next byte to upload; it is reset to 0 when the size check passes and
     * advances only after the device accepts a chunk.
     */
    private int curLength; // 当前已传输长度
    private int mFileType; //字库或固件的类型

    public JXUpgradeService(String name) {
        super(name);
    }

    /**
     * 说明：升级字库方法。
     *
     * @param connectType  连接类型
     * @param guoJiangCmd  通过国讲类库初始化的国讲类
     * @param libData      字库的数据
     * @param listener     升级监听
     */
    public void upgradeFont(int connectType, GuoJiang_CMD guoJiangCmd, byte[] libData, JXUpgradeListener listener) {
        upgrade(FILE_TYPE_FONT, connectType, guoJiangCmd, libData, listener);
    }

    /**
     * 说明：升级固件方法。
     *
     * @param connectType  连接类型
     * @param guoJiangCmd  通过国讲类库初始化的国讲类
     * @param libData      固件的数据
     * @param listener     升级监听
     */
    public void upgradeFirmware(int connectType, GuoJiang_CMD guoJiangCmd, byte[] libData, JXUpgradeListener listener) {
        upgrade(FILE_TYPE_FIRMWARE, connectType, guoJiangCmd, libData, listener);
    }

    /**
     * 说明：升级操作
     *
     * @param connectType 连接类型
     * @param guoJiangCmd 通过国讲类库初始化的国讲类
     * @param libData     库文件数据
     * @param listener    监听器
     */
    private void upgrade(int fileType, int connectType, GuoJiang_CMD guoJiangCmd, byte[] libData, JXUpgradeListener listener) {
        // A non-null handler means start() has already run, and a Thread can be started only once,
        // so a second call fails here with its own message.
        if (mUpgradeHandler != null) {
            throw new IllegalStateException("can't invoke this upgrade method more than once，please create a new instance");
        }
        // getLooper blocks until the started thread has prepared its looper, so the thread must be
        // started before the Handler below is built.
        start();
        this.mConnectType = connectType;
        this.mCommand = guoJiangCmd;
        this.mLib = libData;
        this.mListener = listener;
        this.mFileType = fileType;
        this.curLength = 0;
        // Every step runs in handleMessages on this thread, so the blocking device commands do not
        // run on the caller's thread.
        mUpgradeHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                handleMessages(this, msg);
            }
        };
        // arg1 = 1 marks the first attempt of the step.
        Message msg = mUpgradeHandler.obtainMessage(TASK_SET_MODE_UPGRADE, 1, 0);
        msg.sendToTarget();
    }

    @Override
    public boolean quit() {
        if (mUpgradeHandler != null) {
            // This also removes delayed retries and the pending mode recheck, so no queued step
            // runs after quit.
            mUpgradeHandler.removeCallbacksAndMessages(null);
            JXLog.d(TAG, "upgrade service quit");
        }
        return super.quit();
    }

    /**
     * 说明：升级任务失败
     *
     * @param handler 升级handler
     * @param taskType 任务类型
     * @param task 任务名称
     * @param curTimes 当前执行次数
     */
    private void handleFail(Handler handler, int taskType, String task, int curTimes) {
        // Example: a step that fails with curTimes 1 is posted again with 2 after 2 seconds; the
        // attempt with curTimes 10 reports onError and the chain stops. Passing MAX_RETRY_TIMES
        // therefore reports the error at once.
        if (curTimes < MAX_RETRY_TIMES) {
            mListener.onRetry(taskType, "retry to " + task + "...");
            Message msg = handler.obtainMessage(taskType, curTimes + 1, 0);
            handler.sendMessageDelayed(msg, RETRY_INTERVAL);
        } else {
            mListener.onError(taskType, "upgrade failed by failing to " + task);
        }
    }

    private void handleMessages(Handler handler, Message msg) {
        boolean b;
        int curTimes = msg.arg1;
        switch (msg.what) {
            case TASK_SET_MODE_UPGRADE:
                // 1.设置升级模式（1：蓝牙，2：USB）
                mListener.onProcess(msg.what, "set the upgrade mode " + curTimes + " times...");
                // Only bluetooth and USB connections have a mode command; any other type fails at
                // once with no retry.
                if (mConnectType == JXPrinter.CONNECT_TYPE_BLUETOOTH) {
                    b = mCommand.gj_set_mode_bluetooth_upgrade();
                } else if (mConnectType == JXPrinter.CONNECT_TYPE_USB) {
                    b = mCommand.gj_set_mode_usb_upgrade();
                } else {
                    JXLog.e(TAG, "Unsupported upgrade type " + mConnectType);
                    handleFail(handler, msg.what, "set the upgrade mode ", MAX_RETRY_TIMES);
                    return;
                }
                if (b) {
                    Message next = handler.obtainMessage(TASK_CHECK_MODE_UPGRADE, 1, 0);
                    mListener.onProcess(msg.what, "succeed to set the upgrade mode to bluetooth and will recheck it soon...");
                    // The device is given 5 seconds before the mode is read back.
                    handler.sendMessageDelayed(next, CHECK_MODE_SET_RESULT_INTERVAL);
                } else {
                    handleFail(handler, msg.what, "set the upgrade mode ", curTimes);
                }
                break;
            case TASK_CHECK_MODE_UPGRADE:
                //  2.检查升级模式
                mListener.onProcess(msg.what, "recheck the upgrade mode " + curTimes + " times...");
                b = mCommand.gj_check_mode_bt_upgrade();
                if (b) {
                    // The file-size step that matches mFileType is queued next, with a new attempt
                    // counter of 1.
                    Message next = handler.obtainMessage((mFileType == FILE_TYPE_FIRMWARE ? TASK_CHECK_FIRMWARE_FILE_SIZE_LEGALITY : TASK_CHECK_FONT_FILE_SIZE_LEGALITY), 1, 0);
                    mListener.onProcess(msg.what, "upgrade mode is bluetooth now and will check file legality soon...");
                    handler.sendMessage(next);
                } else {
                    handleFail(handler, msg.what, "recheck the upgrade mode", curTimes);
                }
                break;
            case TASK_CHECK_FONT_FILE_SIZE_LEGALITY:
            case TASK_CHECK_FIRMWARE_FILE_SIZE_LEGALITY:
                //  3.检查文件大小合法性
                mListener.onProcess(msg.what, "check " + (mFileType == FILE_TYPE_FIRMWARE ? "firmware" : "font") + " file size legality " + curTimes + " times...");
                // The first argument is true for a font file. Zero-size and oversize results end
                // the upgrade without a retry; any other result that is not a success is retried.
                int result = mCommand.gj_check_upgrade_file_size(mFileType == FILE_TYPE_FONT, mLib.length);
                if (result == JXFirmwareFontUpgrade.SUCCESS) {
                    mListener.onProcess(msg.what, "file is available and will start to download file to device soon...");
                    curLength = 0;
                    msg = handler.obtainMessage(TASK_UPLOAD_FILE, 1, 0);
                    handler.sendMessage(msg);
                } else if (result == JXFirmwareFontUpgrade.ERROR_FILE_ZERO_SIZE) {
                    mListener.onError(msg.what, "upgrade failed by file size is zero");
                } else if (result == JXFirmwareFontUpgrade.ERROR_FILE_OVER_SIZE) {
                    mListener.onError(msg.what, "upgrade failed by file size is too large");
                } else {
                    handleFail(handler, msg.what, "check file size legality", curTimes);
                }
                break;
            case TASK_UPLOAD_FILE:
                //  4.开始上传文件（libData数据）
                int leftLength = mLib.length - curLength;
                if (leftLength == 0) {
                    msg = handler.obtainMessage(TASK_RESTART_DEVICE, 1, 0);
                    handler.sendMessage(msg);
                    return;
                }
                int contentLength = leftLength > CHUNK_SIZE ? CHUNK_SIZE : leftLength;
                byte[] content = new byte[contentLength];
                System.arraycopy(mLib, curLength, content, 0, contentLength);
                // Progress is reported before each chunk is sent, so for the 5000-byte example the
                // listener sees 0, 2048 and 4096 but never 5000.
                mListener.onUpload(mLib.length, curLength);
                b = mCommand.gj_upgrade_upload_file(content, mFileType == FILE_TYPE_FONT);
                if (b) {
                    // curLength advances only after the device accepts the chunk, so a retried
                    // chunk resends the same bytes.
                    curLength += contentLength;
                    // obtainMessage(what) leaves arg1 at 0, so each following chunk starts its
                    // attempt count at 0 and is tried up to 11 times before onError.
                    msg = handler.obtainMessage(msg.what);
                    handler.sendMessage(msg);
                } else {
                    handleFail(handler, msg.what, "downloading file to device", curTimes);
                }
                break;
            case TASK_RESTART_DEVICE:
                //  5.重启设备
                mListener.onProcess(msg.what, "restart the device to finish upgrade " + curTimes + " times...");
                b = mCommand.gj_set_upgrade_restart();
                if (b) {
                    mListener.onProcess(msg.what, "please wait the device to restart");
                    // onSuccess only means the restart command was accepted; the service does not
                    // wait for the device to restart.
                    mListener.onSuccess();
                } else {
                    handleFail(handler, msg.what, "restart the device to finish upgrade", curTimes);
                }
                break;
            default:
                break;
        }
    }
}
