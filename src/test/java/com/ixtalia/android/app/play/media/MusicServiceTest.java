package com.ixtalia.android.app.play.media;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.http.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.playrecord.PlayRecord;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionService.class, MediaSessionService.RealController.class, PacedAudioTrack.class})
public class MusicServiceTest extends ServerTestBase {

    @Test
    public void explore() throws Exception {
        PlayRecord r = new PlayRecord();
        r.setBookId("b01");
        r.setCover("Letters from the Harbour");
        r.setSummary("Milo Grant");
        r.setBookTitle(server.url() + "img/b01.png");
        r.setAuthor(server.url() + "audio/b01.wav");
        r.setProgress(8);
        r.setStatus(4);
        r.setLastReadTime(System.currentTimeMillis());
        BookRepository.save(r);
        ServiceController<MusicService> sc = Robolectric.buildService(MusicService.class).create();
        MediaControllerCompat c = new MediaControllerCompat(MyApp.getInstance(), sc.get().getSessionToken());
        c.getTransportControls().playFromMediaId("b01", null);
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20); if (i == 150) c.getTransportControls().pause();
            PlaybackStateCompat s = c.getPlaybackState();
            System.out.println("T " + i + " state=" + (s == null ? null : s.getState() + " pos=" + s.getPosition() + " speed=" + s.getPlaybackSpeed())
                    + " md=" + (c.getMetadata() == null ? null : c.getMetadata().getDescription() + " dur=" + c.getMetadata().getLong("android.media.metadata.DURATION")));
        }
        System.out.println("REC " + BookRepository.getPlayRecord("b01").getDuration());
        sc.destroy();
    }
}
