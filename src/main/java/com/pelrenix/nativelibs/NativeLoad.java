/*
 * Binds native functions from a separate library to the Java native methods declared here. The
 * static initializer loads the bridge library, then, for each target, loads the function from
 * libwltdecode.so and re-registers it under a local method name and JNI signature.
 */
package com.pelrenix.nativelibs;

import android.util.Log;

public class NativeLoad {


    public native static int load_so(String path, String methodName);

    public native static int init(String arg);

    public native static String test(String message);

    public native static int registerJniMapping(String funName, String sig);

    public native static int wltGetBMP(byte[] filename, byte[] outimage);

    static {
        // This must run first, because load_so and registerJniMapping are themselves native.
        System.loadLibrary("Loadso");
        int bl;
        // 先加载wltInit函数
        bl = load_so("libwltdecode.so", "Java_com_ivsign_android_IDCReader_IDCReaderSDK_wltInit");
        // Only 0 from load_so and 1 from registerJniMapping are logged as success; other results
        // go unchecked, and loading continues.
        if (bl == 0) {
            Log.e("loadso", "正确加载so和函数");
        }
        // init/java中函数名  (Ljava/lang/String;)I/函数签名，括号内表示参数定义，括号外表示返回值
        bl = NativeLoad.registerJniMapping("init", "(Ljava/lang/String;)I");
        if (bl == 1) {
            Log.e("loadso：", "正确重注册jni");
        }

        // 先加载wltGetBMP函数
        bl = load_so("libwltdecode.so", "Java_com_ivsign_android_IDCReader_IDCReaderSDK_wltGetBMP");
        if (bl == 0) {
            Log.e("loadso", "正确加载so和函数");
        }
        // 重注册jni
        bl = NativeLoad.registerJniMapping("wltGetBMP", "([B[B)I");
        if (bl == 1) {
            Log.e("loadso：", "正确重注册jni");
        }
    }


}
