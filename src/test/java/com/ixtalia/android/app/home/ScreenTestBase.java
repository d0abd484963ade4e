/*
 * Prepares whole-screen tests. Before each test a MusicService is created and registered as the
 * answer to bindService, and after the test it is destroyed; home() opens the home activity. The
 * Config line installs MediaSessionService, so media sessions and controllers connect inside the
 * test process.
 */
package com.ixtalia.android.app.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.media.MediaBrowserServiceCompat;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.http.ServerTestBase;
import com.ixtalia.android.app.play.media.MediaSessionService;
import com.ixtalia.android.app.play.media.MusicService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** Screens against the stand-in server: the main looper's clock runs on while waiting. */
@Config(shadows = {MediaSessionService.class, MediaSessionService.RealController.class})
public abstract class ScreenTestBase extends ServerTestBase {

    /** The playing screens bind MusicService, as on a device. */
    @Before
    public void bindMusicService() {
        bindMusic();
    }

    // The field is static and replaced on each bind, so destroyMusicService destroys only the most
    // recently created service.
    private static ServiceController<MusicService> music;

    @After
    public void destroyMusicService() {
        music.destroy();
    }

    public static void bindMusic() {
        music = Robolectric.buildService(MusicService.class).create();
        MusicService service = music.get();
        // Robolectric hands this binder to any bindService call for MusicService's component, so
        // the app's binding receives the service's media-browser binder.
        shadowOf(MyApp.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(MyApp.getInstance(), MusicService.class),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
    }

    // Each call builds and sets up a new activity.
    protected static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }
}
