/* Stand-in for the ID card photo decoder (outside code that can't be had): it copies files. */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>

#define FN(name) Java_com_ivsign_android_IDCReader_IDCReaderSDK_##name

JNIEXPORT jint JNICALL FN(wltInit)(JNIEnv *env, jclass cls, jstring path) {
    char p[256] = {0};
    (*env)->GetStringUTFRegion(env, path, 0, (*env)->GetStringLength(env, path), p);
    return access(p, R_OK);
}

JNIEXPORT jint JNICALL FN(wltGetBMP)(JNIEnv *env, jclass cls, jbyteArray filename, jbyteArray outimage) {
    char name[256] = {0};
    (*env)->GetByteArrayRegion(env, filename, 0, (*env)->GetArrayLength(env, filename), (jbyte *) name);
    FILE *f = fopen(name, "rb");
    if (!f) {
        return -1;
    }
    jbyte *out = (*env)->GetByteArrayElements(env, outimage, NULL);
    jint n = fread(out, 1, (*env)->GetArrayLength(env, outimage), f);
    (*env)->ReleaseByteArrayElements(env, outimage, out, 0);
    fclose(f);
    return n;
}
