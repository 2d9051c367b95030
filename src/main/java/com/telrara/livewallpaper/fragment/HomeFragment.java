/*
 * Runs the live wallpaper preview screen. It shows a GL surface whose director starts a native
 * wallpaper script once the surface matches the requested orientation, a button that opens the
 * system live wallpaper setter, and a banner ad that is set up in the background. After the button
 * is tapped, prompt toasts repeat on timers. onResume refills the counters these loops use up and
 * stops any loop still running, and onDestroy ends the director and cancels both timers. The
 * director field survives view recreation, so preview moves the existing surface into the new
 * layout instead of building a second one.
 */
package com.telrara.livewallpaper.fragment;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrara.livewallpaper.AwpNative;
import com.telrara.livewallpaper.AwpService;
import com.telrara.livewallpaper.activity.MainActivity;
import com.telrara.livewallpaper.utils.HelpUtil;
import com.telrara.livewallpaper.utils.LogUtil;
import com.telrara.lwp.R;
import com.wandoujia.ads.sdk.Ads;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.SelectorManager;
import com.wiyun.engine.utils.TargetSelector;

import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements View.OnClickListener, Director.IDirectorLifecycleListener {
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Set once in preview. Null means no surface exists yet, and every use checks for null first.
     */
    private Director director;
    private MainActivity mActivity;

    /**
     * Becomes true after the first orientation-matching onSurfaceChanged, so the native script is
     * started at most once per fragment instance.
     */
    private boolean started;
    /**
     * Reset to 5 in onResume and decremented once per execLowToast round.
     */
    private int lowToastCount;

    private Toast lowToast;
    private Timer lowTimer;

    /**
     * Reset to 2 in onResume and decremented once per execHighToast round.
     */
    private int highToastCount;
    private Toast highToast;
    private Timer highTimer;

    /**
     * Root layout that currently holds the GL surface. preview relies on it still pointing at the
     * old layout so the surface can be detached from it.
     */
    private RelativeLayout mMainFrame;
    static {
        AwpNative.loadLibraries();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means the host activity must be a MainActivity, otherwise a ClassCastException
        // is thrown. mActivity is the context for the surface, the ads and the toasts.
        mActivity = (MainActivity) getActivity();
    }

    public static HomeFragment launch(int page) {
        Bundle args = new Bundle();
        // The page number is stored in the arguments Bundle under the TAG key.
        args.putInt(TAG, page);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(this);
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        init(view);
        return view;
    }

    private void init(final View view) {
        preview(view);
        initView(view);
        // The ads setup runs off the main thread. Its result is applied in onPostExecute, which
        // runs on the UI thread where views may be added, unless the fragment has left by then.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean isSuccess;
                try {
                    // Any exception from the ads setup turns into a false result instead of
                    // crashing the background thread.
                    Ads.init(mActivity, getString(R.string.ads_app_id), getString(R.string.ads_secret_key));
                    isSuccess = true;
                } catch (Exception e) {
                    Log.e("ads-sample", "error", e);
                    isSuccess = false;
                }
                return isSuccess;
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                if (!isAdded()) {
                    return;
                }
                RelativeLayout container = view.findViewById(R.id.home_ad);
                if (isSuccess) {
                    String bannerId = getString(R.string.ads_banner_id);
                    // The banner is preloaded for this id before its view is created and attached
                    // at full width.
                    Ads.preLoad(bannerId, Ads.AdFormat.banner);
                    View bannerView = Ads.createBannerView(mActivity, bannerId);
                    container.addView(bannerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    TextView errorMsg = new TextView(mActivity);
                    errorMsg.setText("init failed");
                    container.addView(errorMsg);
                }
            }
        }.execute();
    }

    private void initView(View v) {
        Button setBtn = v.findViewById(R.id.set);
        setBtn.setOnClickListener(this);
        ImageView arrowImg = v.findViewById(R.id.guide);
        // The drawable must be an animation list, or the cast fails. start() begins cycling the
        // guide arrow frames.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.slide_arrow);
        arrowImg.setImageDrawable(anim);
        anim.start();
    }

    /**
     * 预览效果
     */
    private void preview(View v) {
        // When the view is recreated while a director already exists, the existing surface moves
        // from the old root layout to index 0 of the new one and is made visible again.
        if (director != null) {
            WYGLSurfaceView surfaceview = director.getOpenGLView();
            if (surfaceview != null) {
                // A view can have only one parent, so the surface is detached from the old layout
                // before being added to the new one.
                mMainFrame.removeView(surfaceview);
                mMainFrame = v.findViewById(R.id.root_home);
                mMainFrame.setOnClickListener(this);
                // Index 0 places the surface behind the layout's other children, such as the set
                // button and the ad container.
                mMainFrame.addView(surfaceview, 0);
                surfaceview.setVisibility(View.VISIBLE);
            }
        }
        if (director == null) {
            LogUtil.i(this, "preview --> Create director");
            mMainFrame = v.findViewById(R.id.root_home);
            mMainFrame.setOnClickListener(this);
            // 首次创建时将WYGLSurfaceView加入根布局
            WYGLSurfaceView surfaceView = new WYGLSurfaceView(mActivity, false);
            surfaceView.enableSystemHandleBackKey();
            surfaceView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mMainFrame.addView(surfaceView, 0);
            director = surfaceView.getDirector();
            director.setScaleMode(1);
            // The director renders against a 480 by 800 base size with a minimum frame rate of 20.
            director.setMinFrameRate(20);
            director.setBaseSize(480, 800);
            // Registering here is what routes the onSurface and onDirector callbacks below to this
            // fragment.
            director.addLifecycleListener(this);
            setupSelectors();
        }
    }

    public void setupSelectors() {
        // Binds the keys version and vibrate to method-name strings on this fragment through the
        // engine's selector registry.
        SelectorManager selectorManager = SelectorManager.getInstance();
        selectorManager.setSelector("version", new TargetSelector(this, "getVersion", 1));
        selectorManager.setSelector("vibrate", new TargetSelector(this, "vibrate(int)"));
    }

    /**
     * Tries three launches in order. First it opens the change screen aimed directly at AwpService
     * and shows the high prompt. If no activity handles that, it opens the generic chooser and
     * shows the low prompt. If that also fails, it starts HelpUtil's intent for a result with
     * request code 0.
     */
    private void gotoPreview() {
        Intent intent;
        try {
            LogUtil.e(this);
            intent = new Intent();
            ComponentName cn = new ComponentName(mActivity.getPackageName(), AwpService.class.getName());
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, cn);
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            startActivity(intent);
            initHighToast();
            execHighToast();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();

            try {
                intent = new Intent();
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivity(intent);
                initLowToast();
                execLowToast();
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
                intent = HelpUtil.chooseIntent(mActivity);
                startActivityForResult(intent, 0);
            }
        }

    }

    private void updateLwp() {
        if (director != null) {
            // runLwp is posted to the director's GL thread instead of running directly. Without a
            // director nothing happens.
            director.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    runLwp();
                }
            });
        }
    }

    private void runLwp() {
        LogUtil.e(this);
        // Loads the packaged wallpaper script, passing main and true.
        AwpNative.runLwp("lwp/adklwp.lwp", "main", true);
    }

    @Override
    public void onDirectorEnded() {

    }

    @Override
    public void onDirectorPaused() {

    }

    @Override
    public void onDirectorResumed() {

    }

    @Override
    public void onDirectorScreenCaptured(String filename) {

    }

    @Override
    public void onSurfaceCreated() {
        // Background music follows the surface: it resumes when the surface is created and pauses
        // when it is destroyed.
        AudioManager.resumeBackgroundMusic();
    }

    @Override
    public void onSurfaceChanged(int w, int h) {
        LogUtil.i(this, "onSurfaceChanged --> (" + w + "," + h + ")");
        // Example: with portrait requested and a 1080 by 1920 surface, h >= w holds and the script
        // starts. A 1920 by 1080 callback during rotation is skipped, and a later matching
        // callback starts it instead.
        boolean isLandscape = (mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        LogUtil.i(this, "onSurfaceChanged  --> started = " + started);
        if (!started && ((isLandscape && w >= h)
                || (!isLandscape && h >= w))) {
            updateLwp();
            started = true;
        }
    }

    @Override
    public void onSurfaceDestroyed() {
        AudioManager.pauseBackgroundMusic();
    }

    public void initLowToast() {
        LogUtil.e(this);
        View toastView = LayoutInflater.from(mActivity).inflate(R.layout.prompt, null);
        lowToast = new Toast(mActivity);
        lowToast.setView(toastView);
        // Shown at the right edge, vertically centered, for the long duration.
        lowToast.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        lowToast.setDuration(Toast.LENGTH_LONG);
    }

    private void execLowToast() {
        LogUtil.e(this);
        // The count is decremented before the check. Starting from 5, the toast shows four times,
        // 3 s apart. From 2, the high toast shows once.
        // Each round cancels the previous round's Timer and creates a new one.
        if (lowTimer != null) {
            lowTimer.cancel();
        }
        lowToastCount--;
        if (lowToastCount > 0) {
            lowToast.show();
            lowTimer = new Timer();
            lowTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    execLowToast();
                }
            }, 3000);
        }
    }

    public void initHighToast() {
        LogUtil.e(this);
        View highToastView = LayoutInflater.from(mActivity).inflate(R.layout.high_prompt, null);
        highToast = new Toast(mActivity);
        highToast.setView(highToastView);
        // Short duration, default gravity. It is shown by execHighToast, which needs this method
        // to run first.
        highToast.setDuration(Toast.LENGTH_SHORT);
    }

    private void execHighToast() {
        LogUtil.e(this);
        // Same loop as execLowToast: each round cancels the previous Timer and schedules the next
        // round 3 s later on a fresh Timer's background thread.
        if (highTimer != null) {
            highTimer.cancel();
        }
        highToastCount--;
        if (highToastCount > 0) {
            highToast.show();
            highTimer = new Timer();
            highTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    execHighToast();
                }
            }, 3000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (director != null) {
                director.resume();
            }
        } else {
            if (director != null) {
                director.pause();
            }
        }

    }

    @Override
    public void onResume() {
        LogUtil.i(this);
        super.onResume();
        // Refilled counters give the next tap its full number of prompts.
        lowToastCount = 5;
        highToastCount = 2;
        // Coming back to this screen stops any prompt loop still running. Cancelling happens only
        // when both the toast and its timer exist.
        if (null != highToast && highTimer != null) {
            highToast.cancel();
            highTimer.cancel();
        }

        if (null != lowToast && lowTimer != null) {
            lowToast.cancel();
            lowTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ending the director and cancelling both timers stops rendering and any further scheduled
        // toasts after destruction.
        if (director != null) {
            director.end();
        }
        if (lowTimer != null) {
            lowTimer.cancel();
        }
        if (highTimer != null) {
            highTimer.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the set button starts the wallpaper flow. Clicks on the root layout reach this
        // switch but match no case.
        switch (v.getId()) {
            case R.id.set:
                gotoPreview();
                break;
        }
    }
}
