package com.wandoujia.ads.sdk;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * Stand-in for the Wandoujia ad SDK (an ad service, not rebuilt here). init fails when the device
 * has no connected network, as the ad service can't be reached then; the banner is a plain
 * placeholder view.
 */
public final class Ads {
    public enum AdFormat {
        banner
    }

    private Ads() {
    }

    public static void init(Context context, String appId, String secretKey) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            throw new IOException("no network: the ad service can't be reached");
        }
    }

    public static void preLoad(String adId, AdFormat format) {
        Log.i("Ads", "preLoad " + format + " " + adId);
    }

    public static View createBannerView(Context context, String adId) {
        TextView banner = new TextView(context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setPadding(0, 24, 0, 24);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF3F51B5);
        return banner;
    }
}
