/*
 * Runs a JXPrinter over a JXBleAPI link to a FakePrinter through scanning and connecting,
 * reconnecting, ESC/POS, CPCL and rotated page printing, status and configuration queries,
 * firmware and font upgrades, log writing and the legality check. Print tests compare the device's
 * received bytes with the expected command bytes one step at a time, because assertReceived clears
 * the record after each check. Upgrades run in a background service, and the tests wait on the
 * Listener's latch under the base class's moving clock before comparing the recorded callback
 * sequence.
 */
package com.brirorex.printer.jxapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.brirorex.printer.jxsdk.JXLog;
import com.brirorex.printer.jxsdk.JXPrinter;
import com.brirorex.printer.jxsdk.JXUpgradeListener;
import com.brirorex.printer.jxsdk.JXUpgradeService;
import com.brirorex.printer.model.JXHeadAndBatteryInfo;
import com.brirorex.printer.model.JXPrinterConfigInfo;
import com.brirorex.printer.model.JXPrinterStatus;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import printerstub.FakePrinter;

public class PrinterJobsTest extends PrinterTestBase {

    @Test
    public void scansAndConnects() {
        List<BluetoothDevice> found = new ArrayList<>();
        BluetoothAdapter.LeScanCallback callback = (d, rssi, record) -> found.add(d);
        // Only advertisements made while a scan runs reach the callback, so of the two advertise
        // calls only the first adds a device.
        assertTrue(api.startLeScan(callback));
        device.advertise();
        api.stopLeScan();
        device.advertise();

        assertEquals(1, found.size());
        assertEquals("JX-R58", found.get(0).getName());
        // A scan for the printer's service stops as well.
        assertTrue(api.startLeScan(new UUID[]{FakePrinter.SERVICE}, callback));
        device.advertise();
        api.stopLeScan();
        device.advertise();
        assertEquals(2, found.size());
        assertTrue(api.setDiscoverable(120));
        assertTrue(api.openConnection(found.get(0).getAddress()));
        assertEquals(JXBleAPI.STATE_CONNECTED, api.getConnectState());
        api.closeConnection();
        assertFalse(api.isConnected());
    }

    @Test
    public void reconnectsAfterPrinterDropsLink() {
        connect();
        ShadowBluetoothDevice link = shadowOf(api.getRemoteDevice(MAC));
        BluetoothGatt dropped = link.getBluetoothGatts().get(0);
        link.simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        assertFalse(api.isConnected());
        assertTrue(api.openConnection(MAC));
        assertTrue(shadowOf(dropped).isClosed());
        // A late event of the dropped link leaves the new one up.
        shadowOf(dropped).getGattCallback().onConnectionStateChange(dropped, BluetoothGatt.GATT_SUCCESS,
                BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(printer.esc_reset());
    }

    @Test
    public void printsEscPosTextBarcodeQrAndImage() {
        connect();
        assertTrue(printer.esc_align(1));
        assertTrue(printer.esc_print_text("Paid 120.00"));
        assertTrue(printer.esc_print_formfeed());
        // The align, text and form feed bytes arrive in call order, with the text encoded as GBK.
        assertReceived(bytes(0x1B, 0x61, 1), "Paid 120.00".getBytes(Charset.forName("GBK")), bytes(0, 0x0A));

        assertTrue(printer.esc_barcode_1d(2, 0, 2, 80, 8, "LN42"));
        // Each barcode argument follows its own two-byte command in argument order (2, 0, 2, 80,
        // 8), then come the data and a closing zero byte.
        assertReceived(bytes(0x1D, 0x48, 2, 0x1D, 0x66, 0, 0x1D, 0x77, 2, 0x1D, 0x68, 80, 0x1D, 0x6B, 8),
                "LN42".getBytes(), bytes(0));

        assertTrue(printer.esc_print_barcode_2d(3, "R-42"));
        assertReceived(bytes(0x1D, 0x77, 3, 0x1D, 0x6B, 0x20), "R-42".getBytes(), bytes(0));

        Bitmap image = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 8; x++) {
            image.setPixel(x, 0, Color.BLACK);
            image.setPixel(x + 8, 1, Color.BLACK);
        }
        assertTrue(printer.esc_print_grating_bitmap(0, image));
        // Sixteen pixels pack into 2 bytes per row and there are 2 rows, so both size fields read
        // 2 0. Row 0 becomes 0xFF 0x00 and row 1 becomes 0x00 0xFF, each black pixel a set bit.
        assertReceived(bytes(0x1D, 0x76, 0x30, 0, 2, 0, 2, 0, 0xFF, 0, 0, 0xFF));

        byte[] glyph = new byte[72];
        Arrays.fill(glyph, (byte) 0x80);
        assertTrue(printer.esc_define_chinese_character(0xA1, glyph));
        assertReceived(bytes(0x1C, 0x32, 0xFE, 0xA1), glyph);
    }

    @Test
    public void printsCpclLabel() {
        connect();
        assertTrue(printer.cpcl_pageSetup(400, 240));
        assertTrue(printer.cpcl_drawBox(2, 0, 0, 399, 239));
        assertTrue(printer.cpcl_drawText(10, 10, "Loan 42", 24, 1, 0, false, true));
        assertTrue(printer.cpcl_drawBarCode(10, 60, "ABC123", 1, 2, 2, 50));
        assertTrue(printer.cpcl_drawQrCode(250, 60, "R-42", 2, 4, 0));
        assertTrue(printer.cpcl_print(0, 0));
        // The header carries the 240 height and PAGE-WIDTH the 400. drawBox moves its first
        // argument, the line width 2, to the end. The text's last flag gives SETBOLD 1 and the
        // flag before it UNDERLINE OFF. Every line ends in CRLF.
        assertEquals("! 0 200 200 240 1\r\nPAGE-WIDTH 400\r\nBOX 0 0 399 239 2\r\n"
                        + "UNDERLINE OFF\r\nSETBOLD 1\r\nTEXT 24 0 10 10 Loan 42\r\n"
                        + "BARCODE 128 1 2 50 10 60 ABC123\r\n"
                        + "SETQRVER 2\r\nBARCODE QR 250 60 M 2 U 4\r\nMA,R-42\r\nENDQR\r\nPRINT\r\n",
                new String(device.received()));

        device.clearReceived();
        // Size 72 goes out as font 24 scaled by SETMAG 3 3, since 72 is three times 24, and is
        // reset by SETMAG 0 0 afterwards; size 24 gets no SETMAG.
        assertTrue(printer.cpcl_drawText(10, 10, "Big", 72, 1, 0, false, false));
        assertTrue(printer.cpcl_drawText(10, 90, "Small", 24, 1, 0, false, false));
        assertEquals("UNDERLINE OFF\r\nSETBOLD 0\r\nSETMAG 3 3\r\nTEXT 24 0 10 10 Big\r\nSETMAG 0 0\r\n"
                + "UNDERLINE OFF\r\nSETBOLD 0\r\nTEXT 24 0 10 90 Small\r\n", new String(device.received()));

        // An image of three rows goes in bands of two rows and one.
        device.clearReceived();
        assertTrue(printer.cpcl_drawGraphic(0, 0, 1984, 3, Bitmap.createBitmap(1984, 3, Bitmap.Config.ARGB_8888)));
        // 1984 pixels make 248 bytes per row, written as 496 hex digits. The two-row band at y 0
        // carries 992 zeros and the one-row band at y 2 carries 496.
        assertTrue(new String(device.received()).matches("EG 248 2 0 0 0{992}\r\nEG 248 1 0 2 0{496}\r\n"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void printsPageTurnedHalfWay() {
        connect();
        Bitmap mark = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888);
        mark.eraseColor(Color.BLACK);
        assertTrue(printer.global_page_setup(16, 4, 2));
        assertTrue(printer.global_draw_graphic(0, 0, mark));
        // The page is 2 bytes wide and 4 rows high, 8 bytes in all. After the turn, the 8-by-2
        // mark fills the second byte of rows 2 and 3, giving the 0xFF at the 6th and 8th data
        // bytes.
        assertTrue(printer.global_page_print());
        // Turned by 180 degrees, the mark drawn top left prints bottom right.
        assertReceived(bytes(0x10, 0x21, 0x00, 0x05, 0x00, 16, 0, 4, 0, 0),
                bytes(0x10, 0x21, 0x03, 16, 0, 2, 0, 4, 0, 0, 0, 0, 0),
                bytes(0, 0, 0, 0, 0, 0xFF, 0, 0xFF),
                bytes(0x10, 0x21, 0x01, 0x01, 0x00, 1));

        // A 1-dot line prints whole.
        assertTrue(printer.global_page_setup(8, 2, 0));
        // The line runs along y 1 from x 0 to 8 with width 1, so only row 1 of the 8-by-2 page is
        // set: 0x00, then 0xFF.
        assertTrue(printer.global_draw_line(0, 1, 8, 1, 1, true));
        assertTrue(printer.global_page_print());
        assertReceived(bytes(0x10, 0x21, 0x00, 0x05, 0x00, 8, 0, 2, 0, 0),
                bytes(0x10, 0x21, 0x03, 10, 0, 1, 0, 2, 0, 0, 0, 0, 0),
                bytes(0, 0xFF),
                bytes(0x10, 0x21, 0x01, 0x01, 0x00, 1));
    }

    @Test
    public void readsStatusBatteryAndFirmware() {
        connect();
        device.paperOut = true;
        device.batteryLow = true;
        // The status query returns the device's paperOut and batteryLow flags as isNoPaper and
        // isBatteryLow, and with both set isReady is false.
        JXPrinterStatus status = printer.gj_info_printer_status();
        assertTrue(status.isNoPaper && status.isBatteryLow);
        assertFalse(status.isReady);

        JXHeadAndBatteryInfo battery = printer.gj_info_head_temperature_voltage();
        assertEquals(38, battery.headTemperature);
        assertEquals(7400, battery.batteryVoltage);
        assertEquals(JXHeadAndBatteryInfo.STATE_CHARGING, battery.chargingState);
        assertEquals(76, battery.batteryPercent);

        assertEquals("JX-R58 V2.1.0", printer.gj_info_firmware_version());
        assertReceived(bytes(0x10, 4, 5), bytes(0x10, 4, 6), bytes(0x10, 4, 0x10));

        // A reply read into a buffer at an offset lands there.
        assertTrue(api.writeBuffer(bytes(0x10, 4, 5), 0, 3));
        byte[] reply = new byte[3];
        // Reads 2 bytes into reply starting at index 1, so index 0 keeps its zero.
        assertTrue(api.readBuffer(reply, 1, 2, 1000));
        assertArrayEquals(bytes(0, 0x01, 0x04), reply);
    }

    @Test
    public void readsWritesAndSavesConfiguration() {
        connect();
        assertEquals("JX-R58", printer.gj_info_configuration(JXPrinterConfigInfo.ID_MODEL));
        assertTrue(printer.gj_set_configuration(JXPrinterConfigInfo.ID_BLUETOOTH_NAME, "Agent-7"));
        assertTrue(printer.gj_set_configuration(JXPrinterConfigInfo.ID_PRINT_BLACKNESS, "5"));
        assertEquals("Agent-7", printer.gj_info_configuration(JXPrinterConfigInfo.ID_BLUETOOTH_NAME));
        assertEquals("5", printer.gj_info_configuration(JXPrinterConfigInfo.ID_PRINT_BLACKNESS));
        assertTrue(printer.gj_set_save_configuration());
        // Saving is a call of its own, and the device records it in configSaved.
        assertTrue(device.configSaved);
        // Read-only items are refused with a non-zero status.
        assertFalse(printer.gj_set_configuration(JXPrinterConfigInfo.ID_SERIAL_CODE, "X"));
        assertEquals("SN20240001", printer.gj_info_configuration(JXPrinterConfigInfo.ID_SERIAL_CODE));
    }

    @Test
    public void upgradesFirmwareInChunks() throws Exception {
        connect();
        byte[] firmware = new byte[5000];
        for (int i = 0; i < firmware.length; i++) {
            // A varied pattern, so a chunk that is dropped, sent twice or sent out of order fails
            // the byte compare.
            firmware[i] = (byte) (i * 7);
        }
        Listener listener = new Listener();
        JXUpgradeService service = printer.gj_upgrade_firmware(JXPrinter.CONNECT_TYPE_BLUETOOTH, firmware, listener);
        assertTrue(withClockRunning(() -> listener.done.await(20, TimeUnit.SECONDS)));
        service.quit();
        // 5000 bytes go in chunks of 2048, reported at offsets 0, 2048 and 4096 (the last chunk is
        // 904 bytes), then comes success.
        assertEquals(Arrays.asList("upload 0/5000", "upload 2048/5000", "upload 4096/5000", "success"), listener.events);
        assertArrayEquals(firmware, device.installedFirmware);
    }

    @Test
    public void refusesFontLargerThanPrinterHolds() throws Exception {
        connect();
        device.maxUpgradeSize = 1024;
        Listener listener = new Listener();
        JXUpgradeService service = printer.gj_upgrade_font(JXPrinter.CONNECT_TYPE_BLUETOOTH, new byte[2000], listener);
        assertTrue(withClockRunning(() -> listener.done.await(20, TimeUnit.SECONDS)));
        service.quit();
        // The size check fails before any upload, so the error is the only event and no font is
        // installed.
        assertEquals(Arrays.asList("error " + JXUpgradeListener.TASK_CHECK_FONT_FILE_SIZE_LEGALITY
                + " upgrade failed by file size is too large"), listener.events);
        assertEquals(null, device.installedFont);
    }

    @Test
    public void writesLogFile() throws Exception {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        JXPrinter.init(context, true);
        try {
            connect();
            assertTrue(printer.esc_reset());
            File dir = new File(context.getFilesDir(), "JXLog");
            String text = "";
            // Reads the first file in JXLog up to 100 times, 50 ms apart (about 5 s), until it
            // holds the write of bytes 1B 40 from esc_reset.
            for (int i = 0; i < 100 && !text.contains("writeBuffer 1B 40"); i++) {
                Thread.sleep(50);
                File[] files = dir.listFiles();
                text = files == null || files.length == 0 ? "" : new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
            }
            assertTrue(text, text.contains("D--") && text.contains("JXBleAPI: writeBuffer 1B 40"));
        } finally {
            JXLog.init(context, false);
        }
    }

    @Test
    public void legalityQueryReportsNotLegal() {
        connect();
        // Sends one 5-byte challenge and returns false with this device.
        assertFalse(printer.gj_test_device_legality());
        byte[] challenge = device.received();
        assertEquals(5, challenge.length);
        assertArrayEquals(bytes(0x10, 0x0A), Arrays.copyOf(challenge, 2));
    }

    /**
     * Records upgrade callbacks as strings in call order and opens done on the first success or
     * error, so a test can wait for either outcome and then compare the whole sequence.
     */
    static class Listener implements JXUpgradeListener {
        final List<String> events = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);

        @Override
        public void onUpload(int max, int current) {
            events.add("upload " + current + "/" + max);
        }

        /**
         * Start and process callbacks record nothing, so events holds only uploads, retries,
         * success and errors.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
            events.add("success");
            done.countDown();
        }

        @Override
        public void onError(int taskType, String message) {
            events.add("error " + taskType + " " + message);
            done.countDown();
        }

        @Override
        public void onRetry(int taskType, String message) {
            events.add("retry " + taskType);
        }

        @Override
        public void onProcess(int taskType, String message) {
        }
    }
}
