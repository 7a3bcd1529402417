/*
 * Base for command classes that share one JXInterfaceAPI connection: _write_read_data sends a
 * command and waits for a fixed-size reply, and if either step fails it reopens the connection and
 * tries once more.
 */
package com.brirorex.printer.jxsdk;

import com.brirorex.printer.jxapi.JXInterfaceAPI;

class JXCommand {
    protected String TAG = getClass().getSimpleName();
    protected JXInterfaceAPI mAPI;

    public JXCommand(JXInterfaceAPI api) {
        mAPI = api;
    }

    /**
     * 说明：发送一条命令并读取回复，失败时重新打开连接后再尝试一次
     * @param sendCMD 待发送的数据
     * @param reply   用于接收回复的数据
     * @return 是否成功
     */
    protected boolean _write_read_data(byte[] sendCMD, byte[] reply) {
        // Leftover input is dropped first so that old bytes are not read as this command's reply.
        mAPI.flushReadBuffer();
        if (mAPI.writeBuffer(sendCMD, 0, sendCMD.length)) {
            if (mAPI.readBuffer(reply, 0, reply.length, 5000)) {
                return true;
            }
        }

        if (mAPI.reopenConnection(200)) {
            return mAPI.writeBuffer(sendCMD, 0, sendCMD.length)
                    && mAPI.readBuffer(reply, 0, reply.length, 5000);
        }

        return false;
    }
}
