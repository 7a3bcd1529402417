package com.brirorex.printer.jxsdk;

public interface JXUpgradeListener {

    /**
     * These task codes match the constants in JXUpgradeService, where they are passed as taskType
     * to the callbacks.
     */
    int TASK_SET_MODE_UPGRADE = 10;

    int TASK_CHECK_MODE_UPGRADE = 20;

    int TASK_CHECK_FONT_FILE_SIZE_LEGALITY = 30;

    int TASK_CHECK_FIRMWARE_FILE_SIZE_LEGALITY = 31;

    int TASK_UPLOAD_FILE = 40;

    int TASK_RESTART_DEVICE = 50;

    /**
     * 说明：上传时的进度
     *
     * @param max     总的长度
     * @param current 当前已上传到的位置
     */
    void onUpload(int max, int current);

    /**
     * 说明：开始升级
     */
    void onStart();

    /**
     * 说明：升级成功，等待设备重启
     */
    void onSuccess();

    /**
     * 说明：产生错误时会回调
     *
     * @param taskType 任务类型
     * @param message  失败信息
     */
    void onError(int taskType, String message);

    /**
     * 说明：当尝试重试时会进行回调
     *
     * @param taskType 任务类型
     * @param message  重试信息
     */
    void onRetry(int taskType, String message);

    /**
     * 说明：处理进行中信息，一般为用户提示
     *
     * @param taskType 任务类型
     * @param message  处理进度信息
     */
    void onProcess(int taskType, String message);
}
