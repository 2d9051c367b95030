package com.telrara.livewallpaper;

import android.util.Log;

/**
 * Stand-in for the Java face of the native live-wallpaper engine, whose .so files can't be had
 * here. It loads nothing and runs no script: it logs what it is asked to load and run, and on
 * which thread.
 */
public final class AwpNative {
    private static final String TAG = "AwpNative";

    private AwpNative() {
    }

    public static void loadLibraries() {
        Log.i(TAG, "loadLibraries");
    }

    public static void runLwp(String path, String entry, boolean preview) {
        Log.i(TAG, "runLwp " + path + " " + entry + " preview=" + preview
                + " on " + Thread.currentThread().getName());
    }
}
