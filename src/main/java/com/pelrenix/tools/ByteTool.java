/*
 * Converts between hex text and byte arrays, writing two uppercase digits per byte.
 */
package com.pelrenix.tools;

public class ByteTool {
    public static byte[] hexStr2Bytes(String hex) {
        // An odd-length string drops its last digit, and a non-hex pair throws
        // NumberFormatException.
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    public static String byte2hex(byte[] b) {
        String hex = "";
        for (byte x : b) {
            hex += byteToHexString(x);
        }
        return hex;
    }

    public static String byteToHexString(byte b) {
        // Negative bytes print as their unsigned value, so -1 gives FF.
        return String.format("%02X", b);
    }
}
