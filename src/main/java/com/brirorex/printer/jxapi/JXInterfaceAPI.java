package com.brirorex.printer.jxapi;

/**
 * The link the command sets talk through. JXBleAPI is the Bluetooth LE link; every command class
 * is built on one instance and sends and reads only through these calls.
 */
public interface JXInterfaceAPI {

    /**
     * @return true once the link can carry data.
     */
    boolean isConnected();

    /**
     * Closes the link.
     */
    boolean closeConnection();

    /**
     * Closes the link and opens it again to the same printer.
     *
     * @param timeout time allowed for reopening, in ms.
     */
    boolean reopenConnection(int timeout);

    /**
     * Drops any received bytes not read yet.
     */
    boolean flushReadBuffer();

    /**
     * Sends length bytes of buffer starting at offset.
     */
    boolean writeBuffer(byte[] buffer, int offset, int length);

    /**
     * Reads a reply into buffer within timeout ms. A non-negative offset reads length bytes; a
     * negative offset is the complement of the index of the byte that holds the remaining length.
     */
    boolean readBuffer(byte[] buffer, int offset, int length, int timeout);

    /**
     * Reads two replies in turn, filling buffer1 and then buffer2, and stores the time each was
     * received in receiveTS[0] and receiveTS[1].
     */
    boolean readBuffer(byte[] buffer1, byte[] buffer2, long[] receiveTS, int timeout);
}
