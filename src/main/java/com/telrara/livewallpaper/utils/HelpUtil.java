/*
 * Builds an intent that lets the user pick any app handling ACTION_SET_WALLPAPER, in a chooser
 * titled with the select_livewallpaper string.
 */
package com.telrara.livewallpaper.utils;

import android.content.Context;
import android.content.Intent;

import com.telrara.lwp.R;

public final class HelpUtil {

    private HelpUtil() {
    }

    /**
     * The chooser of wallpapers, for devices with no live-wallpaper picker.
     */
    public static Intent chooseIntent(Context context) {
        return Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER),
                context.getString(R.string.select_livewallpaper));
    }
}
