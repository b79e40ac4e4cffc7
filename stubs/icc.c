/* Stand-in for the terminal's IC card reader driver (a device); the card is a folder icc_card. */
#include <jni.h>
#include <unistd.h>

#define FN(name) Java_com_pelrenix_framework_appinterface_Api_##name
#define ID(obj, name, type) (*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), name, type)

JNIEXPORT jint JNICALL FN(Icc_1Detect)(JNIEnv *env, jobject api, jbyte slot) {
    return slot || access("icc_card", F_OK) ? 2 : 0;
}

JNIEXPORT jint JNICALL FN(Icc_1Open)(JNIEnv *env, jobject api, jbyte slot, jbyte vcc, jbyteArray atr) {
    return FN(Icc_1Detect)(env, api, slot);
}

JNIEXPORT jint JNICALL FN(Icc_1Command)(JNIEnv *env, jobject api, jbyte slot, jobject send, jobject resp) {
    if (FN(Icc_1Detect)(env, api, slot)) {
        return 2;
    }
    char path[300] = "icc_card/";
    jobject data = (*env)->GetObjectField(env, send, ID(send, "DataIn", "[B"));
    (*env)->GetByteArrayRegion(env, data, 0, (*env)->GetShortField(env, send, ID(send, "Lc", "S")), (jbyte *) path + 9);
    int sw = access(path, F_OK) ? 0x6A82 : 0x9000;
    (*env)->SetByteField(env, resp, ID(resp, "SWA", "B"), sw >> 8);
    (*env)->SetByteField(env, resp, ID(resp, "SWB", "B"), sw);
    return 0;
}
