/*
 * Exercises the floating mini player on HomeActivity. A saved play record makes the float appear,
 * its start button begins playback, and play position and button state arrive on the activity's
 * LiveData fields. Tests cover a member playing the full audio and pausing, a guest stopped at the
 * preview length, and the float across lifecycle changes, opening the book page and closing for
 * good. Membership comes from a real order and receipt placed on the test server.
 */
package com.ixtalia.android.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.ixtalia.android.app.R;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailActivity;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.http.data.MediaPositionData;
import com.ixtalia.android.app.play.media.MediaSessionService;
import com.ixtalia.android.app.play.media.PacedAudioTrack;
import com.ixtalia.android.app.webpage.data.CreateOrderRequestBean;
import com.ixtalia.android.app.webpage.data.ReceiptOrderRequest;
import com.ixtalia.android.app.widget.CircleProgress;
import com.lzf.easyfloat.EasyFloat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.playrecord.PlayRecord;
import http.HttpManager;
import repository.BookRepository;
import user.session.UserManager;

/** Playback from the floating mini player, through the app's own connection to MusicService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaSessionService.class, MediaSessionService.RealController.class, PacedAudioTrack.class})
public class BaseActivityTest extends ScreenTestBase {

    /** As in a new process: no login state left over from earlier tests. */
    @Before
    public void newUserSession() {
        UserManager.instance = null;
    }

    /** The record the book page saves: preview and full audio, 4 and 8 s long. */
    private void saveRecord() {
        PlayRecord r = new PlayRecord();
        r.setBookId("b01");
        r.setName("Letters from the Harbour");
        r.setAuthor("Milo Grant");
        // Every URL points at the test server, so the player fetches actual audio from it.
        r.setCover(server.url() + "img/b01.png");
        r.setPreAudioUrl(server.url() + "audio/b01-pre.wav");
        r.setAudioUrl(server.url() + "audio/b01.wav");
        // Lengths here are in seconds, while positions elsewhere are in milliseconds: the 4 s
        // preview stops near 4000 ms, and the 8 s audio shows as a progress maximum of 8000.
        r.setPreAudioTime(4);
        r.setAudioTime(8);
        // Setting lastPlayTime to now makes this the newest record in the getPlayRecords ordering.
        r.setLastPlayTime(System.currentTimeMillis());
        BookRepository.save(r);
    }

    /** The test's own purchase; the server alone decides the membership it returns. */
    private static int subscribe() {
        CreateOrderRequestBean order = new CreateOrderRequestBean();
        order.setProductSkuSnapshotId(9001);
        ReceiptOrderRequest receipt = new ReceiptOrderRequest();
        // The receipt refers to the order the server has just created, so the order and the
        // receipt belong together.
        receipt.setOrderId(HttpManager.getInstance().getApi().createOrder(order).blockingFirst().data.getOrderId());
        receipt.setPurchaseToken("test-purchase");
        HttpManager.getInstance().getApi().receiptOrder(receipt).blockingFirst();
        // Returns whatever status the server now reports; the caller stores it on the logged-in
        // user.
        return HttpManager.getInstance().getApi().getMemberInfo().blockingFirst().data.getStatus();
    }

    private static View floatView(HomeActivity home, int id) {
        // Callers wait for the float first, because before it is shown getFloatView returns null
        // and findViewById would then throw.
        return EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW").findViewById(id);
    }

    private static long position(HomeActivity home) {
        // Reads the latest millisecond position posted to the activity's LiveData; it throws if
        // nothing has been posted yet.
        return home.mediaPosition.getValue().getMediaPosition();
    }

    @Test
    public void memberPlaysFullAudioSavesPositionAndPauses() throws Exception {
        // Membership is set before the screen is built, and the full-audio source assertion below
        // depends on that order.
        logIn("reader@mail.example").setMemberStatus(subscribe());
        saveRecord();
        HomeActivity home = home();
        until(() -> EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW") != null);

        floatView(home, R.id.img_start).performClick();
        // Waiting for more than 1500 ms of play leaves time for the record to be saved, and the
        // record must then show more than 1000 ms.
        until(() -> position(home) > 1500);
        // Button state 1 means playing and 0 means paused, as the two clicks in this test show.
        assertEquals(1, home.mediaButtonRes.getValue().getMediaButtonRes());
        PlayRecord saved = BookRepository.getPlayRecord("b01");
        // The saved source is the full audio URL rather than the preview, because the user is a
        // member.
        assertEquals(server.url() + "audio/b01.wav", saved.getSource());
        assertTrue(saved.getCurrPosition() > 1000);

        floatView(home, R.id.img_start).performClick();
        until(() -> home.mediaButtonRes.getValue().getMediaButtonRes() == 0);
        // The 600 ms idle lets the last position ticks land before the snapshot; after that,
        // another second must not move the position, and the saved position must be within 300 ms
        // of it.
        idle(600);
        long paused = position(home);
        idle(1000);
        assertEquals(paused, position(home));
        assertEquals(paused, BookRepository.getPlayRecord("b01").getCurrPosition(), 300);
    }

    @Test
    public void guestStopsAtPreviewLength() throws Exception {
        saveRecord();
        HomeActivity home = home();
        until(() -> EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW") != null);

        floatView(home, R.id.img_start).performClick();
        // With no login, playback starts (1) and then stops on its own (0) without a second click,
        // which is the preview cut-off.
        until(() -> home.mediaButtonRes.getValue().getMediaButtonRes() == 1);
        until(() -> home.mediaButtonRes.getValue().getMediaButtonRes() == 0);
        idle(1000);
        assertEquals(server.url() + "audio/b01-pre.wav", BookRepository.getPlayRecord("b01").getSource());
        // Integer division turns milliseconds into seconds, so a stop anywhere from 4000 to 4999
        // ms counts as the 4 s preview length.
        assertEquals(4, position(home) / 1000);
    }

    @Test
    public void floatShowsCurrentBookAndCloseHidesIt() throws Exception {
        saveRecord();
        // The controller is kept here instead of calling home(), so the test can pause and resume
        // the activity.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        until(() -> EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW") != null);
        // The progress maximum is the 8 s audio time in milliseconds: 8 × 1000 = 8000.
        assertEquals(8000f, ((CircleProgress) floatView(home, R.id.circle_progress)).getMaxValue(), 0f);

        // Back on the screen, only the new float follows the position.
        CircleProgress first = (CircleProgress) floatView(home, R.id.circle_progress);
        // A full pause, stop, start and resume cycle; the float from before the cycle was kept
        // above so the test can check it no longer receives ticks.
        controller.pause().stop().start().resume();
        MediaPositionData tick = new MediaPositionData();
        tick.setId("b01");
        tick.setMediaPosition(3000);
        // A position for b01 is posted by hand with no playback running, so only observers of
        // mediaPosition can move the progress.
        home.mediaPosition.setValue(tick);
        idle(100);
        assertEquals(3000f, ((CircleProgress) floatView(home, R.id.circle_progress)).getValue(), 0f);
        // The old float staying at 0 shows that its observer no longer updates it after the cycle.
        assertEquals(0f, first.getValue(), 0f);

        // Tapping the cover opens the book page with the record's book id in the id extra.
        floatView(home, R.id.img_cover).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BookDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("b01", opened.getStringExtra("id"));

        // Close removes the float, and the later resume must not bring it back even though the
        // record still exists.
        floatView(home, R.id.img_close).performClick();
        assertNull(EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW"));
        controller.pause().stop().start().resume();
        assertNull(EasyFloat.getFloatView(home, "TAG_FLOAT_VIEW"));
    }

    // Polls through until until SystemClock uptime has moved ms past the start; for example,
    // idle(600) starting at uptime 10000 waits until 10600.
    private static void idle(long ms) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + ms;
        until(() -> SystemClock.uptimeMillis() >= end);
    }
}
