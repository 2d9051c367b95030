/*
 * Gives every app fragment two calls that the script can make: one returns the build's version
 * name, and the other runs the device's vibrator for a given time.
 */
package com.telrara.livewallpaper.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Vibrator;

import com.telrara.lwp.BuildConfig;

/**
 * Superclass of the app's fragments. Its public methods are called by name from the wallpaper's
 * script through the engine's selectors, so renaming them breaks those selectors.
 */
public class BaseFragment extends Fragment {

    public String getVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public void vibrate(int milliseconds) {
        // The fragment must be attached, since getActivity() returns null otherwise and this line
        // would then throw.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }
}
