/*
 * Screen tests for BookDetailActivity against the test server. They cover the details a guest
 * sees, the trial bar and a failed purchase for a new user, logging in while the screen is open,
 * play and pause saving a record, reaching the end, choosing a speed, favorites for users and
 * guests, comment paging, chapter seeking, intro rendering and the manuscript page. The helpers
 * open the screen for a book id and wait for both tabs, read which drawable resource an ImageView
 * shows, and click a list row once its holder exists.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseBean;
import com.ixtalia.android.app.foryou.ManuscriptActivity;
import com.ixtalia.android.app.foryou.adapter.BookCommentsAdapter;
import com.ixtalia.android.app.foryou.view.SelectSpeedDialog;
import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.home.ScreenTestBase;
import com.ixtalia.android.app.http.ApiServer;
import com.ixtalia.android.app.http.data.BookCommentBean;
import com.ixtalia.android.app.http.data.MediaPositionData;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.SPUtils;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import http.HttpManager;
import repository.BookRepository;
import user.session.UserManager;

@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest extends ScreenTestBase {

    /**
     * Every test opens the screen through here, so no test touches it before both tabs are
     * present.
     */
    private static BookDetailActivity open(String bookId) throws Exception {
        Intent intent = new Intent(MyApp.getInstance(), BookDetailActivity.class).putExtra("id", bookId);
        BookDetailActivity screen = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        until(() -> screen.tabLayout.getTabCount() == 2);
        return screen;
    }

    private static int icon(android.widget.ImageView view) {
        // Icons are compared by the resource id Robolectric recorded when the drawable was
        // created, since drawable objects cannot usefully be compared.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void clickRow(RecyclerView list, int position) throws Exception {
        // A row's holder exists only after the list has laid that position out; clicking earlier
        // would dereference null.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aGuestSeesTheBookFromTheServer() throws Exception {
        BookDetailActivity screen = open("b01");

        assertEquals("Letters from the Harbour", screen.tvName.getText().toString());
        assertEquals("Milo Grant", screen.tvAuthor.getText().toString());
        // The score is shown with one decimal and the 8 s length as 00:08, while the seek bar
        // maximum is in seconds, so it is 8.
        assertEquals("4.2", screen.tvScore.getText().toString());
        assertEquals("00:08", screen.tvTotalTime.getText().toString());
        assertEquals(8, screen.sbPlay.getMax());
        assertEquals("Details", screen.tabLayout.getTabAt(0).getText().toString());
        // With no login the free-trial bar stays hidden.
        assertEquals(View.GONE, screen.rlBottomFreeTrial.getVisibility());
        // llLightSpot fills in after the tabs appear, so it gets its own wait until it has three
        // children.
        until(() -> screen.llLightSpot.getChildCount() == 3);
    }

    @Test
    public void aNewUserSeesTheTrialBarAndAPurchaseStaysUnpaid() throws Exception {
        logIn("reader@mail.example");
        BookDetailActivity screen = open("b02");
        // A fresh login has no membership, which the screen holds as -1.
        assertEquals(-1, screen.memberStatus);
        assertEquals(View.VISIBLE, screen.rlBottomFreeTrial.getVisibility());

        screen.rlBottomFreeTrial.performClick();
        // A tap before the products load does nothing.
        ((TrialBottomDialog) screen.trialDialog).startTrialView.performClick();
        // The tap above, made before payProduct was set, must do nothing. The tap below starts the
        // purchase, which this test expects to end in a failure toast.
        until(() -> screen.payProduct != null);
        ((TrialBottomDialog) screen.trialDialog).startTrialView.performClick();
        until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("reasons for payment failure"));
        // Both the server and the screen must still report -1, so a failed purchase grants
        // nothing.
        assertEquals(-1, HttpManager.getInstance().getApi().getMemberInfo().blockingFirst().data.getStatus());
        assertEquals(-1, screen.memberStatus);
    }

    @Test
    public void aLoginOnTheScreenKeepsTwoTabs() throws Exception {
        BookDetailActivity screen = open("b01");
        until(() -> screen.llLightSpot.getChildCount() == 3);
        logIn("late@mail.example");
        // Posting true to loginStatus fires the screen's login observer, and idling the main
        // looper delivers it before the checks run.
        UserManager.getInstance().loginStatus.setValue(true);
        shadowOf(getMainLooper()).idle();

        // Reacting to the login must not add a second set of tabs or fragments, or duplicate the
        // light spots.
        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals(2, screen.fragments.size());
        assertEquals(3, screen.llLightSpot.getChildCount());
    }

    @Test
    public void playThenPauseSavesTheRecord() throws Exception {
        BookDetailActivity screen = open("b01");
        screen.imgStart.performClick();
        // The record must exist right after the first click, before playback has started.
        assertNotNull(BookRepository.getPlayRecord("b01"));
        // The button shows the pause icon while playing and the start icon once paused.
        until(() -> icon(screen.imgStart) == R.drawable.ic_play_pause);

        screen.imgStart.performClick();
        until(() -> icon(screen.imgStart) == R.drawable.ic_play_start);
        // b01 heads the list ordered by last play time, which shows that pausing kept the record
        // current.
        assertEquals("b01", BookRepository.getPlayRecords().get(0).getBookId());
    }

    @Test
    public void theEndOfTheBookMarksTheRecordCompleted() throws Exception {
        BookDetailActivity screen = open("b01");
        // Posts 4000 and then 8000 ms; the second equals the 8 s length and marks the record
        // completed. LiveData.setValue on the main thread notifies observers synchronously, so the
        // check needs no wait.
        for (long ms : new long[]{4000, 8000}) {
            MediaPositionData position = new MediaPositionData();
            position.setId("b01");
            position.setMediaPosition(ms);
            screen.mediaPosition.setValue(position);
        }
        assertTrue(BookRepository.getPlayRecord("b01").isCompleted());
    }

    @Test
    public void aSpeedPickIsStoredAndBroadcast() throws Exception {
        BookDetailActivity screen = open("b01");
        float[] sent = {0};
        // Local broadcasts are delivered through the main looper, which is why the check below
        // waits with until.
        LocalBroadcastManager.getInstance(screen).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent[0] = intent.getFloatExtra("chang_time_speed", 0);
            }
        }, new IntentFilter("com.ixtalia.android.app.aciton.SWITCH_TO_SPEED"));

        screen.tvSpeed.performClick();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The speed dialog is found as the newest child of the content view, where the popup
        // attaches itself.
        SelectSpeedDialog dialog = (SelectSpeedDialog) content.getChildAt(content.getChildCount() - 1);
        // Row 4 of the speed list is 1.5X; the broadcast float, the stored string and the label
        // must all agree on it.
        clickRow(dialog.findViewById(R.id.recyclerView), 4);
        until(() -> sent[0] != 0);

        assertEquals(1.5f, sent[0], 0);
        assertEquals("1.5X", SPUtils.getInstance().getString("play_speed"));
        assertEquals("1.5X", screen.tvSpeed.getText().toString());
        assertFalse(dialog.isShow());
    }

    @Test
    public void aUserTogglesTheFavoriteOnTheServer() throws Exception {
        logIn("fan@mail.example");
        BookDetailActivity screen = open("b03");
        // Waits for the server's favorite state to load, which starts as not collected for this
        // user.
        until(() -> icon(screen.imgCollected) == R.drawable.ic_uncollected);

        screen.imgCollected.performClick();
        until(() -> icon(screen.imgCollected) == R.drawable.ic_collected);
        assertEquals(View.VISIBLE, screen.mRlBottomAddedTo.getVisibility());
        // The favorite state is read back from the server, showing that the tap reached the API
        // and not just the icon.
        assertTrue(HttpManager.getInstance().getApi().isFavorite("b03").blockingFirst().data);
    }

    @Test
    public void aFavoriteCheckWithoutDataLeavesTheIcon() throws Exception {
        BookDetailActivity screen = open("b03");
        AtomicBoolean sent = new AtomicBoolean();
        // A dynamic proxy answers every ApiServer call with code 200 and null data, and flags when
        // the stream completes.
        screen.presenter.apiServer = (ApiServer) Proxy.newProxyInstance(ApiServer.class.getClassLoader(), new Class<?>[]{ApiServer.class},
                (proxy, method, args) -> Observable.just(new BaseBean<>(200, null)).doOnComplete(() -> sent.set(true)));
        screen.presenter.checkFavorite("b03");
        until(sent::get);
        // Once the stream has completed and the main looper is drained, null data must leave
        // collected false.
        shadowOf(getMainLooper()).idle();
        assertFalse(screen.collected);
    }

    @Test
    public void aGuestsFavoriteTapOpensLogin() throws Exception {
        BookDetailActivity screen = open("b03");
        // Without a login, a favorite tap opens LoginActivity instead of calling the server.
        screen.imgCollected.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void commentsPageAndCountInTheTabTitle() throws Exception {
        BookDetailActivity screen = open("b01");
        BookDetailCommentsFragment comments = (BookDetailCommentsFragment) screen.fragments.get(1);
        until(() -> comments.commentsAdapter.items.size() == 10);
        // The first page holds 10 comments, and the tab title shows the total of 12 inside
        // full-width parentheses.
        assertEquals("Comments（12）", screen.tabLayout.getTabAt(1).getText().toString());

        // Load-more fetches the remaining 2 comments to reach 12, after which no further load
        // starts.
        assertTrue(comments.mSmartRefreshLayout.autoLoadMore());
        until(() -> comments.commentsAdapter.items.size() == 12);
        assertFalse(comments.mSmartRefreshLayout.autoLoadMore());
    }

    @Test
    public void commentsAppendedToTheHintRowReplaceIt() throws Exception {
        BookDetailActivity screen = open("b01");
        BookDetailCommentsFragment comments = (BookDetailCommentsFragment) screen.fragments.get(1);
        until(() -> comments.commentsAdapter.items.size() == 10);
        // The shown comments are copied before the adapter is emptied; an empty adapter renders a
        // single hint row.
        List<BookCommentBean.Items> shown = new ArrayList<>(comments.commentsAdapter.items);
        comments.commentsAdapter.setItems(new ArrayList<>());
        until(() -> comments.mRecyclerView.getChildCount() == 1);

        // Appending two comments must replace the hint row, leaving two children with a comment
        // holder at position 0.
        comments.commentsAdapter.appendItems(shown.subList(0, 2));
        until(() -> comments.mRecyclerView.getChildCount() == 2);
        assertTrue(comments.mRecyclerView.findViewHolderForAdapterPosition(0) instanceof BookCommentsAdapter.BookCommentsViewHolder);
    }

    @Test
    public void aChapterClickSeeksThere() throws Exception {
        BookDetailActivity screen = open("b01");
        BookDetailDetailsFragment details = (BookDetailDetailsFragment) screen.fragments.get(0);
        // Row 2 of the chapter list seeks to 6, and the seek bar counts in seconds.
        clickRow(details.mRecycleLightBook, 2);
        assertEquals(6, screen.sbPlay.getProgress());
    }

    @Test
    public void aParagraphStaysUnderItsHeadingAfterOneWithoutText() throws Exception {
        BookDetailDetailsFragment details = (BookDetailDetailsFragment) open("b01").fragments.get(0);
        // The intro container is emptied so that only the views rendered from the HTML below are
        // counted.
        details.mLlIntro.removeAllViews();
        // The first heading has no paragraph after it. The result must be three views, with the
        // Plot heading followed by its paragraph, which gets two trailing newlines.
        details.renderIntro("<h1>Cast</h1><h1>Plot</h1><p>A storm.</p>");

        assertEquals(3, details.mLlIntro.getChildCount());
        assertEquals("Plot", ((TextView) details.mLlIntro.getChildAt(1)).getText().toString());
        assertEquals("A storm.\n\n", ((TextView) details.mLlIntro.getChildAt(2)).getText().toString());
    }

    @Test
    public void theManuscriptShowsThePlainText() throws Exception {
        BookDetailActivity screen = open("b01");
        screen.tvScript.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ManuscriptActivity manuscript = Robolectric.buildActivity(ManuscriptActivity.class, intent).setup().get();
        // The manuscript text loads asynchronously, so the test waits until it is non-empty.
        until(() -> manuscript.mTvContent.getText().length() > 0);

        String text = manuscript.mTvContent.getText().toString();
        assertEquals("Letters from the Harbour", manuscript.mTvName.getText().toString());
        assertTrue(text.contains("Chapter 3."));
        // HTML entities and tags must not appear in the displayed text.
        assertFalse(text.contains("&nbsp;") || text.contains("<p>"));
    }
}
