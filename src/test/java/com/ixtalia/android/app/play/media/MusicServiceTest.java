/*
 * Runs MusicService under Robolectric with MediaSessionService, its RealController and
 * PacedAudioTrack as shadows, so playback moves forward with the clock. play() saves an 8 s
 * PlayRecord for b01 whose audio comes from the test server. It then connects a
 * DeviceCategoryProvider to the service, waits until it reports connected, plays b01 and waits for
 * STATE_PLAYING. Each test starts with play() and then checks a later effect: a speed change sent
 * by broadcast, or the saved record being marked completed.
 */
package com.ixtalia.android.app.play.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixtalia.android.app.home.ScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.playrecord.PlayRecord;
import device.DeviceCategoryProvider;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionService.class, MediaSessionService.RealController.class, PacedAudioTrack.class})
public class MusicServiceTest extends ScreenTestBase {

    /** Saves an 8 s record of b01 from the given position and plays it through the app's connection. */
    private DeviceCategoryProvider play(long position) throws Exception {
        PlayRecord record = new PlayRecord();
        record.setBookId("b01");
        record.setSource(server.url() + "audio/b01.wav");
        record.setAudioTime(8);
        record.setCurrPosition(position);
        BookRepository.save(record);
        Application app = RuntimeEnvironment.getApplication();
        DeviceCategoryProvider connection = DeviceCategoryProvider.connector.connect(app, new ComponentName(app, MusicService.class));
        // The connection comes up asynchronously, so this wait comes before playFromMediaId is
        // sent through its transport controls.
        until(() -> connection.getConnected().getValue());

        connection.getTransportControls().playFromMediaId("b01", null);
        until(() -> connection.getPlaybackState().getValue().getState() == PlaybackStateCompat.STATE_PLAYING);
        return connection;
    }

    @Test
    public void playsInForegroundAndSpeedBroadcastChangesSpeed() throws Exception {
        DeviceCategoryProvider connection = play(0);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(1f, connection.getPlaybackState().getValue().getPlaybackSpeed(), 0f);
        // getNextStartedService shows the service was started as well as bound, which the test
        // name ties to playing in the foreground.
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The action and extra names are matched exactly as spelled. The broadcast goes through
        // LocalBroadcastManager, so only receivers registered there in this process see it.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("com.ixtalia.android.app.aciton.SWITCH_TO_SPEED").putExtra("chang_time_speed", 1.5f));
        until(() -> connection.getPlaybackState().getValue().getPlaybackSpeed() == 1.5f);
    }

    @Test
    public void playingToTheEndSavesTheRecordCompleted() throws Exception {
        // Starting at 6000 leaves little of the 8 s record, so the paced track soon reaches its
        // end and the service saves the record as completed.
        play(6000);
        until(() -> BookRepository.getPlayRecord("b01").isCompleted());
    }
}
