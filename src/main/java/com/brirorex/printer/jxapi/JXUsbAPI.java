package com.brirorex.printer.jxapi;

/**
 * The USB link. This bundle ships only the Bluetooth link, so the USB type is named here for the
 * code that tells the two links apart.
 */
public abstract class JXUsbAPI implements JXInterfaceAPI {
}
