/*
 * Builds the byte frames of a printer protocol and exchanges them over the JXInterfaceAPI held in
 * mAPI. Most queries follow one path: check the connection, send a fixed request, read a reply of
 * known size, let a model class parse it, and return the model or a value from it. Any failure on
 * that path returns null, false or -1 instead. Replies of varying length go through
 * _write_read_variable_length_data, which retries once after reopening the connection. The page,
 * label, repeat, line and dot-pattern methods all send frames starting 0x10, 0x21, where byte 2 is
 * 0x00 for setup, 0x03 for data, and 0x01 or 0x02 for the print/repeat frame. The one field this
 * class declares, communicationError, is shared between the continuous communication test's
 * background writer thread and its caller.
 */
package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXCommunication;
import com.brirorex.printer.model.JXFirmwareFontUpgrade;
import com.brirorex.printer.model.JXFirmwareInfo;
import com.brirorex.printer.model.JXFontLibInfo;
import com.brirorex.printer.model.JXHeadAndBatteryInfo;
import com.brirorex.printer.model.JXHostLegalityEncryption;
import com.brirorex.printer.model.JXOptocouplerInfo;
import com.brirorex.printer.model.JXPrinterConfigInfo;
import com.brirorex.printer.model.JXPrinterStatus;
import com.brirorex.printer.model.JXSupportInfo;
import com.brirorex.printer.model.JXUsageDataInfo;

import java.util.ArrayList;

class GuoJiang_CMD extends JXCommand {
    // 0: no error, 1: write failure, 2: read timeout, 3: wrong data returned, 4: other exception
    private volatile int communicationError = JXCommunication.ERROR_NONE;

    public GuoJiang_CMD(JXInterfaceAPI api) {
        super(api);
    }

    /**
     * Returns a status only when connected, the 2-byte reply arrives and the model accepts it. The
     * read buffer is flushed first so leftover bytes from an earlier exchange are not taken as
     * this reply.
     */
    JXPrinterStatus gj_printer_status() {
        if (mAPI.isConnected()) {
            JXPrinterStatus model = new JXPrinterStatus();
            byte[] requestCommand = model.createCommand();
            byte[] responseData = new byte[2];
            mAPI.flushReadBuffer();
            if (_write_read_data(requestCommand, responseData)) {
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    /**
     * Sends the model's request without checking the connection first. The model judges the
     * 10-byte reply; false also covers a failed exchange.
     */
    boolean gj_test_device_legality() {
        JXHostLegalityEncryption model = new JXHostLegalityEncryption();
        byte[] requestCommand = model.createCommand();
        byte[] responseData = new byte[10];
        if (_write_read_data(requestCommand, responseData)) {
            return model.parse(responseData);
        }
        return false;
    }

    /**
     * Flushes, writes the whole request, then reads with a 5000 ms timeout. readBuffer receives
     * the bitwise complement of headerPosition (3 becomes -4) rather than a plain offset. Every
     * caller passes its own request length as headerPosition. On a failed write or read it reopens
     * the connection (argument 200) and retries once without flushing again, returning the retry's
     * result as is.
     */
    private boolean _write_read_variable_length_data(byte[] requestCommand, int headerPosition, byte[] responseData) {
        mAPI.flushReadBuffer();
        boolean writeReadResult = mAPI.writeBuffer(requestCommand, 0, requestCommand.length)
                && mAPI.readBuffer(responseData, ~headerPosition, responseData.length, 5000);
        if (!writeReadResult) {
            if (mAPI.reopenConnection(200)) {
                return mAPI.writeBuffer(requestCommand, 0, requestCommand.length)
                        && mAPI.readBuffer(responseData, ~headerPosition, responseData.length, 5000);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Guo_Jiang_Cpp - info
    //      Check the Battery voltage and print head temperature
    JXHeadAndBatteryInfo gj_info_head_temperature_voltage() {
        // The 6-byte reply is parsed only after a complete exchange. Null covers disconnection,
        // I/O failure and a reply the model rejects.
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x06};
            byte[] responseData = new byte[6];
            if (_write_read_data(requestCommand, responseData)) {
                JXHeadAndBatteryInfo model = new JXHeadAndBatteryInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - info
    //      Read supported functions
    JXSupportInfo gj_info_support() {
        // Same path as the temperature query, with an 8-byte reply.
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x08};
            byte[] responseData = new byte[8];
            if (_write_read_data(requestCommand, responseData)) {
                JXSupportInfo model = new JXSupportInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - info
    //      Read Firmware Version
    String gj_info_firmware_version() {
        // The reply length varies, so a 128-byte buffer goes through the variable-length helper
        // with headerPosition 3, the request's length. Only the version string is returned, not
        // the model.
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x10};
            byte[] responseData = new byte[128];
            if (_write_read_variable_length_data(requestCommand, 3, responseData)) {
                JXFirmwareInfo model = new JXFirmwareInfo();
                if (model.parse(responseData)) {
                    return model.version;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - info
    //      Read Usage Data
    JXUsageDataInfo gj_info_usage_data() {
        // Fixed 16-byte reply; the whole parsed model is returned.
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x20};
            byte[] responseData = new byte[16];
            if (_write_read_data(requestCommand, responseData)) {
                JXUsageDataInfo model = new JXUsageDataInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - info
    //      Read Printer Configuration
    String gj_info_configuration(int configIndex) {
        if (mAPI.isConnected()) {
            // configIndex is cast to one byte, so 256 sends the same request as 0. The request
            // ends with 'R', where the save request in gj_set_save_configuration ends with 'S'.
            byte[] requestCommand = {0x10, 0x02, (byte) configIndex, 'R'};
            byte[] responseData = new byte[128];
            // Variable-length reply read with headerPosition 4, matching this 4-byte request.
            if (_write_read_variable_length_data(requestCommand, 4, responseData)) {
                JXPrinterConfigInfo model = new JXPrinterConfigInfo();
                if (model.parse(responseData)) {
                    return model.value;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - set
    //      Write Printer Configuration
    boolean gj_set_configuration(int configIndex, String configValue) {
        if (mAPI.isConnected()) {
            JXPrinterConfigInfo model = new JXPrinterConfigInfo();
            // A null frame from createCommand means nothing is sent and false is returned.
            byte[] requestCommand = model.createCommand(configIndex, configValue);
            if (requestCommand != null) {
                byte[] responseData = new byte[5];
                if (_write_read_data(requestCommand, responseData)) {
                    // Byte 2 of the reply must echo the index, read unsigned so indexes 128–255
                    // match: index 200 comes back as (byte) 0xC8, and 0xC8 & 0xFF is 200. Byte 4
                    // must be zero.
                    return (responseData[2] & 0xFF) == configIndex && responseData[4] == 0x00;
                }
            }
        }
        return false;
    }

    // Guo_Jiang_Cpp - set
    //      Save Printer Configuration
    boolean gj_set_save_configuration() {
        if (mAPI.isConnected()) {
            // Index byte 0 with 'S'. Only byte 4 of the 5-byte reply is checked, and 0 means
            // success.
            byte[] requestCommand = {0x10, 0x02, 0x00, 'S'};
            byte[] responseData = new byte[5];
            if (_write_read_data(requestCommand, responseData)) {
                return responseData[4] == 0;
            }
        }
        return false;
    }

    // Guo_Jiang_Cpp - set
    //      Power off
    boolean gj_set_power_off() {
        if (mAPI.isConnected()) {
            // Fixed 12-byte frame. True means only that the 3-byte reply arrived; its content is
            // not inspected.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x01, 0x10, 0x4C, (byte) 0xF5, (byte) 0x96, (byte) 0xCF};
            byte[] responseData = new byte[3];
            return _write_read_data(requestCommand, responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - usage
    //      打印自检页－Print Test Page
    boolean gj_print_self_check_page() {
        if (mAPI.isConnected()) {
            // Shares its first 11 bytes with the speed, accuracy and blackness test frames below;
            // only the last byte differs. Success is just the arrival of the 3-byte reply.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xF8};
            byte[] responseData = new byte[3];
            return _write_read_data(requestCommand, responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - usage
    //      控制电机转动
    //      Control motor rotation
    boolean gj_set_motor_control(int motorIndex, int initFrequency, int endFrequency) {
        if (mAPI.isConnected()) {
            // Frequencies go out as 16-bit little-endian values, so bits above 65535 are dropped.
            // For example, 1000 becomes 0xE8, 0x03.
            byte[] requestCommand = {
                    0x10,// message header
                    0x0C,// message type
                    (byte) motorIndex,// motor type
                    (byte) (initFrequency & 0xFF),// low byte of initial frequency
                    (byte) ((initFrequency >> 8) & 0xFF),// high byte of initial frequency
                    (byte) (endFrequency & 0xFF),// low byte of stop frequency
                    (byte) ((endFrequency >> 8) & 0xFF)// high byte of stop frequency
            };
            // No reply is read, so true means only that the write went through.
            return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
        }
        return false;
    }

    // Guo_Jiang_Cpp - test
    //      Test the Communication.
    boolean gj_test_communication(int type, int dataLength) {
        // No connection check here. A null frame from the model returns false without any I/O.
        JXCommunication model = new JXCommunication();
        byte[] requestCommand = model.createCommand(type, dataLength, mAPI);
        if (requestCommand != null) {
            byte[] responseData;
            // Reply size depends on type. Type 0 expects one byte fewer than the request, so a
            // 20-byte request needs a 19-byte reply. Type 1 expects 5 bytes and any other type 6.
            if (type == 0) {
                responseData = new byte[requestCommand.length - 1];
            } else if (type == 1) {
                responseData = new byte[5];
            } else {
                responseData = new byte[6];
            }

            if (_write_read_data(requestCommand, responseData)) {
                return model.parse(responseData);
            }
        }
        return false;
    }

    // Guo_Jiang_Cpp - test
    //      Send packages continuously and check all responses
    int gj_test_communication_continuously(int dataLength, int repeatTime, boolean isRandomData, int delayTime) {
        // Returns one of JXCommunication's error codes. A background thread writes repeatTime
        // type-1 packets, pausing delayTime ms between them but not after the last. Meanwhile this
        // thread reads all the replies in one call.
        communicationError = JXCommunication.ERROR_NONE;
        final JXCommunication model = new JXCommunication();
        model.setDataSourceType(isRandomData);
        // Flushed before the writer starts so stale bytes are not counted among the replies.
        mAPI.flushReadBuffer();
        new Thread(() -> {
            try {
                for (int i = 0; i < repeatTime; i++) {
                    // Every packet comes from the same model, whose data source was chosen by
                    // setDataSourceType(isRandomData).
                    byte[] requestCommand = model.createCommand(1, dataLength, mAPI);
                    if (mAPI.writeBuffer(requestCommand, 0, requestCommand.length)) {
                        if (delayTime > 0) {
                            if (i + 1 < repeatTime) {
                                Thread.sleep(delayTime);
                            }
                        }
                    } else {
                        // Stops at the first failed write. The caller sees this code only if it is
                        // set before the check after the read.
                        communicationError = JXCommunication.ERROR_WRITE_TIMEOUT;
                        JXLog.e(TAG, "communication_continuously write package error");
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                communicationError = JXCommunication.ERROR_EXCEPTION;
            }
        }).start();

        try {
            // Expects 5 reply bytes per packet within one 5000 ms timeout for the whole batch,
            // whatever delayTime is. For example, 10 packets need 50 bytes in that time.
            byte[] responseData = new byte[repeatTime * 5];
            boolean readSuccess = mAPI.readBuffer(responseData, 0, responseData.length, 5000);
            JXLog.d_bytes(TAG, "communication read success=" + readSuccess, responseData);
            // A writer error already recorded takes priority over the read result. The method does
            // not wait for the writer thread to finish.
            if (communicationError == JXCommunication.ERROR_NONE) {
                if (readSuccess) {
                    for (int i = 1; i <= repeatTime; i++) {
                        // Reply i occupies bytes 5(i−1) to 5i−1 and must start with 0x10 and end
                        // with 0x00. With 3 replies, bytes 0, 5 and 10 are checked against 0x10
                        // and bytes 4, 9 and 14 against 0x00. The first mismatch stops the scan.
                        if (responseData[i * 5 - 5] != 0x10 || responseData[i * 5 - 1] != 0x00) {
                            JXLog.f(TAG, "communication_continuously parse fail");
                            communicationError = JXCommunication.ERROR_PARSE_FAIL;
                            break;
                        }
                    }
                } else {
                    JXLog.f(TAG, "communication_continuously read timeout");
                    communicationError = JXCommunication.ERROR_READ_TIMEOUT;
                }
            }
        } catch (Exception e) {
            communicationError = JXCommunication.ERROR_EXCEPTION;
            e.printStackTrace();
        }
        return communicationError;
    }

    // Guo_Jiang_Cpp - info
    //      Read optocoupler values
    JXOptocouplerInfo gj_info_optocoupler_volume() {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x30};
            // Fixed 13-byte reply, parsed by the model.
            byte[] responseData = new byte[13];
            if (_write_read_data(requestCommand, responseData)) {
                JXOptocouplerInfo model = new JXOptocouplerInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - upgrade/bluetooth
    //      Enter bluetooth programming mode
    boolean gj_set_mode_bluetooth_upgrade() {
        if (mAPI.isConnected()) {
            // Identical to the USB request except byte 2, which is 0x01 here and 0x02 there. The
            // mode is taken as entered when byte 2 of the 3-byte reply is 0.
            byte[] requestCommand = {0x10, 0x07, 0x01, 0x2F, (byte) 0x99, 0x6B, 0x23, 0x4D, 0x58, (byte) 0x9B};
            byte[] responseData = new byte[3];
            if (_write_read_data(requestCommand, responseData)) {
                return responseData[2] == 0x00;
            }
        }
        return false;
    }

    // Guo_Jiang_Cpp - upgrade/usb
    //      Enter USB programming mode
    boolean gj_set_mode_usb_upgrade() {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x07, 0x02, 0x2F, (byte) 0x99, 0x6B, 0x23, 0x4D, 0x58, (byte) 0x9B};
            byte[] responseData = new byte[3];
            if (_write_read_data(requestCommand, responseData)) {
                return responseData[2] == 0x00;
            }
        }
        return false;
    }

    // Guo_Jiang_Cpp - upgrade/bluetooth
    //      Check upgrade mode
    boolean gj_check_mode_bt_upgrade() {
        // The upgrade methods skip the isConnected check. Their frames and reply checks come from
        // JXFirmwareFontUpgrade's static methods.
        byte[] requestCommand = JXFirmwareFontUpgrade.createUpgradeModeCheckCMD();
        byte[] responseData = new byte[4];
        if (_write_read_data(requestCommand, responseData)) {
            return JXFirmwareFontUpgrade.parseUpgradeModeCheck(responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - upgrade/bluetooth
    //      Send the firmware/font file size.
    int gj_check_upgrade_file_size(boolean isFontUpgrade, int fileLength) {
        // Does its own flush, write and read with a 120000 ms timeout and no reopen-and-retry. It
        // returns whatever parseUpgradeFileSizeCheckCMD yields, or -1 when the write or read
        // fails.
        byte[] requestCommand = JXFirmwareFontUpgrade.createUpgradeFileSizeCheckCMD(fileLength, isFontUpgrade);
        byte[] responseData = new byte[4];
        mAPI.flushReadBuffer();
        if (mAPI.writeBuffer(requestCommand, 0, requestCommand.length)
                && mAPI.readBuffer(responseData, 0, responseData.length, 120000)) {
            return JXFirmwareFontUpgrade.parseUpgradeFileSizeCheckCMD(responseData, isFontUpgrade);
        }
        return -1;
    }

    // Guo_Jiang_Cpp - upgrade/bluetooth
    //      Restart printer
    boolean gj_set_upgrade_restart() {
        // The 4-byte reply is judged by parseUpgradeRestartCheck.
        byte[] requestCommand = JXFirmwareFontUpgrade.createUpgradeRestartCMD();
        byte[] responseData = new byte[4];
        if (_write_read_data(requestCommand, responseData)) {
            return JXFirmwareFontUpgrade.parseUpgradeRestartCheck(responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - upgrade/bluetooth
    //      Firmware/Font upgrade upload file
    boolean gj_upgrade_upload_file(byte[] firmwareContentData, boolean isFontUpgrade) {
        // The whole content goes into the single array built by createUpgradeFileUploadCMD. The
        // reply check depends on isFontUpgrade.
        byte[] requestCommand = JXFirmwareFontUpgrade.createUpgradeFileUploadCMD(firmwareContentData, isFontUpgrade);
        byte[] responseData = new byte[4];
        if (_write_read_data(requestCommand, responseData)) {
            return JXFirmwareFontUpgrade.parseUpgradeFileUpload(responseData, isFontUpgrade);
        }
        return false;
    }

    // Guo_Jiang_Cpp - test
    //      Test print speed
    int gj_test_print_speed() {
        if (mAPI.isConnected()) {
            // Uses the readBuffer overload that takes a 3-byte array and a two-element long array,
            // waiting up to 20000 ms. The result is responseTimes[1] minus responseTimes[0], cast
            // to int. It returns -1 when disconnected or when the exchange fails.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xFC};
            byte[] responseData = new byte[6];
            long[] responseTimes = new long[2];
            mAPI.flushReadBuffer();
            if (mAPI.writeBuffer(requestCommand, 0, requestCommand.length)
                    && mAPI.readBuffer(responseData, new byte[3], responseTimes, 20000)) {
                return (int) (responseTimes[1] - responseTimes[0]);
            }
        }
        return -1;
    }

    // Guo_Jiang_Cpp - test
    //      Test feed speed
    int gj_test_feed_speed() {
        if (mAPI.isConnected()) {
            // Same measurement as gj_test_print_speed; the frame differs only in its last byte.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xFA};
            byte[] responseData = new byte[6];
            long[] responseTimes = new long[2];
            mAPI.flushReadBuffer();
            if (mAPI.writeBuffer(requestCommand, 0, requestCommand.length)
                    && mAPI.readBuffer(responseData, new byte[3], responseTimes, 20000)) {
                return (int) (responseTimes[1] - responseTimes[0]);
            }
        }
        return -1;
    }

    // Guo_Jiang_Cpp - test
    //      Test feed accuracy
    boolean gj_test_paper_feed_accuracy() {
        if (mAPI.isConnected()) {
            // Success means only that the 3-byte reply arrived.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xF9};
            byte[] responseData = new byte[3];
            return _write_read_data(requestCommand, responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - test
    //      Test print accuracy
    boolean gj_test_print_accuracy() {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xF9};
            byte[] responseData = new byte[3];
            return _write_read_data(requestCommand, responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - test
    //      Test print quality of blackness
    boolean gj_test_print_quality_blackness() {
        if (mAPI.isConnected()) {
            // Last byte 0xFB; same 3-byte reply rule as the other test frames.
            byte[] requestCommand = {0x10, 0x03, 0x08, 0x00, (byte) 0xFF, (byte) 0xFD, 0x3D, 0x2A, (byte) 0x9D, (byte) 0xE1, (byte) 0xAD, (byte) 0xFB};
            byte[] responseData = new byte[3];
            return _write_read_data(requestCommand, responseData);
        }
        return false;
    }

    // Guo_Jiang_Cpp - font
    //      Read single byte font total number.
    int gj_info_single_byte_font_lib_count() {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x40};
            byte[] responseData = new byte[5];
            if (_write_read_data(requestCommand, responseData)) {
                // Byte 4 is read unsigned, giving 0 to 255. The -1 return keeps a failed exchange
                // apart from a count of zero.
                return responseData[4] & 0xFF;
            }
        }
        return -1;
    }

    // Guo_Jiang_Cpp - font
    //      Read single byte font
    JXFontLibInfo gj_info_single_byte_font_lib(int index) {
        if (mAPI.isConnected()) {
            // index is truncated to one byte. The reply goes through the variable-length helper
            // with headerPosition 4, the request length.
            byte[] requestCommand = {0x10, 0x04, 0x41, (byte) index};
            byte[] responseData = new byte[128];
            if (_write_read_variable_length_data(requestCommand, 4, responseData)) {
                JXFontLibInfo model = new JXFontLibInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    // Guo_Jiang_Cpp - font
    //      Read double byte font total number.
    int gj_info_double_byte_font_lib_count() {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x42};
            byte[] responseData = new byte[5];
            if (_write_read_data(requestCommand, responseData)) {
                // Same reply layout as the single-byte count: the count is byte 4, read unsigned.
                return responseData[4] & 0xFF;
            }
        }
        return -1;
    }

    // Guo_Jiang_Cpp - font
    //      Read double byte font
    JXFontLibInfo gj_info_double_byte_font_lib(int index) {
        if (mAPI.isConnected()) {
            byte[] requestCommand = {0x10, 0x04, 0x43, (byte) index};
            byte[] responseData = new byte[128];
            // Same read path as the single-byte font query, with request byte 0x43.
            if (_write_read_variable_length_data(requestCommand, 4, responseData)) {
                JXFontLibInfo model = new JXFontLibInfo();
                if (model.parse(responseData)) {
                    return model;
                }
            }
        }
        return null;
    }

    boolean gj_set_label_size(int width, int height, int paperType) {
        if (mAPI.isConnected()) {
            // Multiplied before encoding: 48 becomes 384, sent as 0x80, 0x01. Height is sent
            // unchanged. This is the same frame gj_page_setup sends; it is write-only with no
            // reply read.
            width *= 8;// width must *8
            byte[] requestCommand = {
                    0x10,
                    0x21,
                    0x00,
                    0x05,
                    0x00,
                    (byte) (width & 0xFF),//Print paper width low byte
                    (byte) ((width >> 8) & 0xFF),//Print paper width high byte
                    (byte) (height & 0xFF),
                    (byte) ((height >> 8) & 0xFF),
                    (byte) paperType,
            };
            return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
        }
        return false;
    }

    boolean gj_set_print_forward_repeat(int Dup) {
        if (mAPI.isConnected()) {
            // Same frame as gj_page_print with byte 2 set to 0x01. Dup is not clamped, so 256 goes
            // out as 0.
            byte[] requestCommand = {0x10, 0x21, 0x01, 0x01, 0x00, (byte) Dup};
            return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
        }
        return false;
    }

    boolean gj_set_print_backward_repeat(int Dup) {
        if (mAPI.isConnected()) {
            // Byte 2 is 0x02 here; otherwise identical to the forward repeat frame.
            byte[] requestCommand = {0x10, 0x21, 0x02, 0x01, 0x00, (byte) Dup};
            return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
        }
        return false;
    }

    boolean gj_test_print_line(int width, int lineCount, int lineSpace, int leftMargin, int rightMargin) {
        // Rows at multiples of lineSpace + 1 are drawn. With lineCount 3 and lineSpace 2, the
        // height is 3 + 2·2 = 7 and rows 0, 3 and 6 are filled.
        int height = lineCount + (lineCount - 1) * lineSpace;// 总高度 = 行数 + (行数 - 1) * 行间距
        // The length field counts the pixel bytes plus the 8 size and position bytes that follow
        // it. The array adds 5 bytes for the three-byte prefix and the two length bytes.
        int totalPixel = width * height + 8;
        byte[] requestCommand = new byte[totalPixel + 5];
        requestCommand[0] = 0x10;
        requestCommand[1] = 0x21;
        requestCommand[2] = 0x03;
        requestCommand[3] = (byte) (totalPixel & 0xFF);
        requestCommand[4] = (byte) ((totalPixel >> 8) & 0xFF);
        requestCommand[5] = (byte) (width & 0xFF);
        requestCommand[6] = (byte) ((width >> 8) & 0xFF);
        requestCommand[7] = (byte) (height & 0xFF);
        requestCommand[8] = (byte) ((height >> 8) & 0xFF);
        requestCommand[9] = 0x00;
        requestCommand[10] = 0x00;
        requestCommand[11] = 0x00;
        requestCommand[12] = 0x00;
        ArrayList<Integer> positions = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            positions.add(i * (lineSpace + 1));
        }
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = 13 + j * width + i;
                // Each row holds width bytes, so margins count bytes. With width 48 and both
                // margins 2, bytes 0–1 and 46–47 of every row stay 0.
                if (i < leftMargin || i >= width - rightMargin) {
                    requestCommand[index] = (byte) 0x00;
                } else {
                    if (positions.contains(j)) {
                        requestCommand[index] = (byte) 0xFF;
                    } else {
                        requestCommand[index] = (byte) 0x00;
                    }
                }
            }
        }
        return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
    }

    /**
     * Fills the whole width × height area with a diagonal dot pattern chosen by density. Only
     * these five values are recognised; they are exact binary fractions, so == matches them.
     */
    boolean gj_print_dot_matrix(int width, int height, float density) {
        int totalPixel = width * height + 8;
        // width × height of zero or less sends nothing.
        if (totalPixel <= 8) {
            JXLog.e(TAG, "width x height must larger than 0");
            return false;
        }
        int rowWidth;
        if (density == 1.0f) {
            rowWidth = 1;
        } else if (density == 0.5f) {
            rowWidth = 2;
        } else if (density == 0.25f) {
            rowWidth = 4;
        } else if (density == 0.125f) {
            rowWidth = 8;
        } else if (density == 0.0625f) {
            rowWidth = 16;
        } else {
            JXLog.e(TAG, "undefined density " + density + " ,set density to 0.5f");
            rowWidth = 2;
        }
        byte[] requestCommand = new byte[totalPixel + 5];
        requestCommand[0] = 0x10;
        requestCommand[1] = 0x21;
        requestCommand[2] = 0x03;
        requestCommand[3] = (byte) (totalPixel & 0xFF);
        requestCommand[4] = (byte) ((totalPixel >> 8) & 0xFF);
        requestCommand[5] = (byte) (width & 0xFF);
        requestCommand[6] = (byte) ((width >> 8) & 0xFF);
        requestCommand[7] = (byte) (height & 0xFF);
        requestCommand[8] = (byte) ((height >> 8) & 0xFF);
        requestCommand[9] = 0x00;
        requestCommand[10] = 0x00;
        requestCommand[11] = 0x00;
        requestCommand[12] = 0x00;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int index = 13 + j * width + i;
                byte byteValue = 0x00;
                // Each byte row has one dot in every rowWidth columns, shifting one step per row.
                // For rowWidth 2, rows alternate 0xAA and 0x55. For 4, rows cycle 0x88, 0x44,
                // 0x22, 0x11.
                switch (rowWidth) {
                    case 1:
                        byteValue = (byte) 0xFF;
                        break;
                    case 2:
                        byteValue = (byte) (0xAA >> (j & 1));
                        break;
                    case 4:
                        byteValue = (byte) (0x88 >> (j & 3));
                        break;
                    case 8:
                        byteValue = (byte) (0x80 >> (j & 7));
                        break;
                    case 16:
                        // For 16 the mask spans two bytes: even columns take the high byte and odd
                        // columns the low byte. For row 9, 0x8000 >> 9 is 0x0040, so even columns
                        // get 0x00 and odd columns 0x40.
                        int value = 0x8000 >> (j & 15);
                        byteValue = (byte) ((i & 1) == 0 ? (value >> 8) : (value & 0xFF));
                        break;
                }
                requestCommand[index] = byteValue;
            }
        }
        return mAPI.writeBuffer(requestCommand, 0, requestCommand.length);
    }


    // Page Print
    public boolean gj_page_setup(int labelWidth, int labelHeight, byte labelType) {
        // Rounds the width up to a multiple of 8: 50 becomes 56, while 384 stays 384.
        labelWidth = ((labelWidth - 1) / 8 + 1) * 8;
        // Little-endian split through % 256 and / 256: 56 gives 0x38, 0x00.
        byte labelWidth_L = (byte) (labelWidth % 256);
        byte labelWidth_H = (byte) (labelWidth / 256);
        byte labelHeight_L = (byte) (labelHeight % 256);
        byte labelHeight_H = (byte) (labelHeight / 256);
        byte[] setupCMD = {0x10, 0x21, 0x00, 0x05, 0x00, labelWidth_L, labelWidth_H, labelHeight_L, labelHeight_H, labelType};
        // Write-only; true means only that the setup frame was written.
        if (mAPI.writeBuffer(setupCMD, 0, setupCMD.length)) {
            return true;
        }
        return false;
    }

    public boolean gj_page_data(int start_x, int start_y, int itemWidth, int itemHeight, byte[] ItemData) {
        // The frame is a 13-byte header: the length, then the width, height, x and y, each as a
        // 16-bit little-endian value. The item data is written straight after it. As in the other
        // page frames, the length counts the 8 bytes of size and position with the data.
        byte[] RightCMD = {0x10, 0x21, 0x03, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        // For a 100-byte item the length is 108, sent as 0x6C, 0x00.
        int ItemLength = ItemData.length + 8;
        RightCMD[3] = (byte) (ItemLength % 256);
        RightCMD[4] = (byte) (ItemLength / 256);
        RightCMD[5] = (byte) (itemWidth % 256);
        RightCMD[6] = (byte) (itemWidth / 256);
        RightCMD[7] = (byte) (itemHeight % 256);
        RightCMD[8] = (byte) (itemHeight / 256);
        RightCMD[9] = (byte) (start_x % 256);
        RightCMD[10] = (byte) (start_x / 256);
        RightCMD[11] = (byte) (start_y % 256);
        RightCMD[12] = (byte) (start_y / 256);

        // Header and data are separate writes. If the header write fails, the data is not sent.
        return mAPI.writeBuffer(RightCMD, 0, RightCMD.length) && mAPI.writeBuffer(ItemData, 0, ItemData.length);
    }

    /**
     * Converts the bitmap to 1-bit rows and sends them in bands of whole rows. Each band's data
     * stays within 1024 bytes.
     */
    public boolean gj_page_bitmap(int start_x, int start_y, Bitmap mBitmap) {
        int BlockHeight; //分割高度
        int Times;   //分割次数
        byte[] RightCMD = {0x10, 0x21, 0x03, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        int width = mBitmap.getWidth();
        int height = mBitmap.getHeight();
        if (width == 0 || height == 0) {
            JXLog.d("PageBlock,0:", width + "," + height);
            return false;
        }
        // ByteWidth rounds up, so 100 px gives 13 bytes. For 384 px, ByteWidth is 48 and
        // BlockHeight is 21 rows (1008 bytes). A 100-row image then needs Times = 99 / 21 + 1 = 5
        // bands.
        int ByteWidth = (width - 1) / 8 + 1;
        BlockHeight = 1024 / ByteWidth;
        Times = (height - 1) / BlockHeight + 1;
        RightCMD[5] = (byte) (ByteWidth % 256);
        RightCMD[6] = (byte) (ByteWidth / 256);
        RightCMD[9] = (byte) (start_x % 256);
        RightCMD[10] = (byte) (start_x / 256);
        //图片文件转字节数据
        int pixels[] = new int[width * height];
        mBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] DataByte = new byte[ByteWidth * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int color = pixels[width * i + j];
                int A = (color >> 24) & 0xff;
                int R = (color >> 16) & 0xff;
                int G = (color >> 8) & 0xff;
                int B = (color) & 0xff;
                // Weighted brightness. A pixel becomes a dot when its alpha is nonzero and C <
                // 127: pure red gives C = 76 and prints, and fully transparent pixels never print.
                // Column 0 maps to bit 0x80 of its byte.
                int C = (int) (R * 0.3 + G * 0.59 + B * 0.11);
                if (A > 0 && C < 127) {
                    DataByte[i * ByteWidth + j / 8] |= 0x80 >> (j % 8);
                }
            }
        }
        //分割传送
        for (int i = 0; i < Times; i++) {
            int IL;
            int IH;
            // The last band takes the remaining rows. With 100 rows and 21 per band, band 4 starts
            // at row 84 and has 16 rows, so its length is 48·16 + 8 = 776.
            if (i == Times - 1) {
                IL = ByteWidth * (height - i * BlockHeight) + 8;
                IH = height - i * BlockHeight;
            } else {
                IL = ByteWidth * BlockHeight + 8;
                IH = BlockHeight;
            }
            // Each band's y moves down by BlockHeight. O is where that band's rows start in
            // DataByte.
            int IY = start_y + i * BlockHeight;
            int O = i * BlockHeight * ByteWidth;
            RightCMD[3] = (byte) (IL % 256);
            RightCMD[4] = (byte) (IL / 256);
            RightCMD[7] = (byte) (IH % 256);
            RightCMD[8] = (byte) (IH / 256);
            RightCMD[11] = (byte) (IY % 256);
            RightCMD[12] = (byte) (IY / 256);
            //发送数据帧
            if (mAPI.writeBuffer(RightCMD, 0, RightCMD.length)) {
                if (mAPI.writeBuffer(DataByte, O, ByteWidth * IH)) {
                    continue;
                }
                JXLog.d("PageBlock,1:", DataByte.toString());
                return false;
            }
            JXLog.d("PageBlock,2:", DataByte.toString());
            return false;
        }
        return true;
    }

    public boolean gj_page_print(boolean IsReversal, int PrintTimes) {
        // Clamped to 1..255, the range of the single count byte: 300 becomes 255 and 0 becomes 1.
        if (PrintTimes > 255) {
            PrintTimes = 255;
        }
        if (PrintTimes < 1) {
            PrintTimes = 1;
        }
        byte[] RightCMD = {0x10, 0x21, 0x01, 0x01, 0x00, (byte) PrintTimes};
        // Reversal uses byte 2 = 0x02, the same frame gj_set_print_backward_repeat sends.
        if (IsReversal) {
            RightCMD[2] = 0x02;
        }
        if (mAPI.writeBuffer(RightCMD, 0, RightCMD.length)) {
            return true;
        }
        return false;
    }
}
