/*
 * Drives the home screen under Robolectric and judges it by its views, started intents, toasts and
 * log lines. The engine, sound and ad calls the fragment makes each leave a log line, so tests
 * count lines under the AwpNative, AudioManager and Ads tags. Preview work is awaited by queuing a
 * marker on the director's single GL thread. That thread runs tasks one at a time in order, so the
 * marker finishes last.
 */
package com.telrara.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrara.livewallpaper.activity.MainActivity;
import com.telrara.livewallpaper.fragment.HomeFragment;
import com.telrara.lwp.R;
import com.wiyun.engine.opengl.WYGLSurfaceView;
import com.wiyun.engine.utils.SelectorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void startShowsSetButtonAnimatedGuideAndAdArea() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Set", ((Button) activity.findViewById(R.id.set)).getText().toString());
        ImageView guide = activity.findViewById(R.id.guide);
        // The guide's drawable must be an AnimationDrawable that is already running by the end of
        // setup.
        assertTrue(((AnimationDrawable) guide.getDrawable()).isRunning());
        // isShown is true only when the ad area and all of its ancestors are visible and attached
        // to a window.
        assertTrue(activity.findViewById(R.id.home_ad).isShown());
    }

    @Test
    public void previewRunsLwpOnceOnGlThreadAndFollowsSurface() throws Exception {
        // setup() runs create, start, postCreate, resume and visible in that order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup root = controller.get().findViewById(R.id.root_home);
        WYGLSurfaceView surface = (WYGLSurfaceView) root.getChildAt(0);
        // A portrait size of 480x800 reaches the director's listeners through onSizeChanged.
        surface.layout(0, 0, 480, 800);
        // This lets any preview work queued by that size change finish before the fragment's view
        // is torn down.
        awaitGlThread(surface);
        // Paged away and back: the new view gets the same surface at index 0.
        Fragment home = controller.get().getFragmentManager().findFragmentByTag(HomeFragment.TAG);
        // Detach and then attach destroy and rebuild the fragment's view while keeping the
        // fragment itself. commitNow applies each change before the next line runs.
        controller.get().getFragmentManager().beginTransaction().detach(home).commitNow();
        controller.get().getFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(surface, ((ViewGroup) controller.get().findViewById(R.id.root_home)).getChildAt(0));
        awaitGlThread(surface);
        // Exactly one run is expected across the first layout and the reattach, and it must happen
        // on the director's thread, named GLThread.
        assertEquals(1, ShadowLog.getLogsForTag("AwpNative").stream()
                .filter(l -> l.msg.equals("runLwp lwp/adklwp.lwp main preview=true on GLThread")).count());
        assertTrue(logged("AudioManager", "resumeBackgroundMusic"));
        controller.pause().stop().destroy();
        // Tearing the activity down has to log the music pause that matches the resume seen
        // earlier.
        assertTrue(logged("AudioManager", "pauseBackgroundMusic"));
    }

    @Test
    public void landscapePreviewWaitsForLandscapeSurface() throws Exception {
        // Only create runs here, so the landscape request is in place before the fragment starts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        controller.get().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        WYGLSurfaceView surface = (WYGLSurfaceView) ((ViewGroup) controller.get().findViewById(R.id.root_home)).getChildAt(0);
        awaitGlThread(surface);
        // The surface still has a portrait size after setup, so the requested orientation has not
        // yet reached its size.
        assertTrue(surface.getHeight() > surface.getWidth());
        // No run yet, because with landscape requested the preview waits for a surface that is
        // wider than it is tall.
        assertEquals(0, runs());
        // 800x480 is wider than tall, so this size change releases the wait and the script starts
        // exactly once.
        surface.layout(0, 0, 800, 480);
        awaitGlThread(surface);
        assertEquals(1, runs());
    }

    @Test
    public void adBannerLandsOnlineAndInitFailedOffline() {
        // A direct executor makes each AsyncTask run its background work at once on the calling
        // thread.
        Executor now = Runnable::run;
        ShadowPausedAsyncTask.overrideExecutor(now);
        // adArea idles the main looper, so the banner posted after a successful init is already in
        // place.
        assertTrue(adArea().getChildAt(0).isShown());
        assertTrue(logged("Ads", "preLoad banner "));

        // Left before the result came back: nothing lands, nothing crashes.
        List<Runnable> pending = new ArrayList<>();
        // Background work is queued here instead of run, so the activity can be torn down between
        // the work and its result.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup ad = left.get().findViewById(R.id.home_ad);
        // This runs the queued init on the test thread. Its result is posted to the main looper
        // and is not yet delivered.
        pending.get(0).run();
        left.pause().stop().destroy();
        // The result is delivered only now, after destroy, and must add nothing to the ad area.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ad.getChildCount());
        // The direct executor is restored so the offline case below loads at once.
        ShadowPausedAsyncTask.overrideExecutor(now);

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, init fails and the area must show the init failed text instead
        // of a banner.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals("init failed", ((TextView) adArea().getChildAt(0)).getText().toString());
    }

    @Test
    public void setButtonFallsBackFromChangeToChooserToPicker() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        View set = activity.findViewById(R.id.set);
        // With this set, startActivity throws when no registered activity handles the intent,
        // which is what drives each fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With only a chooser handler registered, the click must end at the plain wallpaper
        // chooser, started for a result, and show no toast.
        registerActivity("picker", Intent.ACTION_CHOOSER);

        set.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        assertEquals(0, ShadowToast.shownToastCount());

        // Once a live-wallpaper chooser exists, it is tried before the plain chooser, and the
        // prompt_text toast is shown.
        registerActivity("chooser", WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
        set.performClick();
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(activity.getString(R.string.prompt_text), toastText());

        // Once the change action exists, it wins over both choosers and names AwpService as the
        // wallpaper to set.
        registerActivity("change", WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        set.performClick();
        Intent change = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, AwpService.class),
                change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals(activity.getString(R.string.prompt_setting), toastText());

        // Back from the system's screen, the pending low prompt is cancelled.
        controller.pause().resume();
        // The sleep runs past the pending prompt's delay. Two toasts means only the prompt_text
        // and prompt_setting clicks showed one, and the delayed prompt did not fire.
        Thread.sleep(3500);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void scriptSelectorsAnswerVersionAndVibrate() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        // The fragment's script-callable methods are found here by name once the activity is set
        // up.
        SelectorManager selectors = SelectorManager.getInstance();
        assertEquals("2.3.7", selectors.invoke("version"));
        // vibrate returns void, so the reflective call gives null.
        assertNull(selectors.invoke("vibrate", 40));
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow vibrator records the duration the fragment passed on, 40 ms here.
        assertEquals(40, shadowOf(vibrator).getMilliseconds());
    }

    /**
     * Each call builds a fresh activity, so the executor set just before decides how its ad loads.
     * Idling lets any posted result land before the area is returned.
     */
    private static ViewGroup adArea() {
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.home_ad);
    }

    private static void registerActivity(String name, String action) {
        ComponentName component = new ComponentName("com.example", name);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // startActivity resolves implicit intents only to filters with CATEGORY_DEFAULT, so
        // without it these activities would never be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    private static String toastText() {
        // This assumes the latest toast's view is a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static boolean logged(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(prefix));
    }

    private static long runs() {
        // Every runLwp line counts here, whatever its thread or preview flag.
        return ShadowLog.getLogsForTag("AwpNative").stream().filter(l -> l.msg.startsWith("runLwp")).count();
    }

    /** Waits until what the GL thread was given before now has run. */
    private static void awaitGlThread(WYGLSurfaceView surface) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        surface.getDirector().runOnGLThread(new Runnable() {
            @Override
            public void run() {
                done.countDown();
            }
        });
        // The test fails if the GL thread has not reached the marker within five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
