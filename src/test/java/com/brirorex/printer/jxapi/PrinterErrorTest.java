/*
 * Checks how the printer API fails: jobs refused with no link, a BLE write refused partway
 * through, a reply whose length byte overruns the SDK's buffer, and a query the printer never
 * answers. Each test uses the base class's link and the device's record of received bytes.
 */
package com.brirorex.printer.jxapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothStatusCodes;

import org.junit.Test;

public class PrinterErrorTest extends PrinterTestBase {

    @Test
    public void refusesJobsWhenNotConnected() {
        assertFalse(printer.esc_print_text("Paid"));
        assertNull(printer.gj_info_printer_status());
        // Nothing reached the device, so the refusal came before any write.
        assertEquals(0, device.received().length);
    }

    @Test
    public void reportsLastPacketRefused() {
        connect();
        BluetoothGatt gatt = shadowOf(api.getRemoteDevice(MAC)).getBluetoothGatts().get(0);
        BluetoothGattCallback link = shadowOf(gatt).getGattCallback();
        // The stack takes the first packet of the 21 bytes and refuses the second.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                // Set before the first write's callback is forwarded, so the next write the SDK
                // issues, the second packet, is the one that fails.
                shadowOf(g).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_UNKNOWN);
                link.onCharacteristicWrite(g, c, status);
            }
        });
        assertFalse(api.writeBuffer(new byte[21], 0, 21));
    }

    @Test
    public void rejectsReplyLongerThanItsBuffer() throws Exception {
        connect();
        // The length byte of the reply points past the SDK's 128-byte buffer.
        device.firmwareVersion = new String(new char[130]).replace('\0', 'V');
        assertNull(withClockRunning(() -> printer.gj_info_firmware_version()));
        // The oversized reply yields null without dropping the link.
        assertTrue(api.isConnected());
    }

    @Test
    public void retriesOnceAfterTimeoutThenGivesUp() throws Exception {
        connect();
        // The printer leaves the usage data query unanswered.
        assertNull(withClockRunning(() -> printer.gj_info_usage_data()));
        // The three-byte query appears twice: one retry after the first timeout, then no third
        // attempt.
        assertArrayEquals(bytes(0x10, 4, 0x20, 0x10, 4, 0x20), device.received());
    }
}
