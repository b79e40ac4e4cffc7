#include <jni.h>
#include <dlfcn.h>

#define FN(name) Java_com_pelrenix_nativelibs_NativeLoad_##name

static void *fn;

static void str(JNIEnv *env, jstring s, char *buf) {
    (*env)->GetStringUTFRegion(env, s, 0, (*env)->GetStringLength(env, s), buf);
}

JNIEXPORT jint JNICALL FN(load_1so)(JNIEnv *env, jclass cls, jstring path, jstring methodName) {
    char p[256] = {0}, m[256] = {0};
    str(env, path, p);
    str(env, methodName, m);
    void *handle = dlopen(p, RTLD_NOW);
    fn = handle ? dlsym(handle, m) : NULL;
    return fn ? 0 : -1;
}

JNIEXPORT jint JNICALL FN(registerJniMapping)(JNIEnv *env, jclass cls, jstring funName, jstring sig) {
    char n[256] = {0}, s[256] = {0};
    str(env, funName, n);
    str(env, sig, s);
    JNINativeMethod method = {n, s, fn};
    return fn && (*env)->RegisterNatives(env, cls, &method, 1) == 0;
}

JNIEXPORT jstring JNICALL FN(test)(JNIEnv *env, jclass cls, jstring message) {
    return message;
}
