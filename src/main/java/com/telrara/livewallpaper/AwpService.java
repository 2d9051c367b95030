/*
 * Starts the wallpaper script from the service's engine: the static block loads the native
 * libraries once when the class loads, and each engine runs the script on surface creation.
 */
package com.telrara.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper: its engine runs the same lwp as the home screen's preview.
 */
public class AwpService extends WallpaperService {
    static {
        AwpNative.loadLibraries();
    }

    @Override
    public Engine onCreateEngine() {
        return new AwpEngine();
    }

    class AwpEngine extends Engine {
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // This runs on every surface creation, and isPreview() tells the script whether it is
            // showing in a preview.
            AwpNative.runLwp("lwp/adklwp.lwp", "main", isPreview());
        }
    }
}
