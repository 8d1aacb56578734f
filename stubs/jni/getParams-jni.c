/*
 * Stand-in for the app's native signing library libgetParams-jni (NetworkManager.generateSign):
 * small working replacement written from its caller.
 *
 * The sign of a request is the lower-case hex MD5 of its parameters sorted by name and joined as
 * "name=value&name=value", followed by "&key=" and the app key. The stand-in server checks it the
 * same way.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jobject call_obj(JNIEnv *env, jobject target, const char *cls, const char *name, const char *sig) {
    jclass c = (*env)->FindClass(env, cls);
    jmethodID m = (*env)->GetMethodID(env, c, name, sig);
    return (*env)->CallObjectMethod(env, target, m);
}

static int by_name(const void *a, const void *b) {
    return strcmp(((const char *const *) a)[0], ((const char *const *) b)[0]);
}

JNIEXPORT jstring JNICALL
Java_net_ixleria_lib_net_NetworkManager_generateSign(JNIEnv *env, jclass type, jobject context,
                                                      jobject keyvalue, jstring authentication) {
    jclass list_class = (*env)->FindClass(env, "java/util/List");
    jint count = (*env)->CallIntMethod(env, keyvalue, (*env)->GetMethodID(env, list_class, "size", "()I"));
    jmethodID get = (*env)->GetMethodID(env, list_class, "get", "(I)Ljava/lang/Object;");
    char **pairs = calloc((size_t) (count > 0 ? count : 1) * 2, sizeof(char *));
    size_t length = 0;
    for (jint i = 0; i < count; i++) {
        jobject pair = (*env)->CallObjectMethod(env, keyvalue, get, i);
        for (int k = 0; k < 2; k++) {
            jstring s = (jstring) call_obj(env, pair, "org/apache/http/NameValuePair",
                                           k == 0 ? "getName" : "getValue", "()Ljava/lang/String;");
            const char *utf = s ? (*env)->GetStringUTFChars(env, s, NULL) : "";
            pairs[i * 2 + k] = strdup(utf);
            length += strlen(utf) + 2;
            if (s) {
                (*env)->ReleaseStringUTFChars(env, s, utf);
            }
        }
    }
    qsort(pairs, (size_t) count, 2 * sizeof(char *), by_name);
    const char *key = authentication ? (*env)->GetStringUTFChars(env, authentication, NULL) : "";
    char *text = malloc(length + strlen(key) + 8);
    text[0] = '\0';
    for (jint i = 0; i < count; i++) {
        strcat(text, pairs[i * 2]);
        strcat(text, "=");
        strcat(text, pairs[i * 2 + 1]);
        strcat(text, "&");
        free(pairs[i * 2]);
        free(pairs[i * 2 + 1]);
    }
    strcat(text, "key=");
    strcat(text, key);
    free(pairs);
    if (authentication) {
        (*env)->ReleaseStringUTFChars(env, authentication, key);
    }

    /* MD5 through the platform's MessageDigest */
    jclass digest_class = (*env)->FindClass(env, "java/security/MessageDigest");
    jobject digest = (*env)->CallStaticObjectMethod(env, digest_class,
            (*env)->GetStaticMethodID(env, digest_class, "getInstance", "(Ljava/lang/String;)Ljava/security/MessageDigest;"),
            (*env)->NewStringUTF(env, "MD5"));
    jsize size = (jsize) strlen(text);
    jbyteArray bytes = (*env)->NewByteArray(env, size);
    (*env)->SetByteArrayRegion(env, bytes, 0, size, (const jbyte *) text);
    free(text);
    jbyteArray hash = (jbyteArray) (*env)->CallObjectMethod(env, digest,
            (*env)->GetMethodID(env, digest_class, "digest", "([B)[B"), bytes);
    jbyte sum[16];
    (*env)->GetByteArrayRegion(env, hash, 0, 16, sum);
    char hex[33];
    for (int i = 0; i < 16; i++) {
        static const char digits[] = "0123456789abcdef";
        hex[i * 2] = digits[(sum[i] >> 4) & 15];
        hex[i * 2 + 1] = digits[sum[i] & 15];
    }
    hex[32] = '\0';
    return (*env)->NewStringUTF(env, hex);
}
