/*
 * Declares native card-slot calls to open, detect and send commands, and loads the icc library
 * when the class initializes.
 */
package com.pelrenix.framework.appinterface;

public class Api {
    static {
        System.loadLibrary("icc");
    }

    public native int Icc_Open(byte slot, byte vcc, byte[] atr);

    public native int Icc_Detect(byte slot);

    public native int Icc_Command(byte slot, APDU_SEND send, APDU_RESP resp);
}
