/*
 * Subclasses call connect before a job, check the device's received bytes step by step with
 * assertReceived, and run SDK calls that wait on timeouts through withClockRunning. The tearDown
 * closes the link after every test.
 */
package com.brirorex.printer.jxapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brirorex.printer.jxsdk.JXPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import printerstub.FakePrinter;

/**
 * A fresh Bluetooth link (not the shared getDefault one) and the printer stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PrinterTestBase {
    static final String MAC = "66:55:44:33:22:11";

    Context context;
    FakePrinter device;
    JXBleAPI api;
    JXPrinter printer;

    @Before
    public void setUpPrinter() {
        context = RuntimeEnvironment.getApplication();
        api = new JXBleAPI(context);
        api.openBluetooth();
        device = new FakePrinter(context, MAC, "JX-R58");
        printer = new JXPrinter(api);
    }

    @After
    public void tearDownPrinter() {
        api.closeConnection();
    }

    void connect() {
        assertTrue(api.openConnection(MAC));
        // Clearing here means checks see only bytes sent after the link is up.
        device.clearReceived();
    }

    void assertReceived(byte[]... parts) {
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            expected.write(part, 0, part.length);
        }
        // Compares the parts, joined in order, with everything received since the last clear, then
        // clears, so consecutive checks each cover only new bytes.
        assertArrayEquals(expected.toByteArray(), device.received());
        device.clearReceived();
    }

    /**
     * Runs call on another thread while the test's clock moves on, five times faster than real
     * time: the SDK's timeouts and delays count on that clock.
     */
    static <T> T withClockRunning(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        for (int i = 0; i < 1000; i++) {
            try {
                // Each round waits 20 ms of real time and, on timeout, moves the shadow clock 100
                // ms, so 1000 rounds give the 100 s named in the message.
                return task.get(20, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            }
        }
        throw new AssertionError("no result after 100 s of test time");
    }

    /**
     * The narrowing cast wraps ints above 127, such as 0xFF, to negative bytes, so byte values can
     * be written as 0 to 255.
     */
    static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }
}
