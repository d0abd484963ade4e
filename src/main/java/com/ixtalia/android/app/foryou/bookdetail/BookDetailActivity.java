/*
 * Runs a book detail screen that shows the book's metadata, a seek bar with chapter markers tied
 * to the shared media position, a trial or upgrade purchase flow, a favorite toggle, a one-time
 * guide overlay and sharing. initData reads the book id and asks the presenter for member info
 * when signed in, or for the book detail directly when not; the presenter answers through the
 * show* callbacks, and showMemberInfo with fromStart true then requests the detail and the
 * favorite state. Media position, button and metadata events are filtered by bookId and drive the
 * seek bar and play icon, and savePlayRecord persists the position after each tick. A purchase
 * runs loadPayProducts, showPayProducts, purchaseProduct, createOrder, showOrderId and then
 * payHelper.pay; success reloads member info with fromStart false, which ends in resumePlayback.
 */
package com.ixtalia.android.app.foryou.bookdetail;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.base.BaseActivity;
import com.ixtalia.android.app.foryou.ManuscriptActivity;
import com.ixtalia.android.app.foryou.view.SelectSpeedDialog;
import com.ixtalia.android.app.foryou.view.TrialBottomDialog;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.http.data.BookDetailBean;
import com.ixtalia.android.app.http.data.BookShareResponseBean;
import com.ixtalia.android.app.http.data.MediaButtonResData;
import com.ixtalia.android.app.http.data.MediaPositionData;
import com.ixtalia.android.app.http.data.MemBerInfoBean;
import com.ixtalia.android.app.http.data.NowPlayingMetadata;
import com.ixtalia.android.app.http.data.OrderIdBean;
import com.ixtalia.android.app.http.data.PayProductBean;
import com.ixtalia.android.app.login.LoginActivity;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.util.RxTimerUtil;
import com.ixtalia.android.app.util.SPUtils;
import com.ixtalia.android.app.webpage.data.PayResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.ruffian.library.widget.RRelativeLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import user.session.UserManager;
import billing.PayHelper;
import common.AppInfo;
import duration.DurationFormatter;
import logging.ErrorLogger;
import app.playrecord.PlayRecord;
import repository.BookRepository;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the view for BookDetailPresenter: the presenter is built in createPresenter and calls
 * back into the show*, onSyncSuccess and showFavoriteState methods below, while the click handlers
 * call into the presenter.
 */
public class BookDetailActivity extends BaseActivity<BookDetailPresenter> implements BookDetailContract.BookDetailView {

    /**
     * Log tag passed to ErrorLogger by the share helpers.
     */
    public static final String TAG = "BookDetailActivity";
    /**
     * The seek bar counts whole seconds, because its max is set to the audio time, so one step
     * moves 15 seconds. setProgress clamps to 0..max, so from progress 10 a back step lands on 0,
     * not -5.
     */
    public final int seekStepSeconds = 15;
    /**
     * Half-width of the window around a chapter's start second. For a chapter at 120 s, a dragged
     * progress from 90 to 150 inclusive shows that chapter's text in tvHint.
     */
    public final int spotToleranceSeconds = 30;

    @BindView(R.id.coordinator)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.tv_close)
    public TextView tvClose;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_collected)
    public ImageView imgCollected;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_star1)
    public ImageView imgStar1;
    @BindView(R.id.img_star2)
    public ImageView imgStar2;
    @BindView(R.id.img_star3)
    public ImageView imgStar3;
    @BindView(R.id.img_star4)
    public ImageView imgStar4;
    @BindView(R.id.img_star5)
    public ImageView imgStar5;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_total_time)
    public TextView tvTotalTime;
    /**
     * Horizontal row that holds one small marker view per chapter, positioned by drawLightSpots.
     * Its measured width sets the pixels-per-second scale.
     */
    @BindView(R.id.ll_light_spot)
    public LinearLayout llLightSpot;
    /**
     * Progress and max are in seconds. Playback updates it through onMediaPositionChanged and the
     * user through the listener set in initView.
     */
    @BindView(R.id.sb_play)
    public SeekBar sbPlay;
    /**
     * Switches between the pause and start icons as media button events arrive for this book.
     */
    @BindView(R.id.img_start)
    public ImageView imgStart;
    /**
     * Hidden when the guide moves from step one to step two.
     */
    @BindView(R.id.img_starting)
    public ImageView imgStarting;
    @BindView(R.id.img_play_forward)
    public ImageView imgPlayForward;

    @BindView(R.id.img_play_back)
    public ImageView imgPlayBack;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.tv_script)
    public TextView tvScript;
    /**
     * Visible only for member statuses -1 and 3. Its label changes between the trial text and the
     * upgrade text in onMemberStatusChanged.
     */
    @BindView(R.id.rl_bottom_free_trial)
    public RRelativeLayout rlBottomFreeTrial;
    @BindView(R.id.tv_free_trial)
    public TextView tvFreeTrial;
    /**
     * Shown for three seconds after a book becomes a favorite.
     */
    @BindView(R.id.rl_bottom_added_to)
    public RRelativeLayout mRlBottomAddedTo;
    @BindView(R.id.tv_get_now)
    public TextView tvGetNow;
    @BindView(R.id.tv_added_to)
    public TextView tvAddedTo;
    @BindView(R.id.tv_view_now)
    public TextView tvViewNow;
    /**
     * Guide overlay with three steps. Which step is current is read back from the visibility of
     * imgGuide1 and imgGuide2.
     */
    @BindView(R.id.rl_guide)
    public RelativeLayout rlGuide;
    @BindView(R.id.img_guide_light_book)
    public ImageView imgGuideLightBook;
    @BindView(R.id.img_guide1)
    public ImageView imgGuide1;
    @BindView(R.id.img_guide2)
    public ImageView imgGuide2;
    @BindView(R.id.img_guide3)
    public ImageView imgGuide3;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    @BindView(R.id.img_guide_index1)
    public ImageView imgGuideIndex1;
    @BindView(R.id.img_guide_index2)
    public ImageView imgGuideIndex2;
    @BindView(R.id.img_guide_index3)
    public ImageView imgGuideIndex3;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    /**
     * Visible only during guide step two.
     */
    @BindView(R.id.img_guide_progressbar)
    public ImageView imgGuidePb;

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Loaded from BookRepository in initData and may stay null for a book never played.
     * savePlayRecord creates it on first save.
     */
    public PlayRecord playRecord;
    /**
     * Connected in initData and released in onDestroy. It stays null when initData returns early
     * on a missing id.
     */
    public PayHelper payHelper;

    /**
     * Null until showBookDetail runs, so handlers that read it rely on the detail having arrived
     * first.
     */
    public BookDetailBean bookDetail;
    /**
     * Chapter start points in seconds, taken from the detail the first time it is shown. It feeds
     * the markers and the drag hint.
     */
    public List<BookDetailBean.ChapterDuration> chapterDurations;
    /**
     * Pixels of seek bar track per second of audio, computed in drawLightSpots.
     */
    public double secondWidth;
    /**
     * Comes from the "id" extra first and is then replaced by the id inside the loaded detail.
     * Every media event is compared against it.
     */
    public String bookId;
    /**
     * Current playback position in whole seconds, written by drags, media position events and
     * restored play records.
     */
    public int currentSecond;
    /**
     * Holds the popup from the latest showTrialDialog call. onMemberStatusChanged and the payment
     * success path use it to re-show or dismiss.
     */
    public BasePopupView trialDialog;
    /**
     * Starts at 2, which every switch here treats like 1: full text and audio URLs and no trial
     * bar. A signed-out user keeps this value until a login changes it.
     */
    public int memberStatus = 2;
    /**
     * The first product from the presenter's list. purchaseProduct does nothing while it is null.
     */
    public PayProductBean payProduct;

    /**
     * Mirrors the server favorite state. onSyncSuccess flips it after each successful sync.
     */
    public boolean collected;
    /**
     * Parallel to tabTitles by index. Once it is non-empty, showBookDetail treats tab and marker
     * setup as done.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the caller may be any Context, such as a service or the
     * application, and not only an Activity.
     */
    public static void start(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("id", bookId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Joins the caller's task. From a non-Activity context the platform may refuse the start
     * without the new-task flag.
     */
    public static void startWithoutNewTask(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("id", bookId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public BookDetailPresenter createPresenter() {
        return new BookDetailPresenter(this);
    }

    /**
     * Order matters here: the play record is read before any detail request so that showBookDetail
     * can restore the saved position. An empty id returns before any request, observer or
     * payHelper is set up.
     */
    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        playRecord = BookRepository.getPlayRecord(bookId);
        showLoading();
        // When signed in, member info comes first because showMemberInfo with fromStart true
        // triggers both the detail load and the favorite check. When signed out, the detail is
        // loaded at once and the heart is drawn as not collected.
        if (UserManager.getInstance().isLoggedIn()) {
            presenter.loadMemberInfo(true);
        } else {
            presenter.loadBookDetail(bookId);
            imgCollected.setImageResource(R.drawable.ic_uncollected);
        }
        // Restores the last chosen speed label, defaulting to "1.0X".
        tvSpeed.setText(SPUtils.getInstance().getString("play_speed", "1.0X"));
        // Login changes are observed only if the user was signed out at start, so a login made
        // from this screen updates the member status in place.
        if (!UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().loginStatus.observe(this, this::onMemberStatusChanged);
        }
        // Each of these handlers ignores events whose id is not this book's.
        mediaPosition.observe(this, this::onMediaPositionChanged);
        mediaButtonRes.observe(this, this::updatePlayButtonRes);
        mediaMetadata.observe(this, this::resetPlayButtonForMetadata);

        payHelper = new PayHelper(this);
        payHelper.connect();
    }

    /**
     * A value of 1 shows the pause icon and any other value shows the start icon. Events with an
     * empty id or another book's id change nothing.
     */
    private void updatePlayButtonRes(MediaButtonResData mediaButtonResData) {

        if (!TextUtils.isEmpty(mediaButtonResData.getId()) && mediaButtonResData.getId().equals(bookId)) {
            if (mediaButtonResData.getMediaButtonRes() == 1) {
                imgStart.setImageResource(R.drawable.ic_play_pause);
            } else {
                imgStart.setImageResource(R.drawable.ic_play_start);
            }
        }
    }

    /**
     * When a different, non-empty id starts playing, this screen's button reverts to start.
     * Metadata for this book or with an empty id leaves the icon alone.
     */
    private void resetPlayButtonForMetadata(NowPlayingMetadata metadata) {
        if (!TextUtils.isEmpty(metadata.getId()) && !metadata.getId().equals(bookId)) {
            imgStart.setImageResource(R.drawable.ic_play_start);
        }
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.f3f3f3);
        tvBack.setTypeface(tfBold);
        tvShare.setTypeface(tfMedium);
        tvName.setTypeface(tfSemiBold);
        tvScore.setTypeface(tfSemiBold);
        tvAuthor.setTypeface(tfSemiBold);
        tvHint.setTypeface(tfMedium);
        tvStartTime.setTypeface(tfSemiBold);
        tvTotalTime.setTypeface(tfSemiBold);
        tvSpeed.setTypeface(tfMedium);
        tvScript.setTypeface(tfMedium);
        tvFreeTrial.setTypeface(tfSemiBold);
        tvGetNow.setTypeface(tfSemiBold);
        tvAddedTo.setTypeface(tfSemiBold);
        tvViewNow.setTypeface(tfSemiBold);
        tvBack.setOnClickListener(this::onBackClick);
        // The share button is hidden, but its listener is still wired so that showing it needs no
        // other change.
        tvShare.setVisibility(View.GONE);
        tvShare.setOnClickListener(this::onShareClick);
        imgPlayBack.setOnClickListener(this::onBackFifteenClick);
        imgPlayForward.setOnClickListener(this::onForwardFifteenClick);

        sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Drag updates: the hint scans the chapters in order. The first chapter whose
                // window contains the progress wins and returns; otherwise each miss rewrites the
                // hint as "elapsed/total". For chapters at 60 and 300 s, progress 200 matches
                // neither and ends with the time text.
                if (fromUser) {
                    currentSecond = progress;
                    String startTime = DurationFormatter.format(BookDetailActivity.this,
                            (long) progress * 1000);
                    tvStartTime.setText(startTime);
                    if (bookDetail != null && chapterDurations != null && !chapterDurations.isEmpty()) {
                        tvHint.setVisibility(View.VISIBLE);
                        for (BookDetailBean.ChapterDuration info : chapterDurations) {
                            if (progress <= info.getSecond() + spotToleranceSeconds &&
                                    progress >= info.getSecond() - spotToleranceSeconds) {
                                tvHint.setText(info.getContent());
                                return;
                            } else {
                                tvHint.setText(String.format("%s/%s", startTime,
                                        DurationFormatter.format(BookDetailActivity.this,
                                                (long) bookDetail.getAudioTime() * 1000)));
                            }
                        }
                    }
                } else {
                    // Changes made from code, such as playback ticks, update currentSecond and the
                    // label. A progress of 0 is skipped, so resetting the bar does not wipe a
                    // restored position.
                    if (progress != 0) {
                        currentSecond = progress;
                        tvStartTime.setText(DurationFormatter.format(BookDetailActivity.this,
                                (long) progress * 1000));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Shows "elapsed/total" as soon as a drag starts; onProgressChanged refines it as
                // the thumb moves.
                tvHint.setVisibility(View.VISIBLE);
                if (bookDetail != null) {
                    tvHint.setText(String.format("%s/%s", DurationFormatter.format(BookDetailActivity.this,
                                    (long) seekBar.getProgress() * 1000),
                            DurationFormatter.format(BookDetailActivity.this,
                                    (long) bookDetail.getAudioTime() * 1000)));
                }
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek goes out only on release, in milliseconds, so a long drag sends one
                // seek rather than one per step.
                tvHint.setVisibility(View.INVISIBLE);
                seekTo(bookId, (long) seekBar.getProgress() * 1000);

                ReporterUtils.bookDetailControl(bookId, bookDetail.getName(), "progress_bar", "页面");
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        tvSpeed.setOnClickListener(this::onSpeedClick);
        imgStart.setOnClickListener(this::onPlayClick);
        tvScript.setOnClickListener(this::onScriptClick);
        rlBottomFreeTrial.setOnClickListener(this::onFreeTrialClick);
        imgCollected.setOnClickListener(this::onCollectClick);
        mRlBottomAddedTo.setOnClickListener(this::onMyLibraryClick);
        // The guide shows until the "book_detail_guide" preference is true, which finishing,
        // skipping, closing or pressing back sets.
        if (!SPUtils.getInstance().getBoolean("book_detail_guide")) {
            rlGuide.setVisibility(View.VISIBLE);
            ReporterUtils.bookDetailGuideShow();
            // A null listener still marks the overlay clickable, so taps on its background don't
            // reach the screen beneath.
            rlGuide.setOnClickListener(null);
            imgGuide1.setOnClickListener(this::onGuideStepOneNext);
            imgGuide2.setOnClickListener(this::onGuideStepTwoNext);
            imgGuide3.setOnClickListener(this::onGuideFinish);
            tvSkip.setOnClickListener(this::onGuideSkip);
            tvNext.setOnClickListener(this::onGuideNext);
            tvClose.setOnClickListener(this::onGuideClose);
        }
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onShareClick(View view) {
        // Signed-out taps are only tracked. Signed-in taps ask the presenter for share data, which
        // comes back through showShareInfo.
        if (!UserManager.getInstance().isLoggedIn()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        presenter.share(bookId);
        ReporterUtils.bookDetailShareClick(bookDetail.getBookId(), bookDetail.getName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMyLibraryClick(View view) {
        // Finishes this screen and then posts "go_to_my_library" for whichever screen observes
        // that key.
        finish();
        LiveEventBus.get("go_to_my_library").post(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideStepOneNext(View view) {
        imgGuide1.setVisibility(View.GONE);
        imgStarting.setVisibility(View.GONE);
        imgGuideIndex1.setVisibility(View.GONE);
        imgGuide2.setVisibility(View.VISIBLE);
        imgGuideIndex2.setVisibility(View.VISIBLE);
        imgGuidePb.setVisibility(View.VISIBLE);
        ReporterUtils.bookDetailGuideControl("blank");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideStepTwoNext(View view) {
        imgGuide2.setVisibility(View.GONE);
        tvSkip.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        imgGuideIndex2.setVisibility(View.GONE);
        imgGuidePb.setVisibility(View.GONE);
        imgGuide3.setVisibility(View.VISIBLE);
        tvClose.setVisibility(View.VISIBLE);
        imgGuideIndex3.setVisibility(View.VISIBLE);
        imgGuideLightBook.setVisibility(View.VISIBLE);
        ReporterUtils.bookDetailGuideControl("blank");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideFinish(View view) {
        // Tapping the last step ends the guide for good by saving the preference.
        SPUtils.getInstance().put("book_detail_guide", true);
        rlGuide.setVisibility(View.GONE);
        ReporterUtils.bookDetailGuideControl("blank");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideSkip(View view) {
        SPUtils.getInstance().put("book_detail_guide", true);
        rlGuide.setVisibility(View.GONE);
        ReporterUtils.bookDetailGuideControl("skip");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideNext(View view) {
        // Infers the step from which guide image is visible. On step three neither branch matches,
        // so only the report is sent.
        if (imgGuide1.getVisibility() == View.VISIBLE) {
            imgGuide1.setVisibility(View.GONE);
            imgStarting.setVisibility(View.GONE);
            imgGuideIndex1.setVisibility(View.GONE);
            imgGuide2.setVisibility(View.VISIBLE);
            imgGuideIndex2.setVisibility(View.VISIBLE);
            imgGuidePb.setVisibility(View.VISIBLE);
        } else if (imgGuide2.getVisibility() == View.VISIBLE) {
            imgGuide2.setVisibility(View.GONE);
            tvSkip.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            imgGuideIndex2.setVisibility(View.GONE);
            imgGuidePb.setVisibility(View.GONE);
            imgGuide3.setVisibility(View.VISIBLE);
            tvClose.setVisibility(View.VISIBLE);
            imgGuideIndex3.setVisibility(View.VISIBLE);
            imgGuideLightBook.setVisibility(View.VISIBLE);
        }
        ReporterUtils.bookDetailGuideControl("next");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onGuideClose(View view) {
        SPUtils.getInstance().put("book_detail_guide", true);
        rlGuide.setVisibility(View.GONE);
        ReporterUtils.bookDetailGuideControl("close");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onBackFifteenClick(View view) {
        // setProgress clamps, and the seek reads the clamped value back, so the seek bar and the
        // player agree at the ends of the track.
        sbPlay.setProgress(sbPlay.getProgress() - seekStepSeconds);
        seekTo(bookId, (long) sbPlay.getProgress() * 1000);
        ReporterUtils.bookDetailControl(bookId, bookDetail.getName(), "back_15_seconds", "页面");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onForwardFifteenClick(View view) {
        // Clamped at the max, so near the end the seek goes to the full length rather than past
        // it.
        sbPlay.setProgress(sbPlay.getProgress() + seekStepSeconds);
        seekTo(bookId, (long) sbPlay.getProgress() * 1000);
        ReporterUtils.bookDetailControl(bookId, bookDetail.getName(), "forward_15_seconds", "页面");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented

    private void onSpeedClick(View view) {
        ReporterUtils.bookDetailControl(bookId, bookDetail.getName(), "speed_open", "页面");
        // The dialog is preselected from the current label text, such as "1.25X".
        SelectSpeedDialog selectSpeedDialog = new SelectSpeedDialog(this,
                tvSpeed.getText().toString());
        BasePopupView popupView = new XPopup.Builder(this).asCustom(selectSpeedDialog).show();

        selectSpeedDialog.setOnSelectSpeedListener(selectedSpeed -> {

            popupView.dismiss();

            // A label like "1.5X" splits to "1.5", which is parsed to 1.5f and broadcast locally.
            // A bare "X" splits to an empty array, so nothing is sent or saved.
            String[] split = selectedSpeed.split("X");
            if (split.length > 0) {
                // The action string and the "chang_time_speed" extra key must match exactly what
                // the player side listens for.
                Intent speedIntent = new Intent("com.ixtalia.android.app.aciton.SWITCH_TO_SPEED");
                speedIntent.putExtra("chang_time_speed", Float.valueOf(split[0]));
                LocalBroadcastManager.getInstance(this).sendBroadcast(speedIntent);
                tvSpeed.setText(selectedSpeed);
                SPUtils.getInstance().put("play_speed", selectedSpeed);
                ReporterUtils.bookDetailControl(bookId, bookDetail.getName(), "speed_select", "页面");
            }

        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onPlayClick(View view) {
        // Saves first so the stored position and audio source are current before playback starts.
        savePlayRecord();
        playMediaId(bookId, bookDetail.getName(), "页面");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onScriptClick(View view) {
        // Statuses -1 and 3 open the preview text, and 1 and 2 open the full text. Any other
        // status opens nothing but is still reported.
        switch (memberStatus) {
            case -1:
                ManuscriptActivity.start(this, bookDetail.getName(), bookDetail.getPreTextUrl());
                break;
            case 1:
            case 2:
                ManuscriptActivity.start(this, bookDetail.getName(), bookDetail.getTextUrl());
                break;
            case 3:
                ManuscriptActivity.start(this, bookDetail.getName(), bookDetail.getPreTextUrl());
                break;
            default:
                break;
        }
        ReporterUtils.bookDetailManuscript(bookDetail.getBookId(), bookDetail.getName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onFreeTrialClick(View view) {
        // The dialog opens at once. If products are missing they are requested now, and a purchase
        // started before they arrive does nothing.
        showTrialDialog();
        if (payProduct == null) {
            presenter.loadPayProducts();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCollectClick(View view) {
        // Signed-out taps go to login. Otherwise the presenter syncs the favorite and answers
        // through onSyncSuccess.
        if (!UserManager.getInstance().isLoggedIn()) {
            LoginActivity.start(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        presenter.syncFavorite(bookId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void playFromLightSpot() {
        // Runs 500 ms after seekToSecond so the seek can take effect before playback starts.
        savePlayRecord();
        playMediaIdByLightSpotClick(bookId, bookDetail.getName(), "页面");
    }

    private void onStartFreeTrial(TrialBottomDialog trialDialog) {
        // When signed in, this starts the order, and only -1 users are reported as trial clicks.
        // When signed out, it opens login and closes the dialog; after login,
        // onMemberStatusChanged may reopen the dialog and retry the purchase.
        if (UserManager.getInstance().isLoggedIn()) {
            purchaseProduct();
            if (memberStatus == -1) {
                ReporterUtils.trialButtonClick();
            }
        } else {
            LoginActivity.start(this);
            trialDialog.dismiss();
        }
    }

    /**
     * Timer callback; the tick value it receives is not used.
     */
    private void hideAddedToBanner(long ignored) {
        mRlBottomAddedTo.setVisibility(View.GONE);
    }

    // Places one marker per chapter along the seek bar track.
    private void drawLightSpots() {

        // Usable track width is the row width minus the thumb offset on both sides. Because the
        // markers sit in a horizontal LinearLayout, each margin after the first is relative to the
        // previous marker. With 1000 px, offset 20, 960 s and a 6 dp marker of 18 px, chapters at
        // 60 and 300 s get margins 71 and 222, and both centres land on offset + seconds.
        secondWidth = (double) (llLightSpot.getMeasuredWidth() - sbPlay.getThumbOffset() * 2) / bookDetail.getAudioTime();
        for (int i = 0; i < chapterDurations.size(); i++) {
            TextView textView = new TextView(this);
            textView.setBackgroundResource(R.drawable.bg_detail_light_spot);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppInfo.dp2px(6),
                    AppInfo.dp2px(6));
            double spotX = secondWidth * chapterDurations.get(i).getSecond();
            double previousX = 0;
            if (i >= 1) {
                previousX = (secondWidth * chapterDurations.get(i - 1).getSecond());
            }
            if (i == 0) {
                layoutParams.leftMargin = (int) (spotX + sbPlay.getThumbOffset() - AppInfo.dp2px(6) / 2);
            } else {
                layoutParams.leftMargin = (int) (spotX - AppInfo.dp2px(6) - previousX);
            }
            textView.setLayoutParams(layoutParams);
            llLightSpot.addView(textView);
        }
    }

    /**
     * Only a change to signed in is handled. The status is read from UserManager rather than from
     * the member info request.
     */
    private void onMemberStatusChanged(Boolean isLoggedIn) {
        if (isLoggedIn) {
            presenter.checkFavorite(bookId);
            memberStatus = UserManager.getInstance().getSourceType();

            switch (memberStatus) {
                // Trial and upgrade statuses show the bar. With a product loaded, a hidden dialog
                // is shown again, and the purchase is posted 500 ms later even when no dialog was
                // ever created.
                case -1:
                    rlBottomFreeTrial.setVisibility(View.VISIBLE);
                    tvFreeTrial.setText("Start your \n3-day Trial");
                    if (payProduct != null) {
                        if (trialDialog != null) {
                            if (!trialDialog.isShow()) {
                                showTrialDialog();
                            }
                        }
                        getWindow().getDecorView().postDelayed(this::purchaseProduct, 500);
                    }
                    break;
                case 1:
                // Members lose the bar, and the loaded detail is re-shown so the trial bar state
                // is recomputed; any open trial dialog closes.
                case 2:
                    rlBottomFreeTrial.setVisibility(View.GONE);
                    if (bookDetail != null) {
                        showBookDetail(bookDetail);
                    }
                    if (trialDialog != null) {
                        if (trialDialog.isShow()) {
                            trialDialog.dismiss();
                        }
                    }
                    break;
                case 3:
                    rlBottomFreeTrial.setVisibility(View.VISIBLE);
                    tvFreeTrial.setText("Upgrade Premium \nto unlock");
                    if (payProduct != null) {
                        if (trialDialog != null) {
                            if (!trialDialog.isShow()) {
                                showTrialDialog();
                            }
                        }
                        getWindow().getDecorView().postDelayed(this::purchaseProduct, 500);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void onMediaPositionChanged(MediaPositionData mediaPositionData) {
        if (!TextUtils.isEmpty(mediaPositionData.getId()) && mediaPositionData.getId().equals(bookId)) {

            // Floors milliseconds to seconds, so 125900 ms becomes 125. A position of 0 is ignored
            // below.
            currentSecond = (int) Math.floor(mediaPositionData.getMediaPosition() / 1000.0);

            if (currentSecond != 0) {
                if (bookDetail != null) {
                    // Playback is stopped only when the position lands exactly on the preview
                    // length (-1 and 3) or the full length (members) in whole seconds.
                    if (currentSecond == (memberStatus == -1 || memberStatus == 3
                            ? bookDetail.getPreAudioTime() : bookDetail.getAudioTime())) {
                        stopMediaId(bookId, bookDetail.getName());
                        imgStart.setImageResource(R.drawable.ic_play_start);
                    }
                }
                // Every non-zero tick moves the bar, which reaches onProgressChanged as a non-user
                // change, and saves the play record.
                sbPlay.setProgress(currentSecond);
                savePlayRecord();
            }
        }
    }


    /**
     * Moves the bar and the player to a given second, then plays 500 ms later through
     * playFromLightSpot.
     */
    public void seekToSecond(int seconds) {
        sbPlay.setProgress(seconds);
        seekTo(bookId, (long) seconds * 1000);
        getWindow().getDecorView().postDelayed(this::playFromLightSpot, 500);
    }

    /**
     * Does nothing until payProduct is loaded.
     */
    public final void purchaseProduct() {
        if (payProduct == null) {
            return;
        }
        // The loading state stays up until payment fails in showOrderId's callback or the member
        // info reload hides it.
        showLoading();
        presenter.createOrder(payProduct.getProductSkuSnapshotId());
    }

    public void shareToMessenger(String url, String title) {
        // Targets one fixed package. If it is not installed, startActivity throws
        // ActivityNotFoundException, which is caught and logged.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.orca");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.e(TAG, "messengerShare:" + e);
        }
    }

    public final void resumePlayback() {
        // Only statuses 1 and 2 continue, with max and total set to the full audio length. Other
        // statuses change nothing, and their loading state was already hidden by showMemberInfo.
        if (memberStatus == 1 || memberStatus == 2) {
            rlBottomFreeTrial.setVisibility(View.GONE);
            sbPlay.setMax(bookDetail.getAudioTime());
            tvTotalTime.setText(DurationFormatter.format(this, (long) bookDetail.getAudioTime() * 1000));

            // A stored position is restored before saving so the save does not overwrite it with a
            // stale currentSecond.
            if (playRecord != null) {
                currentSecond = (int) Math.floor(playRecord.getCurrPosition() / 1000.0);
                sbPlay.setProgress(currentSecond);
                tvStartTime.setText(DurationFormatter.format(BookDetailActivity.this,
                        playRecord.getCurrPosition()));
            }
            savePlayRecord();
            playMediaId(bookId, bookDetail.getName(), "页面");
        }
    }

    public final void savePlayRecord() {
        // Without a detail there is nothing to describe the record, so no save happens.
        if (bookDetail == null) {
            return;
        }

        // The first save copies every descriptive field from the detail. Later saves only update
        // position, completion, source and time.
        if (playRecord == null) {
            playRecord = new PlayRecord();
            playRecord.setBookId(bookId);
            playRecord.setCover(bookDetail.getImgUrl());
            playRecord.setName(bookDetail.getName());
            playRecord.setTextUrl(bookDetail.getTextUrl());
            playRecord.setPreTextUrl(bookDetail.getPreTextUrl());
            playRecord.setPreAudioUrl(bookDetail.getPreAudioUrl());
            playRecord.setPreAudioTime(bookDetail.getPreAudioTime());
            playRecord.setAudioUrl(bookDetail.getAudioUrl());
            playRecord.setAudioTime(bookDetail.getAudioTime());
            playRecord.setSubName(bookDetail.getTitle());
            playRecord.setIntroduction(bookDetail.getIntroduction());
            playRecord.setDetail(bookDetail.getDetail());
            playRecord.setAuthor(bookDetail.getAuthor());
            playRecord.setScore(bookDetail.getScore());

            // Completed only when the position equals the full length in seconds. The stored
            // position is in milliseconds, so 61 s becomes 61000.
            playRecord.setCompleted(currentSecond == bookDetail.getAudioTime());
            playRecord.setCurrPosition((long) currentSecond * 1000);
        } else {
            // Reaching the seek bar's maximum stores position 0 and completed, so the next
            // open starts from the beginning.
            if (currentSecond == sbPlay.getMax()) {
                playRecord.setCompleted(true);
                playRecord.setCurrPosition(0L);
            } else {
                // Below the max the same rule as a new record applies.
                playRecord.setCompleted(currentSecond == bookDetail.getAudioTime());
                playRecord.setCurrPosition((long) currentSecond * 1000);
            }
        }

        // Statuses -1 and 3 store the preview audio and 1 and 2 the full audio. Any other status
        // leaves the previous source.
        switch (memberStatus) {
            case -1:
                playRecord.setSource(bookDetail.getPreAudioUrl());
                break;
            case 1:
            case 2:
                playRecord.setSource(bookDetail.getAudioUrl());
                break;
            case 3:
                playRecord.setSource(bookDetail.getPreAudioUrl());
                break;
            default:
                break;
        }

        // The last-played time is stamped on each save, just before the record is written.
        playRecord.setLastPlayTime(System.currentTimeMillis());
        BookRepository.save(playRecord);
    }

    @Override
    public void onBackPressed() {
        // An open guide consumes back, closing it for good, without leaving the screen.
        if (rlGuide.getVisibility() == View.VISIBLE) {
            SPUtils.getInstance().put("book_detail_guide", true);
            rlGuide.setVisibility(View.GONE);
            ReporterUtils.bookDetailGuideControl("back");
            return;
        }
        super.onBackPressed();
        // After leaving, HomeActivity is started when the base class reports none exists, so back
        // never drops the user out of the app.
        if (!isExistActivity("HomeActivity")) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Guarded because initData can return before payHelper is created.
        if (payHelper != null) {
            payHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void showBookDetail(BookDetailBean bookDetailBean) {
        // May run more than once: on first load and again from onMemberStatusChanged for members.
        // The top part refreshes on each call.
        mCoordinatorLayout.setVisibility(View.VISIBLE);
        hideLoading();
        bookDetail = bookDetailBean;
        // From here on, media events are matched against the id the server returned.
        this.bookId = bookDetailBean.getBookId();
        if (!TextUtils.isEmpty(bookDetailBean.getImgUrl())) {
            Glide.with(this)
                    .load(bookDetailBean.getImgUrl())
                    .into(imgCover);
        }

        if (!TextUtils.isEmpty(bookDetailBean.getName())) {
            tvName.setText(bookDetailBean.getName());
        }
        // The number is shown as is; the stars are rounded to half steps by showStarRating.
        tvScore.setText(String.valueOf(bookDetailBean.getScore()));
        showStarRating(bookDetailBean.getScore());
        if (!TextUtils.isEmpty(bookDetailBean.getAuthor())) {
            tvAuthor.setText(bookDetailBean.getAuthor());
        }
        // The max is set in seconds so progress maps one-to-one to seconds of audio.
        sbPlay.setMax(bookDetailBean.getAudioTime());
        tvTotalTime.setText(DurationFormatter.format(BookDetailActivity.this,
                (long) bookDetailBean.getAudioTime() * 1000));
        // A saved 61500 ms restores progress 61, while the label is formatted from the exact
        // milliseconds.
        if (playRecord != null) {
            currentSecond = (int) Math.floor(playRecord.getCurrPosition() / 1000.0);
            sbPlay.setProgress(currentSecond);
            tvStartTime.setText(DurationFormatter.format(BookDetailActivity.this,
                    playRecord.getCurrPosition()));
        } else {
            tvStartTime.setText(DurationFormatter.format(BookDetailActivity.this,
                    0L));
        }
        // The trial bar offers the trial (-1) or the upgrade (3); members don't see it.
        rlBottomFreeTrial.setVisibility(memberStatus == -1 || memberStatus == 3 ? View.VISIBLE : View.GONE);
        // Markers, tabs and pages are added once; a later call (after a login here) only
        // refreshes the state above.
        if (!fragments.isEmpty()) return;

        chapterDurations = bookDetailBean.getChapterDuration();
        if (chapterDurations != null && !chapterDurations.isEmpty()) {
            // Posted so it runs after layout, when the row has a measured width.
            llLightSpot.post(this::drawLightSpots);
        }
        tabTitles.add("Details");
        tabTitles.add("Comments");
        // After the activity is recreated, the FragmentManager still holds the old pages under
        // FragmentPagerAdapter's "android:switcher:<viewId>:<position>" tag. Reusing them avoids
        // duplicate fragments.
        fragments.add(findExistingFragment(viewPager, 0, BookDetailDetailsFragment
                .newInstance(bookDetailBean.getBookId(), bookDetailBean.getName(),
                        chapterDurations, bookDetailBean.getDetail())));
        fragments.add(findExistingFragment(viewPager, 1, BookDetailCommentsFragment.newInstance(
                bookDetailBean.getBookId())));
        viewPager.setAdapter(new BookDetailPagerAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps both pages alive at all times.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is reported as Details and any other page as Comments.
                ReporterUtils.bookDetailTabClick(position == 0 ? "Details" : "Comments");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Reapplied on every selection change so all tab labels stay bold.
                applyTabTypeface(tabLayout);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabTypeface(tabLayout);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                applyTabTypeface(tabLayout);
            }
        });
        // Two titles were just added and setupWithViewPager created their tabs, so tab 0 exists
        // here.
        final TabLayout.Tab firstTab = Objects.requireNonNull(tabLayout.getTabAt(0));
        firstTab.select();
        // Must run after the tabs exist, since it walks the tabs that are present now.
        disableTabLongClick();
        ReporterUtils.bookDetailPageShow(bookDetailBean.getBookId(), bookDetailBean.getName());
    }

    @Override
    public void showPayProducts(List<PayProductBean> payProductBeans) {
        // An empty or null list keeps the earlier product.
        if (payProductBeans != null && !payProductBeans.isEmpty()) {
            payProduct = payProductBeans.get(0);
        }
    }

    @Override
    public void showOrderId(OrderIdBean orderIdBean) {
        if (payProduct == null) {
            return;
        }
        // The order id from the presenter goes into the subscription purchase. Failure clears
        // loading and shows the reason. Success closes the trial dialog and reloads member info
        // with fromStart false, which leads to resumePlayback.
        payHelper.pay(this, payProduct.getChannelId(),
                "subs", orderIdBean.getOrderId(), new PayHelper.PayCallback() {
                    @Override
                    public void onPayFailure(String error) {
                        BookDetailActivity.this.hideLoading();
                        ToastUtil.show("reasons for payment failure：" + error);
                    }

                    @Override
                    public void onPaySuccess(PayResult payResult) {
                        ToastUtil.show("pay success");
                        if (trialDialog != null) {
                            trialDialog.dismiss();
                        }
                        presenter.loadMemberInfo(false);
                    }
                });

    }

    public final void shareText(Context context, String content, String title) {
        // Shows the system chooser over every app that accepts plain text, under the given title.
        Intent textIntent = new Intent(Intent.ACTION_SEND);
        textIntent.setType("text/plain");
        textIntent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(textIntent, title));
    }


    public final void shareToComponent(String url, String title, String packageName,
                                       String activityName) {
        try {
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            // Sends to an explicit component. The new-task flag is set, and failures such as a
            // missing activity are caught and printed.
            textIntent.setComponent(new ComponentName(packageName, activityName));
            textIntent.setType("text/plain");
            textIntent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(textIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A new dialog is built on each call, and the member status is set before it is shown so it
     * renders the right offer.
     */
    public final void showTrialDialog() {
        TrialBottomDialog trialDialog = new TrialBottomDialog(this);

        if (trialDialog.isShow()) {
            return;
        }

        trialDialog.setMemberStatus(memberStatus);
        this.trialDialog = new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView basePopupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView basePopupView) {
                return false;
            }

            @Override
            public void beforeShow(BasePopupView basePopupView) {

            }

            @Override
            public void onDrag(BasePopupView basePopupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onShow(BasePopupView basePopupView) {

            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView basePopupView, int height) {

            }

            @Override
            public void onDismiss(BasePopupView basePopupView) {
                // Only trial users (-1) are reported on close, and the report reads bookDetail.
                if (memberStatus == -1) {
                    ReporterUtils.trialClose(bookDetail.getBookId(), bookDetail.getName());
                }
            }

            @Override
            public void beforeDismiss(BasePopupView basePopupView) {

            }
        }).asCustom(trialDialog).show();

        if (memberStatus == -1) {
            ReporterUtils.trialShow(bookDetail.getBookId(), bookDetail.getName());
        }
        // The listener captures this call's dialog, so onStartFreeTrial dismisses the one that was
        // tapped.
        trialDialog.setOnStartFreeListener(() -> onStartFreeTrial(trialDialog));
    }

    public void shareToWhatsApp(String url, String title) {
        // Same pattern as shareToMessenger with another fixed package: send plain text and log a
        // missing app.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.e(TAG, "whatsAppShare:" + e);
        }
    }

    @Override
    public void showShareInfo(BookShareResponseBean bookShareResponseBean) {
        // Share data without at least one share image is dropped with no feedback.
        if (bookShareResponseBean == null
                || bookShareResponseBean.getShareImages() == null
                || bookShareResponseBean.getShareImages().isEmpty()) {
            return;
        }

        // The link carries the book id, user id, code and the first image's share id as query
        // parameters.
        String shareUrl = "https://api.audiobook.example/api/v1/bookapp/bookshare/share?b="
                + bookShareResponseBean.getBookId()
                + "&u=" +
                bookShareResponseBean.getUserId() + "&c=" + bookShareResponseBean.getCode()
                + "&s=" + bookShareResponseBean.getShareImages().get(0).getShareId();

        shareText(this, shareUrl, "BookApp");
    }


    public void shareToFacebook(String url, String title) {
        // Same fixed-package text share, logging failures under its own prefix.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.facebook.katana");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.e(TAG, "faceBookShare:" + e);
        }
    }

    public void shareToTwitter(String url, String title) {
        // Same fixed-package text share, logging failures under its own prefix.
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.twitter.android");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, title + " " + url);
            startActivity(intent);
        } catch (Exception e) {
            ErrorLogger.e(TAG, "twitterShare:" + e);
        }
    }

    @SuppressLint("WrongConstant")
    public final List<ResolveInfo> queryShareApps(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");
        PackageManager pManager = context.getPackageManager();
        return pManager.queryIntentActivities(intent, 0);
    }


    public final void showStarRating(double score) {
        // Rounds in half-star steps by upper bound: 3.2 gives three full stars, a half fourth and
        // a grey fifth. Scores of 0.5 or less, including 0, show one half star. Above 5.0 no
        // branch matches and the icons stay as they were.
        if (score <= 0.5) {
            imgStar1.setImageResource(R.drawable.ic_half_star);
            imgStar2.setImageResource(R.drawable.ic_gray_star);
            imgStar3.setImageResource(R.drawable.ic_gray_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 0.5 && score <= 1.0) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_gray_star);
            imgStar3.setImageResource(R.drawable.ic_gray_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 1.0 && score <= 1.5) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_half_star);
            imgStar3.setImageResource(R.drawable.ic_gray_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 1.5 && score <= 2.0) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_gray_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 2.0 && score <= 2.5) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_half_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 2.5 && score <= 3.0) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_star);
            imgStar4.setImageResource(R.drawable.ic_gray_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 3.0 && score <= 3.5) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_star);
            imgStar4.setImageResource(R.drawable.ic_half_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 3.5 && score <= 4.0) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_star);
            imgStar4.setImageResource(R.drawable.ic_star);
            imgStar5.setImageResource(R.drawable.ic_gray_star);
        } else if (score > 4.0 && score <= 4.5) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_star);
            imgStar4.setImageResource(R.drawable.ic_star);
            imgStar5.setImageResource(R.drawable.ic_half_star);
        } else if (score > 4.5 && score <= 5.0) {
            imgStar1.setImageResource(R.drawable.ic_star);
            imgStar2.setImageResource(R.drawable.ic_star);
            imgStar3.setImageResource(R.drawable.ic_star);
            imgStar4.setImageResource(R.drawable.ic_star);
            imgStar5.setImageResource(R.drawable.ic_star);
        }

    }

    public void updateCommentsTabTitle(String count) {
        // Does nothing until the tabs exist. The count is wrapped in full-width parentheses, and
        // the label is re-bolded because setText resets its view.
        if (tabLayout.getTabCount() > 1) {
            TabLayout.Tab commentsTab = tabLayout.getTabAt(1);
            if (commentsTab != null) {
                commentsTab.setText("Comments（" + count + "）");
                applyTabTypeface(tabLayout);
            }

        }
    }

    public final void disableTabLongClick() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Turning off long-click drops the tab's tooltip popup. The tooltip text itself is
                // cleared only on API 26 and later, where that method exists.
                tab.view.setLongClickable(false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
    }

    public final void setStatusBarColor(int color) {
        // Dark status bar icons over the given colour, which initView sets to a light grey.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(color)
                .init();
    }

    public void applyTabTypeface(TabLayout tabLayout) {
        // Depends on TabLayout's view tree: child 0 is the tab strip and each tab view holds the
        // label TextView. Every TextView found is set to the bold face.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabCount = vg.getChildCount();
        for (int j = 0; j < tabCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(tfBold);
                }
            }
        }
    }

    @Override
    public void onSyncSuccess() {

        // Reads the state from before the sync. A removed favorite shows the empty heart. A new
        // favorite shows the full heart, swaps the trial bar for the added banner, and hides the
        // banner after 3000 ms.
        if (collected) {
            imgCollected.setImageResource(R.drawable.ic_uncollected);
        } else {
            imgCollected.setImageResource(R.drawable.ic_collected);
            if (rlBottomFreeTrial.getVisibility() == View.VISIBLE) {
                rlBottomFreeTrial.setVisibility(View.GONE);
            }
            mRlBottomAddedTo.setVisibility(View.VISIBLE);
            new RxTimerUtil().timer(3000, this::hideAddedToBanner);
        }
        // Flipped last, because the branches above decide by the old value.
        collected = !collected;
    }

    @Override
    public void showMemberInfo(MemBerInfoBean memBerInfoBean, boolean fromStart) {
        // fromStart true is the first load from initData and requests detail and favorite. false
        // follows a payment and resumes playback with the new status.
        memberStatus = memBerInfoBean.getStatus();
        if (fromStart) {
            presenter.loadBookDetail(bookId);
            presenter.checkFavorite(bookId);
        } else {
            hideLoading();
            resumePlayback();
        }
    }

    @Override
    public void showFavoriteState(boolean collected) {
        // The server value replaces the local flag, so the next onSyncSuccess toggles from the
        // right state.
        this.collected = collected;
        if (collected) {
            imgCollected.setImageResource(R.drawable.ic_collected);
        } else {
            imgCollected.setImageResource(R.drawable.ic_uncollected);
        }
    }

    public final Fragment findExistingFragment(ViewPager viewPager, int position, Fragment fragment) {
        //拼接TAG
        String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;
        // Returns the fragment the manager already holds at this position, or the newly built one
        // when there is none.
        Fragment existFragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return existFragment != null ? existFragment : fragment;
    }

    /**
     * Reads the activity's fragments and tabTitles lists directly, so both lists must be filled
     * before the adapter is set.
     */
    public class BookDetailPagerAdapter extends FragmentPagerAdapter {

        public BookDetailPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from tabTitles, while getItem indexes fragments, so the two lists
            // must stay the same length.
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * Leaves the fragment attached instead of detaching it as the base class does, so pages
         * keep their views when off screen.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
        }


    }

}
