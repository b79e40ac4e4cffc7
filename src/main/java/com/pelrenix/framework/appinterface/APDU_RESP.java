/*
 * Holds one card reply: a byte count, a 512-byte data buffer and two status bytes.
 */
package com.pelrenix.framework.appinterface;

public class APDU_RESP {
    public short LenOut;
    public byte[] DataOut = new byte[512];
    public byte SWA;
    public byte SWB;
}
