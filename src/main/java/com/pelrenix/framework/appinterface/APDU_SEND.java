/*
 * Bundles one outgoing card command: the header bytes, the data length and data, and the expected
 * reply length.
 */
package com.pelrenix.framework.appinterface;

public class APDU_SEND {
    public byte[] Command;
    public short Lc;
    public byte[] DataIn;
    public short Le;

    public APDU_SEND(byte[] command, short lc, byte[] dataIn, short le) {
        Command = command;
        Lc = lc;
        DataIn = dataIn;
        Le = le;
    }
}
