/*
 * Checks that the manifest registers exactly one wallpaper service, guarded by BIND_WALLPAPER and
 * naming AwpService in its WallpaperInfo. It also checks that the engine starts the script once
 * its surface is created. The engine is made through the service and given a preview connection by
 * reflection before the surface call. The AwpNative log line is the evidence that the script was
 * started.
 */
package com.telrara.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AwpServiceTest {

    @Test
    public void registeredWallpaperEngineRunsLwpWhenSurfaceIsCreated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(1, services.size());
        assertEquals(Manifest.permission.BIND_WALLPAPER, services.get(0).serviceInfo.permission);
        // The WallpaperInfo constructor parses the service's wallpaper meta-data, so this also
        // fails when that meta-data is missing or unreadable.
        assertEquals(AwpService.class.getName(), new WallpaperInfo(app, services.get(0)).getServiceName());

        WallpaperService.Engine engine = Robolectric.setupService(AwpService.class).onCreateEngine();
        attachAsPreview(engine);
        // AwpEngine only hands the holder to super, so null is enough here.
        engine.onSurfaceCreated(null);
        // The preview=true part shows that isPreview() read the connection put in place by
        // attachAsPreview.
        assertTrue(ShadowLog.getLogsForTag("AwpNative").stream()
                .anyMatch(l -> l.msg.startsWith("runLwp lwp/adklwp.lwp main preview=true")));
    }

    /**
     * The system attaches an engine to its wallpaper connection, which Robolectric can't set up on
     * SDK 35; this puts a bare connection that says "preview" in its place.
     */
    private static void attachAsPreview(WallpaperService.Engine engine) throws Exception {
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance makes the wrapper without running any constructor, so none of its
        // arguments are needed.
        Object connection = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe,
                Class.forName(WallpaperService.class.getName() + "$IWallpaperEngineWrapper"));
        // Engine.isPreview() reads this flag through mIWallpaperEngine, so both fields must be set
        // before onSurfaceCreated is called.
        ReflectionHelpers.setField(connection, "mIsPreview", true);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", connection);
    }
}
