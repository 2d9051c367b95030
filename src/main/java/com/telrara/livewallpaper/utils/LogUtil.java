/*
 * Writes info and error log lines. The tag is the logging object's class name and, when no message
 * is given, the text is the calling method's name, read from a fresh stack trace.
 */
package com.telrara.livewallpaper.utils;

import android.util.Log;

/**
 * Logs under the simple class name of the object that logs; without a message, the name of the
 * method that called is logged.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(Object who) {
        Log.i(tag(who), caller());
    }

    public static void i(Object who, String msg) {
        Log.i(tag(who), msg);
    }

    public static void e(Object who) {
        Log.e(tag(who), caller());
    }

    private static String tag(Object who) {
        return who.getClass().getSimpleName();
    }

    /**
     * Only i and e may call this directly, because index 2 counts fixed frames and one more method
     * in between would log the wrong name.
     */
    private static String caller() {
        // 0 is this method, 1 the LogUtil method, 2 the method that called it.
        return new Throwable().getStackTrace()[2].getMethodName();
    }
}
