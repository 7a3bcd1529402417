package com.brirorex.printer.jxapi;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import com.brirorex.printer.jxsdk.JXLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class JXBleAPI implements JXInterfaceAPI {

    public final static int STATE_OFF = 10;
    public final static int STATE_NONE = 200;
    public final static int STATE_CONNECTING = 202;
    public final static int STATE_CONNECTED = 203;
    public final static int MIN_TIMEOUT = 200;
    public final static int MAX_TIMEOUT = 50000;
    public final static int MAX_PACKET_SIZE = 20;
    private static final String TAG = JXBleAPI.class.getSimpleName();
    private static volatile JXBleAPI mDefault = null;
    private Context context;
    private BluetoothAdapter btAdapter;
    private boolean btSupport;
    private int connectState;
    private BluetoothGatt mGatt;
    private String mConnectedAddress;
    private BluetoothDevice btDevice;
    private BLE_Connection ble_connection = new BLE_Connection();
    private boolean isBleSendFinish = true;
    private BleReader mReader = new BleReader();
    private BluetoothAdapter.LeScanCallback userScanCallback;
    private LeScanWatchdog mScanWatchdog = new LeScanWatchdog();
    private BluetoothAdapter.LeScanCallback mScanCallback=new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            if(userScanCallback!=null)
                userScanCallback.onLeScan(device,rssi,scanRecord);
        }
    };

    /**
     * All state transitions driven by the stack arrive here on a binder thread, not on the
     * caller's thread. Only the callbacks for the current mGatt change connectState. Events from
     * any other BluetoothGatt are treated as leftovers and that object is closed.
     */
    private BluetoothGattCallback mCallback = new BluetoothGattCallback() {
        /**
         * Callback invoked when the connection state changes.
         * It is a significant event that the Bluetooth device's connection state has changed.
         * @param gatt the GATT server connection.
         * @param status status of the operation, GATT_SUCCESS if the operation
         *               succeeds
         * @param newState the new connection state of the remote Bluetooth device which successes,
         *                 STATE_DISCONNECTED or STATE_CONNECTED.
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // The link being up only moves the state to STATE_CONNECTING. STATE_CONNECTED waits
            // for service discovery and a matching characteristic pair.
            if (mGatt != null && mGatt.equals(gatt) && newState == BluetoothProfile.STATE_CONNECTED) {
                setConnectState(STATE_CONNECTING);
                JXLog.d(TAG, "connect to GATT service.");
                try {
                    // Waits 200 ms on the callback thread before starting service discovery.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mGatt.discoverServices();
            } else if (mGatt != null && mGatt.equals(gatt) && newState == BluetoothProfile.STATE_DISCONNECTED) {
                setConnectState(STATE_NONE);
                JXLog.d(TAG, "disconnect to GATT service.");
            }else{
                if(newState == BluetoothProfile.STATE_CONNECTED || newState == BluetoothProfile.STATE_DISCONNECTED ){
                    JXLog.d(TAG, "close last gatt not closed");
                } else {
                    JXLog.e(TAG, "force stop when otherState = " + newState);
                    // For unexpected states, the GATT cache is refreshed before the object is
                    // closed, so the next discovery does not reuse cached services.
                    clearCache(gatt);
                }
                // Uses the private overload, so mGatt is left untouched when a stale gatt is
                // closed.
                closeConnection(gatt);
            }
        }

        /**
         * Callback triggered as a result of a remote characteristic notification.
         *
         * @param gatt           GATT client the characteristic is associated with
         * @param characteristic Notification characteristic
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            byte[] value = characteristic.getValue();
            // Appends every notification to the read buffer. If the buffer is full, the whole
            // packet is dropped.
            mReader.write(value, 0, value.length);
            JXLog.d_bytes(TAG, "notifyChanged", characteristic.getValue());
        }

        /**
         * Callback reporting the result of a characteristic read operation.
         *
         * @param gatt           GATT client invoked {@link BluetoothGatt#readCharacteristic}
         * @param characteristic Characteristic that was read from the associated
         *                       remote device.
         * @param status         {@link BluetoothGatt#GATT_SUCCESS} if the read operation
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            JXLog.d_bytes(TAG, "onCharacteristicRead", characteristic.getValue());
        }

        /**
         * Callback indicating the result of a characteristic write operation.
         * Marks the current packet as sent so the next one can be written.
         *
         * @param gatt           GATT client invoked
         *                       {@link BluetoothGatt#writeCharacteristic}
         * @param characteristic Characteristic that was written to the associated
         *                       remote device.
         * @param status         The result of the write operation
         *                       {@link BluetoothGatt#GATT_SUCCESS} if the operation succeeds.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if(mGatt==null)
                return;
            super.onCharacteristicWrite(gatt, characteristic, status);
            // Releases writeBuffer's flow control. One packet may be in flight at a time, and the
            // next waits for this flag.
            isBleSendFinish = true;
        }

        /**
         * Callback invoked when the list of remote services, characteristics and descriptors
         * for the remote device have been updated, ie new services have been discovered.
         * @param gatt the GATT server connection.
         * @param status status of the operation, GATT_SUCCESS if the operation
         *               succeeds
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (mGatt != null && mGatt.equals(gatt) && status == BluetoothGatt.GATT_SUCCESS) {
                /* finds services for communication */
                ble_connection.reset();
                ble_connection.setServices(gatt);
            } else {
                JXLog.e(TAG, "onServicesDiscovered received: " + status);
            }
        }
    };

    /**
     * @param context is the context of the Application or Activity to obtain SystemService.
     */
    JXBleAPI(Context context) {
        // Keeps the application context so the singleton does not hold an Activity.
        this.context = context.getApplicationContext();
        final BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        btAdapter = bm.getAdapter();
        if (btAdapter == null) {
            btSupport = false;
        } else {
            btSupport = true;
        }
        // No link exists yet, so the state starts as STATE_NONE.
        setConnectState(STATE_NONE);
    }

    /**
     * Returns the single shared instance of JXBleAPI, creating it on first use.
     *
     * @param context is the context of the Application or Activity to obtain SystemService.
     * @return the shared JXBleAPI instance.
     */
    public static JXBleAPI getDefault(Context context) {
        if (mDefault == null) {
            synchronized (JXBleAPI.class) {
                if (mDefault == null) {
                    mDefault = new JXBleAPI(context);
                }
            }
        }
        return mDefault;
    }

    /**
     * This function is used for judging bluetooth board, whether where is a bluetooth board.
     *
     * @return true, the device support bluetooth.
     */
    public boolean isBTSupport() {
        return btSupport;
    }

    /**
     * This function is used to get Bluetooth module MAC ADDRESS.
     *
     * @return the adapter's MAC ADDRESS, or null without an adapter.
     */
    public String getAddress() {
        return (btAdapter != null) ? btAdapter.getAddress() : null;
    }

    /**
     * This function is used to get Bluetooth module device name.
     *
     * @return the adapter's name, or null without an adapter.
     */
    public String getName() {
        return (btAdapter != null) ? btAdapter.getName() : null;
    }

    /**
     * This function is used to get Bluetooth board STATE
     *
     * @return bluetooth adapter STATE
     */
    public int getBTState() {
        // Without an adapter this reports STATE_OFF (10), which matches
        // BluetoothAdapter.STATE_OFF.
        return (btAdapter != null) ? btAdapter.getState() : STATE_OFF;
    }

    /**
     * This function is used for judging whether where is a bluetooth board and it had been open.
     *
     * @return true, the device had been open bluetooth.
     */
    public boolean isBTEnabled() {
        return (btAdapter != null) ? btAdapter.isEnabled() : false;
    }

    /**
     * connect status:
     * 1.STATE_NONE: default status, means that it has been disconnected.
     * 2.STATE_CONNECTING: it is on call connect.
     * 3.STATE_CONNECTED: it had been success.
     *
     * @param state it is a parameter from the status to judge whether the connect is success.
     */
    private void setConnectState(int state) {
        this.connectState = state;
    }

    /**
     * This function is used to get connection status.
     *
     * @return connect current status
     */
    public int getConnectState() {
        return this.connectState;
    }

    /**
     * A function of Open the bluetooth Adapter.
     */
    public boolean openBluetooth() {
        try {
            if (btAdapter == null) return false;
            // Returns true only when an enable was requested. If Bluetooth is already on, or there
            // is no adapter, it returns false. enable() runs asynchronously, so the adapter may
            // not be on yet when this returns.
            if (!btAdapter.isEnabled()) {
                btAdapter.enable();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "open bluetooth exception: " + e.getMessage());
        }
        return false;
    }

    /**
     * A function of Close the bluetooth Adapter.
     */
    public boolean closeBluetooth() {
        boolean result = true;
        try {
            if ((btAdapter != null) && btAdapter.isEnabled()) {
                btAdapter.disable();
            }
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "close bluetooth exception: " + e.getMessage());
            result = false;
        }
        return result;
    }

    /**
     * Turn on discovery mode.
     *
     * @param time the time of enabling discoverability, must be greater than 0 and at most 300.
     */
    public boolean setDiscoverable(int time) {
        // Accepted durations are 1..300 seconds. Anything else is rejected before any Intent is
        // built.
        if (time <= 0 || time > 300) {
            JXLog.e(TAG, "setDiscoverable error time:" + time);
            return false;
        }
        boolean result = true;
        if (btAdapter != null) {
            Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, time);
            // The intent is started from the application context, so it needs a task of its own.
            discoverableIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(discoverableIntent);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Scan for Bluetooth devices by uuids.
     * @param uuids  filter uuids , only these devices which supply these uuids will be found
     * @param callback used for User-defined callback function.  */
    public boolean startLeScan(UUID[] uuids, BluetoothAdapter.LeScanCallback callback) {
        if ((btAdapter == null) || (btAdapter.getState() != BluetoothAdapter.STATE_ON))
            return false;
        // Stops any earlier scan and its watchdog first, so only one scan and one timeout are ever
        // pending.
        stopLeScan();//先停止搜索.
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The adapter calls mScanCallback, as in the unfiltered scan, so stopLeScan stops this one.
        userScanCallback= callback;

        //开始搜索
        mScanWatchdog.startLeScan();
        btAdapter.startLeScan(uuids, mScanCallback);
        return true;
    }

    /**
     * Scan for all Bluetooth devices.
     * @param callback used for User-defined callback function.  */
    public boolean startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if ((btAdapter == null) || (btAdapter.getState() != BluetoothAdapter.STATE_ON))
            return false;
        stopLeScan(); //先停止搜索.
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Must be set before the scan starts, because mScanCallback forwards results only while
        // this is non-null.
        userScanCallback=callback;
        //开始搜索
        mScanWatchdog.startLeScan();
        // The adapter calls mScanCallback, which forwards results to userScanCallback. Clearing
        // that field silences results even before the stop takes effect.
        btAdapter.startLeScan( mScanCallback);
        return true;
    }

    /**
     * Clearing userScanCallback first also disarms the watchdog's check in its runnable.
     */
    public void stopLeScan() {
        userScanCallback=null;
        btAdapter.stopLeScan(mScanCallback);
        mScanWatchdog.stopLeScan();
    }

    public BluetoothDevice getRemoteDevice(String scanAddress) {
        return btAdapter.getRemoteDevice(scanAddress);
    }

    /**
     * Blocking call. It must not run on the main thread, because it sleeps and polls for up to
     * about 15 s: 5 s while waiting on an existing attempt, then 10 s for a new one. It returns
     * true only once STATE_CONNECTED is reached, meaning the services have been discovered and
     * matched.
     */
    public boolean openConnection(String macAddress) {
        if (btAdapter == null)
            return false;

        if (!BluetoothAdapter.checkBluetoothAddress(macAddress)) {
            JXLog.e(TAG, "bad mac address");
            return false;
        }

        btDevice = btAdapter.getRemoteDevice(macAddress);

        try {
            //reconnect
            if (isConnected()) {
                 // Asking again for the address that is already connected is a no-op that returns
                 // true.
                 if(macAddress.equals(mConnectedAddress)){
                     JXLog.d(TAG, "already connected");
                     return true;
                 }
                closeConnection();
                Thread.sleep(50);
            }
            if (isConnecting()) {
                // If an attempt to the same address is still running, this waits up to 5 s for it
                // rather than starting a second connectGatt.
                if (macAddress.equals(mConnectedAddress)) {
                    JXLog.d(TAG, "connecting just wait");
                    long ts = SystemClock.elapsedRealtime();
                    while(!isConnected()){
                        if(SystemClock.elapsedRealtime() - ts > 5000){
                            JXLog.f(TAG, "connecting timeout");
                            return false;
                        }
                        Thread.sleep(10);
                    }
                    JXLog.d(TAG, "old connecting to connected");
                    return true;
                } else {
                    closeConnection();
                    Thread.sleep(50);
                }
            }
            // A link that dropped on its own (STATE_NONE) still holds its GATT until it is closed.
            if (mGatt != null) {
                closeConnection();
            }
            {
                Method connect = null;
                try {
                    // connectGatt is looked up by reflection through the overload that takes a
                    // transport, with TRANSPORT_LE requested.
                    connect = BluetoothDevice.class.getMethod(
                            "connectGatt", new Class[]{Context.class, boolean.class, BluetoothGattCallback.class, int.class});
                    if (connect != null) {
                        try {
                            mGatt = (BluetoothGatt) connect.invoke(btDevice, context, false, this.mCallback, BluetoothDevice.TRANSPORT_LE);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                // The address and STATE_CONNECTING are recorded even when the reflective call
                // threw. The loop below then decides success by timeout.
                mConnectedAddress = macAddress;
                setConnectState(STATE_CONNECTING);
            }
            {
                long ts = SystemClock.elapsedRealtime();
                // Polls every 20 ms for up to 10 s. Only the discovery callback can end this loop
                // early.
                while(!isConnected()){
                    if(SystemClock.elapsedRealtime() - ts > 10000){
                        JXLog.f(TAG, "check connect timeout, connect failed");
                        return false;
                    }
                    Thread.sleep(20);
                }
                // Pauses 100 ms after the link is marked connected, before returning to the
                // caller.
                Thread.sleep(100);
            }
            JXLog.d(TAG, "new connecting to connected");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "openConnection exception " + e.getMessage());
        }
        return false;
    }

    private boolean isConnecting() {
        return (connectState == STATE_CONNECTING);
    }

    @Override
    public boolean isConnected() {
        return (connectState == STATE_CONNECTED);
    }
    /**
     * Calls the hidden BluetoothGatt.refresh() by reflection to drop cached services. It returns
     * false when gatt is null or the call fails.
     */
    private boolean clearCache(BluetoothGatt gatt){
        if(gatt == null)
            return false;
        try {
            Method localMethod = gatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                return ((Boolean) localMethod.invoke(gatt, new Object[0])).booleanValue();
            }
            JXLog.d(TAG,"clear gatt cache");
        } catch (Exception localException) {
            localException.printStackTrace();
            JXLog.e(TAG, "An exception occurred while refreshing device");
        }
        return false;
    }

    /**
     * Public close. It also drops the mGatt reference, so later callbacks from that object fall
     * into the stale-object branch.
     */
    @Override
    public boolean closeConnection() {
        boolean b = closeConnection(mGatt);
        mGatt = null;
        return b;
    }

    /**
     * Ends in STATE_NONE unless gatt is a leftover other than mGatt, and always returns true, even
     * if disconnect or close threw. When the link is still connecting, it waits 1 s before
     * disconnecting; a link already down is only closed.
     */
    private boolean closeConnection(BluetoothGatt gatt) {
        try {
            if(gatt == null){
                JXLog.d(TAG, "close and Gatt is null ");
            } else if( isConnected()){
                gatt.disconnect();
                gatt.close();
            }else if( isConnecting()){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(gatt!= null) {
                    gatt.disconnect();
                    gatt.close();
                }
            } else {
                gatt.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "exception when closeConnection ," + "exception=" + e.getMessage());
        }
        if (gatt == mGatt)
            setConnectState(STATE_NONE);
        return true;
    }

    @Override
    public boolean reopenConnection(int timeout) {
        closeConnection();
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mReader.flush();
        // Reconnects to the last address used. The timeout argument is not applied here;
        // openConnection uses its own 5 s and 10 s limits.
        return openConnection(mConnectedAddress);
    }

    @Override
    public boolean flushReadBuffer() {
        mReader.flush();
        return true;
    }

    /**
     * Splits the payload into packets of MAX_PACKET_SIZE (20) bytes. Each packet waits up to 3 s
     * for onCharacteristicWrite from the previous one, also the packet of a payload of 20 bytes or
     * fewer, which is written once.
     */
    @Override
    public boolean writeBuffer(byte[] buffer, int offset, int length) {
        if (!isConnected() || (ble_connection.writeCharacteristic == null)) {
            JXLog.e(TAG, "disconnected");
            return false;
        }
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        /* uses the GATT server to write to the characteristic */
        JXLog.d_bytes(TAG, "writeBuffer", buffer);

        // Copies the requested slice so the rest of the method can work from index 0.
        if (offset != 0 || length != buffer.length) {
            byte[] newByte = new byte[length];
            System.arraycopy(buffer, offset, newByte, 0, length);
            buffer = newByte;
        }
        int length_bytes = buffer.length;
        int startPoint = 0;
        //拆分成20个字节
        int packets = 0;
        if (length_bytes > 0) {
            byte[] bytes = new byte[MAX_PACKET_SIZE];
            boolean isWriteSuccess = false;
            while(length_bytes > MAX_PACKET_SIZE){
                if (!isBleSendFinish) {
                    long ts = SystemClock.elapsedRealtime();
                    while(!isBleSendFinish){
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if(SystemClock.elapsedRealtime()-ts>3000){
                            JXLog.e(TAG, "write packet timeout current packet index=" + packets);
                            return false;
                        }
                    }
                }
                // Cleared before the write is issued, so the callback's set to true cannot be
                // lost.
                isBleSendFinish = false;
                System.arraycopy(buffer, startPoint, bytes, 0, MAX_PACKET_SIZE);
                ble_connection.writeCharacteristic.setValue(bytes);
                startPoint += MAX_PACKET_SIZE;
                length_bytes -= MAX_PACKET_SIZE;
                ble_connection.writeCharacteristic.setValue(bytes);
                isWriteSuccess = mGatt.writeCharacteristic(ble_connection.writeCharacteristic);
                if(!isWriteSuccess){
                    JXLog.f(TAG, "write packet failed current packet index=" + packets);
                    return false;
                }
                packets++;
                JXLog.d(TAG,"write packet");
            }
            if (!isBleSendFinish) {
                long ts = SystemClock.elapsedRealtime();
                while(!isBleSendFinish){
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if(SystemClock.elapsedRealtime()-ts>3000){
                        JXLog.e(TAG, "write packet timeout current packet index=" + packets);
                        return false;
                    }
                }
            }
            isBleSendFinish = false;

            // After the loop, 1..20 bytes remain. An exact multiple of 20 keeps a full last
            // packet. Otherwise the remainder is recomputed. For example, 45 bytes go as 20 + 20 +
            // 5, and 40 bytes go as 20 + 20.
            if(length_bytes != MAX_PACKET_SIZE){
                length_bytes =  buffer.length % MAX_PACKET_SIZE;
            }

            if( length_bytes>0){
                byte[] bytes_last = new byte[length_bytes];
                System.arraycopy(buffer, startPoint, bytes_last, 0, length_bytes);//最后一包的长度
                ble_connection.writeCharacteristic.setValue(bytes_last);//发送最后一包数据
                isWriteSuccess = mGatt.writeCharacteristic(ble_connection.writeCharacteristic);
                if(isWriteSuccess){
                    packets++;
                }
            }
            // Returns false if the stack refused the last packet.
            JXLog.d(TAG,"write finished total packets = "+packets);
            return isWriteSuccess;
        }
        ble_connection.writeCharacteristic.setValue(buffer);//直接发送

        return mGatt.writeCharacteristic(ble_connection.writeCharacteristic);
    }


    /**
     * A non-negative offset reads a fixed number of bytes; a negative offset is the
     * complement of the index of the byte holding the remaining length.
     */
    @Override
    public boolean readBuffer(byte[] buffer, int offset, int length, int timeout) {
        isBleSendFinish = true;
        if (!isConnected() || (ble_connection.notifyCharacteristic == null)) {
            JXLog.e(TAG, "disconnected");
            return false;
        }

        if (timeout < MIN_TIMEOUT)
            timeout = MIN_TIMEOUT;
        if (timeout > MAX_TIMEOUT)
            timeout = MAX_TIMEOUT;

        // Issues a read request on the notify characteristic. Its result only shows up in
        // onCharacteristicRead's log; the data read below comes from notifications.
        mGatt.readCharacteristic(ble_connection.notifyCharacteristic);
        if(offset >= 0){
            return readFixLengthBytes(buffer,offset,length,timeout);
        } else {
            return readVariableLengthBytes(buffer, ~offset,timeout);
        }
    }
    /**
     * The timeout counts from the last time data arrived, not from the call, so a slow but steady
     * stream never times out. Success requires that length bytes have arrived.
     */
    private boolean readFixLengthBytes(byte[] buffer, int offset, int length, int timeout) {
        try {
            int index = offset;
            long start_time = SystemClock.elapsedRealtime();
            //The number of bytes to read
            int read, need_read = length;
            //the count bytes could read now
            int available;
            int n;
            while (true) {
                read = 0;
                if ((available = mReader.available()) > 0) {
                    //read some bytes out from input buffer
                    while ((n = mReader.read()) != -1) {
                        buffer[index++] = (byte) (n);
                        ++read;
                        // Stops filling at index length + offset, so exactly length bytes are
                        // written into buffer from offset on.
                        if (index >= length + offset) {
                            JXLog.d("readFixLengthBytes", "index = " + index + "_length = " + length + " break this read while");
                            break;
                        }
                        if (read >= available) {
                            JXLog.d("readFixLengthBytes", "available = " + available + "_read = " + read + " break this read while");
                            break;
                        }
                    }
                    need_read -= read;
                    start_time = SystemClock.elapsedRealtime();
                }
                if (need_read <= 0) { //read data over
                    JXLog.d_bytes("readFixLengthBytes", "read", buffer);
                    return true;
                }
                if (SystemClock.elapsedRealtime() - start_time > timeout) {  // timeout
                    JXLog.e(TAG, "readFixLengthBytes timeout");
                    JXLog.d_bytes("readFixLengthBytes", "read", buffer);
                    return false;
                }
                Thread.sleep(20);
            }

        } catch (Exception e) {
            JXLog.e(TAG, "read exception " + e.getMessage());
            closeConnection();
            return false;
        }
    }

    /**
     * nIndex is the position of the length byte, and that byte counts the bytes that follow it.
     * For example, with nIndex = 2 and the byte at index 2 equal to 4, indices 0..6 are filled,
     * which is 7 bytes. A negative length, or one that would end at or past buffer.length, is
     * rejected.
     */
    private boolean readVariableLengthBytes(byte[] buffer, int nIndex, int timeout){
        try {
            int index = 0;
            long start_time = SystemClock.elapsedRealtime();
            //The number of bytes to read
            int nLength = nIndex + 1;
            //the byte just read
            int n;
            do {
                if (mReader.available() > 0) {
                    //read some bytes out from input buffer
                    while ((n = mReader.read()) != -1) {
                        if (index >= buffer.length) {
                            JXLog.e(TAG, "readVariableLengthBytes data exceeds buffer size " + buffer.length);
                            return false;
                        }
                        buffer[index] = (byte) (n);
                        // Before the length byte, nLength counts down the header. At the length
                        // byte it is replaced by the tail count, so a length byte of 0 ends the
                        // read right there.
                        --nLength;
                        if (index == nIndex) {
                            //we can get the real length
                            nLength = buffer[index];
                            if (nLength < 0 || index + nLength >= buffer.length) {
                                JXLog.e(TAG, "readVariableLengthBytes invalid length " + nLength);
                                return false;
                            }
                        }
                        if (nLength == 0) { //read data over
                            JXLog.d_bytes("readVariableLengthBytes", "read", buffer);
                            return true;
                        }
                        ++index;
                    }
                    start_time = SystemClock.elapsedRealtime();
                }
                if ((SystemClock.elapsedRealtime() - start_time) > timeout) {  // timeout
                    JXLog.e(TAG, "readVariableLengthBytes timeout");
                    JXLog.d_bytes("readVariableLengthBytes", "read", buffer);
                    return false;
                }
                Thread.sleep(20);
            } while (true);
        }catch (Exception e){
            JXLog.e(TAG, "read exception " + e.getMessage());
            closeConnection();
            return false;
        }
    }

    @Override
    public boolean readBuffer(byte[] buffer1, byte[] buffer2, long[] receiveTS, int timeout) {
        isBleSendFinish = true;
        if (!isConnected() || (ble_connection.notifyCharacteristic == null)) {
            JXLog.e(TAG, "disconnected");
            return false;
        }
        if (timeout < MIN_TIMEOUT)
            timeout = MIN_TIMEOUT;
        if (timeout > MAX_TIMEOUT)
            timeout = MAX_TIMEOUT;
        long start_time = SystemClock.elapsedRealtime();
        boolean isFind = false;
        do {
            try {
                if (!isFind) {
                    if(mReader.available()>=buffer1.length){
                        receiveTS[0] = System.currentTimeMillis();
                        mReader.read(buffer1,0,buffer1.length);
                        JXLog.d_bytes(TAG, "read buffer1 ", buffer1);

                        isFind=true;
                    }
                } else if(mReader.available()>=buffer2.length){
                    receiveTS[1] = System.currentTimeMillis();
                    mReader.read(buffer2,0,buffer2.length);
                    JXLog.d_bytes(TAG, "read buffer2 ", buffer2);
                    return true;
                }
                if ((SystemClock.elapsedRealtime() - start_time) > timeout) {  // timeout
                    JXLog.e(TAG, "readBuffer timeout " + timeout);

                    return false;
                }
                Thread.sleep(20);
            } catch (Exception e) {
                e.printStackTrace();
                JXLog.e(TAG, "readBuffer exception " + e.getMessage());
            }

        } while (true);

    }

    /**
     * Linear receive buffer filled by notifications and drained by the read methods. ret is the
     * write end and pos is the read cursor, with 0 <= pos <= ret <= MAX_BUFFER_SIZE. Consumed
     * space is reclaimed only by flush(), so at most 2048 bytes can arrive between flushes.
     */
    class BleReader {
        private static final String TAG ="BlBuffer";
        public static final int MAX_BUFFER_SIZE = 2048;
        public byte[] mBuffer = new byte[MAX_BUFFER_SIZE];
        private volatile int ret = 0;
        private volatile int pos = 0;

        int write(byte[] b, int offset, int length) {
            synchronized (mBuffer) {
                // A notification that does not fit is dropped whole and -1 is returned. Nothing is
                // partly copied. For example, with ret = 2040, a 20-byte packet is rejected.
                if ((ret + length) > MAX_BUFFER_SIZE) {
                    JXLog.e(TAG, "the sum of ret and length can't larger than " + MAX_BUFFER_SIZE);
                    return -1;
                }
                System.arraycopy(b, offset, mBuffer, ret, length);
                ret += length;
            }
            return length;
        }

        /**
         * Either copies exactly length bytes or copies nothing and returns -1. It never returns a
         * short read.
         */
        int read(byte[] b, int offset, int length) {
            if (available() < length) {
                JXLog.e(TAG, "read length must smaller than length can read");
                return -1;
            }
            synchronized (mBuffer) {
                System.arraycopy(mBuffer, pos, b, offset, length);
                pos += length;
            }
            return length;
        }

        /**
         * Returns one byte as 0..255, or -1 when empty, so a 0xFF data byte is not mistaken for
         * end of data.
         */
        int read() {
            synchronized (mBuffer) {
                if (pos >= ret) {
                    return -1;
                }
                return mBuffer[pos++] & 0xFF;
            }
        }

        /**
         * Read without the lock, so the value may already be stale by the time the caller acts on
         * it.
         */
        public int available() {
            return ret - pos;
        }

        void flush() {
            synchronized (mBuffer) {
                ret = pos = 0;
            }
        }
    }
    private class BLE_Connection {

        private static final String E1_GATT_SERVICE_UUID = "000018f0-0000-1000-8000-00805f9b34fb";
        private static final String E1_GATT_WRITE_CHARC_UUID = "00002af1-0000-1000-8000-00805f9b34fb";
        private static final String E1_GATT_NOTIFY_CHARC_UUID = "00002af0-0000-1000-8000-00805f9b34fb";

        private static final String IVT_I81_WIFI_SERVICE_UUID = "0000ff20-0000-1000-8000-00805f9b34fb";
        private static final String IVT_I81_WIFI_WRITE_CHARC_UUID = "0000ff22-0000-1000-8000-00805f9b34fb";
        private static final String IVT_I81_WIFI_NOTIFY_CHARC_UUID = "0000ff21-0000-1000-8000-00805f9b34fb";

        private static final String E2_GATT_SERVICE_UUID = "0000ffb0-0000-1000-8000-00805f9b34fb";
        private static final String E2_GATT_WRITE_CHARC_UUID = "0000ffb1-0000-1000-8000-00805f9b34fb";
        private static final String E2_GATT_NOTIFY_CHARC_UUID = "0000ffb2-0000-1000-8000-00805f9b34fb";

        private static final String ISSC_GATT_SERVICE_UUID = "49535343-FE7D-4AE5-8FA9-9FAFD205E455";
        private static final String ISSC_GATT_WRITE_CHARC_UUID = "49535343-8841-43F4-A8D4-ECBE34729BB3";
        private static final String ISSC_GATT_NOTIFY_CHARC_UUID = "49535343-1E4D-4BD9-BA61-23C647249616";

        private static final String IVT_GATT_SERVICE_UUID = "0000ff00-0000-1000-8000-00805f9b34fb";
        private static final String IVT_GATT_WRITE_CHARC_UUID = "0000ff02-0000-1000-8000-00805f9b34fb";
        private static final String IVT_GATT_NOTIFY_CHARC_UUID = "0000ff01-0000-1000-8000-00805f9b34fb";

        public BluetoothGattService bleService;//ivt
        public BluetoothGattCharacteristic writeCharacteristic;//ivt
        public BluetoothGattCharacteristic notifyCharacteristic;//ivt

        public BLE_Connection() {
        }

        /**
         * Order matters: the first entry whose service and both characteristics exist wins. Only
         * the first entry names a notification descriptor, so only that layout gets the descriptor
         * written to enable notifications. The others rely on setCharacteristicNotification alone.
         */
        public final List<DeviceUUID> DEVICE_UUID_LIST = Arrays.asList(
                new DeviceUUID( IVT_GATT_SERVICE_UUID,IVT_GATT_NOTIFY_CHARC_UUID,IVT_GATT_WRITE_CHARC_UUID,"00002902-0000-1000-8000-00805f9b34fb"),
                new DeviceUUID( ISSC_GATT_SERVICE_UUID,ISSC_GATT_NOTIFY_CHARC_UUID,ISSC_GATT_WRITE_CHARC_UUID,null),
                new DeviceUUID( IVT_I81_WIFI_SERVICE_UUID,IVT_I81_WIFI_NOTIFY_CHARC_UUID,IVT_I81_WIFI_WRITE_CHARC_UUID,null),
                new DeviceUUID( E1_GATT_SERVICE_UUID,E1_GATT_NOTIFY_CHARC_UUID,E1_GATT_WRITE_CHARC_UUID,null),
                new DeviceUUID( E2_GATT_SERVICE_UUID,E2_GATT_NOTIFY_CHARC_UUID,E2_GATT_WRITE_CHARC_UUID,null)
        );
        private class DeviceUUID{
            public String serviceId;
            public String notifyId;
            public String writeId;
            public String descriptor;
            public DeviceUUID(String service,String notify,String write,String des){
                serviceId = service;
                notifyId = notify;
                writeId = write;
                descriptor = des;
            }
        }
        public void reset(){
            bleService = null;
            notifyCharacteristic = null;
            writeCharacteristic = null;
        }
        /**
         * Runs on the GATT callback thread after discovery. If no listed layout matches, the
         * fields are cleared and the connection is closed. getConnectState() then reads
         * STATE_NONE, and openConnection's wait loop runs out its 10 s.
         */
        public void setServices(BluetoothGatt gatt){
            for (DeviceUUID deviceUUID : DEVICE_UUID_LIST) {
                BluetoothGattService service = gatt.getService(UUID.fromString(deviceUUID.serviceId));
                if(service!=null) {
                    if(findCharacteristic(service,deviceUUID)){
                        break;
                    }
                }
            }
            if(bleService == null){
                reset();
                JXLog.e(TAG,"don't find available characteristic, close connection");
                closeConnection();
            }
        }
        /**
         * This is the only place STATE_CONNECTED is set. A link counts as connected only once the
         * write and notify characteristics are known, not when the GATT link itself comes up.
         */
        private boolean findCharacteristic(BluetoothGattService service,DeviceUUID deviceUUID)  {
            BluetoothGattCharacteristic write_data_cha = service.getCharacteristic(UUID.fromString(deviceUUID.writeId));
            BluetoothGattCharacteristic notify_data_cha = service.getCharacteristic(UUID.fromString(deviceUUID.notifyId));
            if(write_data_cha!=null&&notify_data_cha!=null){
                JXLog.d(TAG,"found characteristics");
                bleService = service;
                writeCharacteristic =  write_data_cha;
                notifyCharacteristic = notify_data_cha;
                notify_data_cha.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);

                mGatt.setCharacteristicNotification(notifyCharacteristic, true);
                if(deviceUUID.descriptor!=null){
                    BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(UUID.fromString(deviceUUID.descriptor));
                    if(descriptor!=null){
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        mGatt.writeDescriptor(descriptor);
                        JXLog.i(TAG,"setDescriptor:"+ deviceUUID.descriptor);
                    }
                }
                // openConnection polls for this state, so it must be set after writeCharacteristic
                // and notifyCharacteristic are assigned above.
                setConnectState(STATE_CONNECTED);
                return true;
            }
            return false;
        }

    }

    /**
     * Stops any scan after 10 s. The Handler binds to the Looper of the thread that builds this
     * object, so the first getDefault call must come from a thread that has a Looper.
     */
    private class LeScanWatchdog{
        private Handler mHandler = new Handler();
        private Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                JXLog.d(TAG, "LeScanWatchdog leScan timeout 10s, force stop");
                // Only stops the scan if a scan is still active, which is signalled by
                // userScanCallback being non-null.
                if(userScanCallback != null) {
                    JXBleAPI.this.stopLeScan();
                }
            }
        };

        public void startLeScan(){
            // Removes any pending timeout so that each scan gets a full 10 s.
            stopLeScan();
            JXLog.d(TAG, "LeScanWatchdog "+"wang wang");
            mHandler.postDelayed(mRunnable,10000);

        }

        public void stopLeScan(){

            JXLog.d(TAG, "LeScanWatchdog "+"exit");
            mHandler.removeCallbacks(mRunnable);
        }
    }

}
