/*
 * Stand-in for the native library "megjb" (the game and its engine), which is not rebuilt here.
 * GameApplication loads it at start; the real library registers the game's native methods.
 */
#define JNI_VERSION_1_6 0x00010006

int JNI_OnLoad(void *vm, void *reserved) {
	return JNI_VERSION_1_6;
}
