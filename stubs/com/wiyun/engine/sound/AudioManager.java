package com.wiyun.engine.sound;

import android.util.Log;

/**
 * Stand-in for WiEngine's sound (a game engine that can't be had here). No music is loaded, so it
 * only logs what the engine would do.
 */
public final class AudioManager {
    private static final String TAG = "AudioManager";

    private AudioManager() {
    }

    public static void resumeBackgroundMusic() {
        Log.i(TAG, "resumeBackgroundMusic");
    }

    public static void pauseBackgroundMusic() {
        Log.i(TAG, "pauseBackgroundMusic");
    }
}
