/* Stand-in for android-gif-drawable's native library libpl_droidsonroids_gif.so, the GIF decoder
 * behind pl.droidsonroids.gif.GifImageView. The AAR brings it built for Android only, so the JVM
 * cannot load it. This stand-in decodes nothing: the first native step of opening a resource fails
 * with the library's own "failed to open" error (GifIOException, OPEN_FAILED), which GifImageView
 * answers by showing the picture through the platform's decoder, as it does for a picture that is
 * no GIF. Only that step, the one GifImageView's image resources reach, is here. */
#include <jni.h>

#define OPEN_FAILED 101

JNIEXPORT jint JNICALL
Java_pl_droidsonroids_gif_GifInfoHandle_createTempNativeFileDescriptor(JNIEnv *env, jclass type)
{
    jclass error = (*env)->FindClass(env, "pl/droidsonroids/gif/GifIOException");
    jmethodID init = (*env)->GetMethodID(env, error, "<init>", "(ILjava/lang/String;)V");
    jstring message = (*env)->NewStringUTF(env, "this stand-in decodes no GIF");
    (*env)->Throw(env, (jthrowable) (*env)->NewObject(env, error, init, OPEN_FAILED, message));
    return -1;
}
