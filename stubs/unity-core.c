/* Stand-in for the game's native library unity-core (not rebuilt here): adNative does nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_game_app_GameActivity_adNative(JNIEnv *env, jobject self, jobject activity) {
}
