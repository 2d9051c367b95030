/*
 * Boots the app under Robolectric and prints its log and view tree to the console. start sets up
 * the activity, sleeps so work on other threads can post back, idles the main looper so those
 * posts run, then hands the decor view to print. print walks the tree depth first, one line per
 * view, indenting two spaces per level.
 */
package com.telrara.livewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrara.livewallpaper.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start here: Robolectric, the host, launches MainActivity as a launcher would, and what
 * the app logs and shows is printed. Not part of the test suite; run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // This is set before setup so the log lines written while the activity starts also reach
        // the console.
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The ad service answers off the main thread, the preview runs on the GL thread.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // getResourceEntryName is asked only for real ids, so a view without one prints an empty
        // id field.
        String id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
