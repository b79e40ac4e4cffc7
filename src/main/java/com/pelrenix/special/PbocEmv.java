/*
 * Singleton wrapper over one Api for IC card access: power-up, presence check and PSE selection,
 * each passing 0 as the first argument. selectPSE returns the Api error as-is, 0 for status word
 * 90 00, and -1 for any other status word.
 */
package com.pelrenix.special;

import android.util.Log;

import com.pelrenix.framework.appinterface.APDU_RESP;
import com.pelrenix.framework.appinterface.APDU_SEND;
import com.pelrenix.framework.appinterface.Api;
import com.pelrenix.tools.ByteTool;

public class PbocEmv {
    private static final String TAG = "PbocEmv";
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only
     * access point, so all callers share one Api.
     */
    private static PbocEmv module = new PbocEmv();
    private Api api;

    private PbocEmv() {
        api = new Api();
    }

    public static PbocEmv getInstance() {
        return module;
    }

    // 上电操作
    public int CardOpen() {
        // This output buffer is local, so its contents are dropped and only the int result is
        // returned.
        byte[] ATR = new byte[100];
        return api.Icc_Open((byte) 0, (byte) 1, ATR);
    }

    // 查询卡位状态
    public int checkCard() {
        return api.Icc_Detect((byte) 0);
    }

    /*
     * 选择PSE名
     */
    public int selectPSE() {
        int ret = -1;
        APDU_SEND ApduSend;
        APDU_RESP ApduResp;
        byte[] cmd = ByteTool.hexStr2Bytes("00A40400");
        String sendmsg = "1PAY.SYS.DDF01";
        int len = sendmsg.length();
        // 00A40400 is the SELECT-by-name header; Lc is the name length, 14 for 1PAY.SYS.DDF01, and
        // Le is 0x100 (256).
        ApduSend = new APDU_SEND(cmd, (short) len, sendmsg.getBytes(), (short) 0x100);
        ApduResp = new APDU_RESP(); // 仅用作输出参数
        ret = api.Icc_Command((byte) 0, ApduSend, ApduResp);
        if (ret != 0) {
            Log.e(TAG, "Icc_Command: ret = " + ret);
            return ret;
        } else {
            byte[] bf = new byte[ApduResp.LenOut];
            System.arraycopy(ApduResp.DataOut, 0, bf, 0, ApduResp.LenOut);
            Log.e("bf", ByteTool.byte2hex(bf));
            Log.e("SWA", ByteTool.byteToHexString(ApduResp.SWA));
            Log.e("SWB", ByteTool.byteToHexString(ApduResp.SWB));
            // 状态字 90 00 表示成功
            if (ApduResp.SWA == -112 && ApduResp.SWB == 0) {
                return 0;
            } else {
                Log.e(TAG, "Icc_Command fail: ret = " + ret);
                // The actual status word is only logged; callers see just -1.
                return -1;
            }
        }

    }

}
