/*
 * Stand-in for the native library behind com.dorravik.arteam.HackLib, which ships only as a
 * prebuilt binary. init keeps the data directory that it is handed; a1 answers with it, or null
 * before init.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char *dataDir = NULL;

JNIEXPORT void JNICALL Java_com_dorravik_arteam_HackLib_init(JNIEnv *env, jclass cls,
		jstring jDataDir, jstring jNativeLibraryDir, jobject assetManager)
{
	free(dataDir);
	dataDir = NULL;
	if (jDataDir != NULL) {
		const char *s = (*env)->GetStringUTFChars(env, jDataDir, NULL);
		dataDir = strdup(s);
		(*env)->ReleaseStringUTFChars(env, jDataDir, s);
	}
}

JNIEXPORT jstring JNICALL Java_com_dorravik_arteam_HackLib_a1(JNIEnv *env, jclass cls)
{
	return dataDir != NULL ? (*env)->NewStringUTF(env, dataDir) : NULL;
}
