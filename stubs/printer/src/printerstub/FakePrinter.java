/*
 * Stand-in for the Bluetooth LE printer that the bundled SDK (com.brirorex.printer) drives. It plugs
 * in under Robolectric's Bluetooth where the hardware would be: a device that advertises to LE
 * scans, a GATT service with the write/notify characteristics JXBleAPI looks for (0000ff00 with
 * ff02/ff01 and the 2902 descriptor), writes acknowledged, replies sent as notifications of 20
 * bytes at most. It records every byte it receives and answers the status, head temperature and
 * battery, firmware version, configuration and upgrade queries from its own state. It holds no key
 * for the legality challenge, so it answers that one with zeros, which the SDK rejects.
 */
package printerstub;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FakePrinter {
    public static final UUID SERVICE = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final Charset GBK = Charset.forName("GBK");
    private static final int[] NUMERIC_IDS = {0x06, 0x0D, 0x10, 0x11, 0x12, 0x15, 0x16, 0x25, 0x26, 0x27, 0x28, 0x29, 0x2A};
    private static final int LAST_READ_ONLY_ID = 0x05;

    // State the replies are made from.
    public volatile boolean paperOut, overheat, printing, coverOpen, batteryLow;
    public volatile int headTemperature = 38, batteryVoltage = 7400, chargingState = 1, batteryPercent = 76;
    public volatile String firmwareVersion = "JX-R58 V2.1.0";
    public volatile int maxUpgradeSize = 64 * 1024;
    public final Map<Integer, Object> config = new HashMap<>();
    public volatile boolean configSaved, upgradeMode;
    public volatile byte[] installedFirmware, installedFont;

    private final BluetoothAdapter adapter;
    private final BluetoothDevice device;
    private final String name;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;
    private final ExecutorService radio = Executors.newSingleThreadExecutor();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private final ByteArrayOutputStream upload = new ByteArrayOutputStream();
    private int uploadSize;
    private boolean uploadIsFont;
    private volatile boolean notifying;

    public FakePrinter(Context context, String address, String name) {
        this.name = name;
        adapter = context.getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGattConnection);
        service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notifyCharacteristic = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notifyCharacteristic);
        config.put(0x01, "SN20240001");
        config.put(0x05, "JX-R58");
        config.put(0x0B, name);
        config.put(0x15, 3);
    }

    /** Sends one advertisement to every running LE scan. */
    public void advertise() {
        // A real printer keeps advertising at its own interval, but a scan sees this device only
        // when advertise is called.
        byte[] nameBytes = name.getBytes(GBK);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(2);
        record.write(0x01);
        record.write(0x06);
        record.write(nameBytes.length + 1);
        record.write(0x09);
        record.write(nameBytes, 0, nameBytes.length);
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            // Every advertisement reports the same signal strength of -48, where a real radio
            // reports a value that changes with distance and surroundings.
            callback.onLeScan(device, -48, record.toByteArray());
        }
    }

    /** Every byte received since the last clearReceived. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }

    public synchronized void clearReceived() {
        received.reset();
    }

    private void onNewGattConnection(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notifyCharacteristic);
        shadow.setGattCallback(new Link(shadow.getGattCallback()));
        // The link comes up a moment after the request, as over the air.
        radio.execute(() -> {
            pause(100);
            gatt.connect();
        });
    }

    /** Sits between the host's callback and the GATT: sees the writes, passes every event on. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback host;

        Link(BluetoothGattCallback host) {
            this.host = host;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            synchronized (FakePrinter.this) {
                frame = new ByteArrayOutputStream();
                notifying = false;
            }
            host.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            host.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            notifying = Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            host.onDescriptorWrite(gatt, descriptor, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            byte[] packet = characteristic.getValue().clone();
            host.onCharacteristicWrite(gatt, characteristic, status);
            byte[] reply = receive(packet);
            if (reply != null && notifying) {
                radio.execute(() -> {
                    for (int i = 0; i < reply.length; i += 20) {
                        byte[] part = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
                        notifyCharacteristic.setValue(part);
                        host.onCharacteristicChanged(gatt, notifyCharacteristic);
                    }
                });
            }
        }
    }

    /**
     * Records a packet and gathers the 0x10 frames that start on a packet. Everything else is
     * print data (ESC/POS, CPCL text, bitmaps), which is only recorded. Returns the reply, if any.
     */
    private synchronized byte[] receive(byte[] packet) {
        received.write(packet, 0, packet.length);
        if (frame.size() == 0 && (packet.length == 0 || packet[0] != 0x10)) {
            return null;
        }
        frame.write(packet, 0, packet.length);
        byte[] data = frame.toByteArray();
        int length = frameLength(data);
        if (length < 0) {
            // Not a frame this printer knows: printed as data.
            frame = new ByteArrayOutputStream();
            return null;
        }
        if (length == 0 || data.length < length) {
            return null;
        }
        frame = new ByteArrayOutputStream();
        return answer(Arrays.copyOf(data, length));
    }

    /** Length of the frame starting data: 0 while its header is incomplete, -1 if unknown. */
    private int frameLength(byte[] d) {
        if (d.length < 3) {
            return 0;
        }
        switch (d[1]) {
            case 0x04:
                return (d[2] == 0x41 || d[2] == 0x43) ? 4 : 3;
            case 0x02:
                if (d.length < 4) {
                    return 0;
                }
                if (d[3] != 'W') {
                    return 4;
                }
                if (d.length < 5) {
                    return 0;
                }
                return isNumeric(d[2] & 0xFF) ? 9 : 5 + (d[4] & 0xFF) + 2;
            case 0x0A:
                return 5;
            case 0x07:
                return 10;
            case 0x08:
                if (d[2] == 0x00 || d[2] == 0x10) {
                    return 7;
                }
                if (d[2] == 0x01 || d[2] == 0x02) {
                    return 11;
                }
                return d.length < 5 ? 0 : 5 + ((d[3] & 0xFF) | (d[4] & 0xFF) << 8) + 3;
            case 0x21:
                if (d[2] == 0x00) {
                    return 10;
                }
                if (d[2] == 0x01 || d[2] == 0x02) {
                    return 6;
                }
                return d.length < 5 ? 0 : 5 + ((d[3] & 0xFF) | (d[4] & 0xFF) << 8);
            default:
                return -1;
        }
    }

    private byte[] answer(byte[] f) {
        int type = f[1];
        int sub = f[2] & 0xFF;
        if (type == 0x04 && sub == 0x05) {
            int first = (paperOut ? 0x01 : 0) | (overheat ? 0x02 : 0) | (printing ? 0x08 : 0) | (coverOpen ? 0x10 : 0);
            return new byte[]{(byte) first, (byte) (batteryLow ? 0x04 : 0)};
        }
        if (type == 0x04 && sub == 0x06) {
            return new byte[]{(byte) headTemperature, (byte) (headTemperature >> 8),
                    (byte) batteryVoltage, (byte) (batteryVoltage >> 8), (byte) chargingState, (byte) batteryPercent};
        }
        if (type == 0x04 && sub == 0x10) {
            return withLength(new byte[]{0x10, 0x04, 0x10}, firmwareVersion.getBytes(GBK));
        }
        if (type == 0x02) {
            return answerConfig(f, sub);
        }
        if (type == 0x0A) {
            // No key here: the ten-byte answer carries zeros where a licensed printer's answer goes.
            byte[] reply = new byte[10];
            reply[0] = 0x10;
            reply[1] = 0x0A;
            return reply;
        }
        if (type == 0x07) {
            upgradeMode = true;
            return new byte[]{0x10, 0x07, 0x00};
        }
        if (type == 0x08) {
            return new byte[]{0x10, 0x08, (byte) sub, (byte) answerUpgrade(f, sub)};
        }
        return null;
    }

    private byte[] answerConfig(byte[] f, int id) {
        if (f[3] == 'S') {
            configSaved = true;
            return new byte[]{0x10, 0x02, 0x00, 'S', 0x00};
        }
        if (f[3] == 'W') {
            if (id <= LAST_READ_ONLY_ID) {
                return new byte[]{0x10, 0x02, (byte) id, 'W', 0x01};
            }
            if (isNumeric(id)) {
                config.put(id, (f[5] & 0xFF) | (f[6] & 0xFF) << 8 | (f[7] & 0xFF) << 16 | (f[8] & 0xFF) << 24);
            } else {
                config.put(id, new String(f, 5, f[4] & 0xFF, GBK));
            }
            configSaved = false;
            return new byte[]{0x10, 0x02, (byte) id, 'W', 0x00};
        }
        Object value = config.get(id);
        byte[] header = {0x10, 0x02, (byte) id, 'R'};
        if (value instanceof Integer) {
            int v = (Integer) value;
            return withLength(header, new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
        }
        return withLength(header, value == null ? new byte[0] : ((String) value).getBytes(GBK));
    }

    /** Status byte of an upgrade step: 0 done, -3 empty file, -4 file too large, 1 refused. */
    private int answerUpgrade(byte[] f, int sub) {
        if (!upgradeMode) {
            return 1;
        }
        if (sub == 0x00) {
            return 0;
        }
        if (sub == 0x01 || sub == 0x02) {
            if (crc(f, 5, 4) != ((f[9] & 0xFF) | (f[10] & 0xFF) << 8)) {
                return 1;
            }
            uploadIsFont = sub == 0x02;
            uploadSize = (f[5] & 0xFF) | (f[6] & 0xFF) << 8 | (f[7] & 0xFF) << 16 | (f[8] & 0xFF) << 24;
            upload.reset();
            return uploadSize == 0 ? -3 : uploadSize > maxUpgradeSize ? -4 : 0;
        }
        if (sub == 0x03 || sub == 0x04) {
            int length = (f[3] & 0xFF) | (f[4] & 0xFF) << 8;
            if (crc(f, 5, length) != ((f[5 + length] & 0xFF) | (f[6 + length] & 0xFF) << 8)) {
                return 1;
            }
            upload.write(f, 5, length);
            return 0;
        }
        // Restart: installs the upload once all of it has arrived.
        if (upload.size() != uploadSize || uploadSize == 0) {
            return 1;
        }
        if (uploadIsFont) {
            installedFont = upload.toByteArray();
        } else {
            installedFirmware = upload.toByteArray();
        }
        upgradeMode = false;
        return 0;
    }

    private static byte[] withLength(byte[] header, byte[] value) {
        byte[] reply = Arrays.copyOf(header, header.length + 1 + value.length);
        reply[header.length] = (byte) value.length;
        System.arraycopy(value, 0, reply, header.length + 1, value.length);
        return reply;
    }

    private static boolean isNumeric(int id) {
        for (int n : NUMERIC_IDS) {
            if (n == id) {
                return true;
            }
        }
        return false;
    }

    /** CRC-16 as the printer checks frames: polynomial 0xA001 reflected, start 0xFFFF. */
    private static int crc(byte[] data, int offset, int length) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + length; i++) {
            crc ^= data[i] & 0xFF;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return crc;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
