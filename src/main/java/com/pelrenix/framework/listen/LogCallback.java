/*
 * Callback hooks for a log read: start, raw bytes received, failure code.
 */
package com.pelrenix.framework.listen;

/**
 * <b>功能：</b>log接口<br>
 */
public interface LogCallback {
    void onStart();

    void onReadLog(byte[] log);

    void onReadFail(int errorcode, String msg);
}
