/*
 * Holds an ads application identifier constant shared across the app.
 */
package com.telrara.livewallpaper;

public final class Const {
    public static final String ADS_APP_ID = "";
}
