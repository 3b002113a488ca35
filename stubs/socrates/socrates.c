/*
 * Stand-in for the app's native library "socrates" (util/SocratesJNI), which can't be had here.
 * It decodes nothing: getSocrates() hands out the backend stand-in's own RSA public key, which
 * stubs/server puts in the system property stub.server.rsaPublicKey (null when it isn't running).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_landaria_app_util_SocratesJNI_getSocrates(JNIEnv *env, jobject self) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "stub.server.rsaPublicKey");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}
