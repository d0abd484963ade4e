/*
 * Provides a base for screens that inflate a layout, bind views, create a presenter and load four
 * font faces, then call the subclass's initView and initData. For HomeActivity and
 * BookDetailActivity it also connects to MusicService, copies playback state and metadata into
 * three LiveData fields, and polls the playback position every 500 ms. onResume builds a draggable
 * floating mini-player for the first stored play record, and the float's observers read those
 * LiveData fields; onStop dismisses the float and removes those observers. The play, pause, seek
 * and stop helpers drive the service's transport controls and keep listening-time start stamps in
 * shared preferences.
 */
package com.ixtalia.android.app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtalia.android.app.MyApp;
import com.ixtalia.android.app.R;
import com.ixtalia.android.app.foryou.bookdetail.BookDetailActivity;
import com.ixtalia.android.app.home.HomeActivity;
import com.ixtalia.android.app.http.data.MediaButtonResData;
import com.ixtalia.android.app.http.data.MediaPositionData;
import com.ixtalia.android.app.http.data.NowPlayingMetadata;
import com.ixtalia.android.app.play.media.MusicService;
import com.ixtalia.android.app.util.ActivityCollector;
import com.ixtalia.android.app.util.ListenSyncUtil;
import com.ixtalia.android.app.util.LoadingUtil;
import com.ixtalia.android.app.util.ReporterUtils;
import com.ixtalia.android.app.util.SPUtils;
import com.ixtalia.android.app.widget.CircleProgress;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.utils.DisplayUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import device.DeviceCategoryProvider;
import app.playrecord.PlayRecord;
import repository.BookRepository;
import user.session.UserManager;

import java.util.List;
import java.util.Objects;

/**
 * Subclasses supply the layout id, presenter and init hooks. The presenter is created after view
 * binding and is detached in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    private final String TAG = getClass().getSimpleName();

    public Typeface tfBold;// 字体
    public Typeface tfSemiBold;// 字体
    public Typeface tfMedium;// 字体
    public Typeface tfRegular;// 字体

    public P presenter;
    /**
     * One tag is used to create, look up and dismiss the float, so at most one float per activity
     * is addressed by these methods.
     */
    private static final String TAG_FLOAT_VIEW = "TAG_FLOAT_VIEW";
    /**
     * These three are static, so the drag flag and saved offsets carry over to later activity
     * instances. After the first drag, every new float opens at the saved window location instead
     * of the default bottom-start position.
     */
    private static boolean hasDragged = false;
    private static int floatXOffset = 0; // 用于保存浮框X坐标值
    private static int floatYOffset = 0; // 用于保存浮框Y坐标值
    /**
     * Delay between runs of the checkPlaybackPosition loop, and so the most often the float's
     * progress and the stored position can update.
     */
    private static final long POSITION_UPDATE_INTERVAL_MILLIS = 500L;
    public String mBookId;
    public String mBookName;
    /**
     * Set only for HomeActivity and BookDetailActivity. playMediaId, seekTo and stopMediaId read
     * it without a null check, so they require an instance of one of those two classes.
     */
    private DeviceCategoryProvider mServiceConnection;
    /**
     * onDestroy clears this so the next scheduled position poll does not post itself again, which
     * ends the loop.
     */
    private boolean updatePosition = true;
    /**
     * Bound to the main looper, so position polls run on the UI thread alongside the LiveData
     * reads they do.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts as STATE_NONE at position 0, so polls and the float's play icon have a state before
     * the service reports one. playbackStateObserver replaces it on each change.
     */
    private PlaybackStateCompat playbackState = new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_NONE, 0, 0).build();

    /**
     * mediaPosition is fed by checkPlaybackPosition, and mediaMetadata and mediaButtonRes are fed
     * by updateState. The float's observers are their readers.
     */
    public MutableLiveData<MediaPositionData> mediaPosition = new MutableLiveData<>();
    public MutableLiveData<NowPlayingMetadata> mediaMetadata = new MutableLiveData<>();
    public MutableLiveData<MediaButtonResData> mediaButtonRes = new MutableLiveData<>();
    /**
     * The float's observers, removed when the float is dismissed; onResume builds a new float with
     * new ones.
     */
    private Observer<MediaPositionData> floatPositionObserver;
    private Observer<MediaButtonResData> floatButtonResObserver;
    private Observer<NowPlayingMetadata> floatMetadataObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("BaseActivity", TAG);
        ActivityCollector.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be inflated and set before ButterKnife.bind, because binding looks the
        // views up in the content view.
        View viewRoot = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(viewRoot);
        ButterKnife.bind(this);
        // The presenter is created before initView and initData run, so both hooks can use it.
        presenter = createPresenter();
        tfBold = Typeface.createFromAsset(getAssets(), "font/Quicksand-Bold.ttf");//新建一个字体样式对象
        tfSemiBold = Typeface.createFromAsset(getAssets(), "font/Quicksand-SemiBold.ttf");//新建一个字体样式对象
        tfMedium = Typeface.createFromAsset(getAssets(), "font/Quicksand-Medium.ttf");//新建一个字体样式对象
        tfRegular = Typeface.createFromAsset(getAssets(), "font/Quicksand-Regular.ttf");//新建一个字体样式对象
        // Seeds mediaPosition with 0 because checkPlaybackPosition only posts when the stored
        // value is non-null and differs. The float's position observer ignores 0, so this seed
        // does not move the progress ring.
        MediaPositionData mediaPositionData = new MediaPositionData();
        mediaPositionData.setMediaPosition(0);
        mediaPosition.postValue(mediaPositionData);

        MediaButtonResData mediaButtonResData = new MediaButtonResData();
        mediaButtonResData.setMediaButtonRes(0);
        mediaButtonRes.postValue(mediaButtonResData);
        // Only these two screens connect to the music service and show the float. Other subclasses
        // never start the poll loop.
        if (this instanceof HomeActivity || this instanceof BookDetailActivity) {
            mServiceConnection = DeviceCategoryProvider.connector.connect(this,
                    new ComponentName(this, MusicService.class));
            // When the connection reports true, it subscribes to the root, registers the
            // observeForever observers that onDestroy must remove by hand, and starts the position
            // poll loop.
            mServiceConnection.getConnected().observe(this, aBoolean -> {
                Log.e("ServiceConnection", String.valueOf(aBoolean));
                if (aBoolean) {
                    mServiceConnection.subscribe(mServiceConnection.getRootId(), subscriptionCallback);
                    mServiceConnection.getPlaybackState().observeForever(playbackStateObserver);
                    mServiceConnection.getMetadata().observeForever(mediaMetadataObserver);
                    checkPlaybackPosition();
                }
            });
        }
        // Runs after the fonts and presenter are ready, so subclasses can use both in these hooks.
        initView();
        initData();
    }

    public abstract int getLayoutId();

    abstract public void initView();

    abstract public void initData();

    abstract public P createPresenter();

    public void initListener() {

    }

    /**
     * Builds an explicit intent for the class name inside the app's own package. Returns true when
     * the package manager resolves it to a declared activity.
     */
    public boolean isExistActivity(String activityName) {
        Intent intent = new Intent();
        intent.setClassName(MyApp.getInstance().getPackageName(), activityName);
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("RtlHardcoded")
    private void doOnActivityResume(Activity activity, PlayRecord playRecord) {
        EasyFloat.Builder builder = EasyFloat.with(activity)
                // 设置浮动窗口布局
                // 方式1：使用 layoutId（自定义浮动窗口布局）
                .setLayout(R.layout.layout_bottom_play_float, view -> {
                    ImageView imgCover = view.findViewById(R.id.img_cover);
                    CircleProgress circleProgress = view.findViewById(R.id.circle_progress);
                    ImageView imgStart = view.findViewById(R.id.img_start);
                    ImageView imgClose = view.findViewById(R.id.img_close);
                    imgCover.setOnClickListener(v -> {
                        BookDetailActivity.startWithoutNewTask(activity, mBookId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    UserManager userManager = UserManager.getInstance();
                    // The ring works in milliseconds. For example, an audio time of 300 s gives a
                    // max of 300000, and the record's current position is already stored in ms.
                    circleProgress.setMaxValue(playRecord.getAudioTime() * 1000L);
                    circleProgress.setValue(playRecord.getCurrPosition());
                    Glide.with(imgCover).load(playRecord.getCover()).into(imgCover);
                    // The first icon comes from the last cached playback state. Playing or
                    // buffering shows the pause icon, and any other state shows the start icon.
                    if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                            || playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                        imgStart.setImageResource(R.drawable.ic_play_bottom_pause);
                    } else {
                        imgStart.setImageResource(R.drawable.ic_play_bottom_start);
                    }
                    // The icon flips at once, before the service answers. A later mediaButtonRes
                    // post sets it from the real state.
                    imgStart.setOnClickListener(v -> {
                        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                                || playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                            imgStart.setImageResource(R.drawable.ic_play_bottom_start);
                        } else {
                            imgStart.setImageResource(R.drawable.ic_play_bottom_pause);
                        }
                        PlayRecord pr = BookRepository.getPlayRecord(mBookId);
                        // Converts the ring's ms value to whole seconds. For example, 299999 ms
                        // floors to 299, so it counts as finished only once the value reaches
                        // 300000.
                        int realProgress = (int) Math.floor(circleProgress.getValue() / 1000.0);
                        if (pr != null) {
                            // The limit depends on member status. With no user, or status -1 or 3,
                            // it compares against getPreAudioTime(); otherwise against getAudioTime().
                            // The position observer below uses the same split.
                            if (userManager.getCurrentUser() != null
                                    && userManager.getCurrentUser().getMemberStatus() != -1
                                    && userManager.getCurrentUser().getMemberStatus() != 3) {
                                pr.setSource(pr.getAudioUrl());
                                // The length compared here comes from the playRecord passed in on
                                // resume, not from pr. When progress equals the full length, the
                                // position is reset to 0, so the next play starts from the
                                // beginning.
                                if (realProgress == playRecord.getAudioTime()) {
                                    pr.setCompleted(false);
                                    pr.setCurrPosition(0);
                                }
                            } else {
                                pr.setSource(pr.getPreAudioUrl());
                                if (realProgress == playRecord.getPreAudioTime()) {
                                    pr.setCompleted(false);
                                    pr.setCurrPosition(0);
                                }
                            }
                            BookRepository.save(pr);
                        }
                        // playMediaId pauses or resumes when mBookId is the loaded item, and
                        // otherwise starts it.
                        playMediaId(mBookId, mBookName, "悬浮");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Stops playback, removes the float and marks it closed.
                    imgClose.setOnClickListener(v -> {
                        stopMediaId(mBookId, mBookName);
                        dismissFloatView(activity);
                        // Setting floatClosed to true makes onResume return early, so the float stays
                        // hidden until a play command sets it back to false.
                        MyApp.getInstance().setFloatClosed(true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Skips position 0, which is the seed value. Each other post moves the ring
                    // and writes the position to the play record, so the database is written about
                    // every 500 ms while the position changes.
                    mediaPosition.observe(this, floatPositionObserver = mediaPositionData -> {
                        if (mediaPositionData.getMediaPosition() != 0) {
                            circleProgress.setValue(mediaPositionData.getMediaPosition());
                            record2Db(mediaPositionData.getId(), mediaPositionData.getMediaPosition());
                            // Floors ms to seconds. For example, 120400 ms gives 120, so with a
                            // 120 s limit playback stops during that second, at the first poll
                            // that lands there.
                            long currentSeconds = (long) Math.floor(mediaPositionData.getMediaPosition() / 1000.0);
                            long limitSeconds;
                            if (userManager.getCurrentUser() != null) {
                                if (userManager.getCurrentUser().getMemberStatus() == -1
                                        || userManager.getCurrentUser().getMemberStatus() == 3) {
                                    limitSeconds = playRecord.getPreAudioTime();
                                } else {
                                    limitSeconds = playRecord.getAudioTime();
                                }
                            } else {
                                limitSeconds = playRecord.getPreAudioTime();
                            }
                            if (currentSeconds == limitSeconds) {
                                stopMediaId(mediaPositionData.getId(), mediaPositionData.getBookName());
                                imgStart.setImageResource(R.drawable.ic_play_bottom_start);
                            }
                        }
                    });
                    // updateState posts 1 for playing or buffering and 0 otherwise, and this
                    // observer maps those values to the pause and start icons.
                    mediaButtonRes.observe(this, floatButtonResObserver = mediaButtonResData -> {
                        if (mediaButtonResData.getMediaButtonRes() == 1) {
                            imgStart.setImageResource(R.drawable.ic_play_bottom_pause);
                        } else {
                            imgStart.setImageResource(R.drawable.ic_play_bottom_start);
                        }
                    });
                    // mBookId and mBookName are updated before the duration check, so later clicks
                    // target the current item even when the cover is not reloaded.
                    mediaMetadata.observe(this, floatMetadataObserver = nowPlayingMetadata -> {
                        Log.e("nowPlayingMetadata", nowPlayingMetadata.getId());
                        // Durations of -1 ms floor to -1 and durations of 0 to 999 ms floor to 0.
                        // Both skip the cover and dismiss logic below.
                        int periodInSeconds = (int) Math.floor(nowPlayingMetadata.getDuration() / 1000.0);
                        mBookId = nowPlayingMetadata.getId();
                        mBookName = nowPlayingMetadata.getTitle();
                        if (periodInSeconds == -1 || periodInSeconds == 0) {
                            return;
                        }
                        // On a detail page for the book now playing, the float is dismissed
                        // instead of showing the same book twice.
                        if (this instanceof BookDetailActivity) {
                            BookDetailActivity bookDetailActivity = (BookDetailActivity) this;
                            if (bookDetailActivity.bookId.equals(mBookId)) {
                                dismissFloatView(activity);
                            } else {
                                Glide.with(imgCover).load(nowPlayingMetadata.getAlbumArtUri()).into(imgCover);
                            }
                        } else {
                            Glide.with(imgCover).load(nowPlayingMetadata.getAlbumArtUri()).into(imgCover);
                        }
                    });
                })
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                // 设置浮动窗口附着方式
                .setAnimator(null)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                // 设置 Activity 浮窗的标记
                .setTag(TAG_FLOAT_VIEW);
        // Until the first drag, the float sits at the bottom-start corner with a 200 px upward
        // offset. After that, it opens at the saved window coordinates.
        if (!hasDragged) {
            builder.setGravity(Gravity.BOTTOM | Gravity.START, 0, -200);
        } else {
            builder.setLocation(floatXOffset, floatYOffset);
        }
        builder.setDisplayHeight(context -> DisplayUtils.INSTANCE.rejectedNavHeight(context));
        builder.registerCallbacks(new OnFloatCallbacks() {
            @Override
            public void createdResult(boolean isCreated, @Nullable String msg, @Nullable View view) {

            }

            @Override
            public void show(@NonNull View view) {

            }

            @Override
            public void hide(@NonNull View view) {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void touchEvent(@NonNull View view, @NonNull MotionEvent event) {

            }

            @Override
            public void drag(@NonNull View view, @NonNull MotionEvent event) {

            }

            // Marks the static drag flag and saves the final location, so every later float opens
            // where this one was left.
            @Override
            public void dragEnd(@NonNull View view) {
                hasDragged = true;
                saveFloatViewPosition(activity);
            }
        });
        builder.show();
    }

    /**
     * Reads the float's position in window coordinates into the static offsets that setLocation
     * uses next time. Does nothing if the float is not found.
     */
    private void saveFloatViewPosition(Activity activity) {
        View floatView = EasyFloat.getFloatView(activity, TAG_FLOAT_VIEW);
        if (floatView != null) {
            final int[] location = new int[2];
            floatView.getLocationInWindow(location);
            floatXOffset = location[0];
            floatYOffset = location[1];
        }
    }

    /**
     * Removes the float and also unhooks its three observers, so that a float built later does not
     * stack handlers on the same LiveData.
     */
    public void dismissFloatView(Activity activity) {
        EasyFloat.dismiss(activity, TAG_FLOAT_VIEW);
        mediaPosition.removeObserver(floatPositionObserver);
        mediaButtonRes.removeObserver(floatButtonResObserver);
        mediaMetadata.removeObserver(floatMetadataObserver);
    }


    @Override
    public void onDestroy() {
        // The playback and metadata observers were added with observeForever, so they must be
        // removed here or they would keep this activity alive. Clearing updatePosition ends the
        // poll loop.
        if (mServiceConnection != null) {
            mServiceConnection.getPlaybackState().removeObserver(playbackStateObserver);
            mServiceConnection.getMetadata().removeObserver(mediaMetadataObserver);
            mServiceConnection.unsubscribe(mServiceConnection.getRootId(), subscriptionCallback);
            updatePosition = false;
        }
        ActivityCollector.removeActivity(this);
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingUtil.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtil.dismissLoading();
    }

    @Override
    public void onErrorCode(BaseBean baseBean) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // floatClosed being true means the float was closed, so it is not shown again. This early return
        // also skips initListener().
        if (MyApp.getInstance().isFloatClosed()) {
            return;
        }
        if (this instanceof HomeActivity || this instanceof BookDetailActivity) {
            // Only the first stored record is used. On a detail page, the float is shown only when
            // that record's book differs from the book the page displays.
            List<PlayRecord> playRecords = BookRepository.getPlayRecords();
            if (playRecords != null && !playRecords.isEmpty()) {
                mBookId = playRecords.get(0).getBookId();
                if (this instanceof HomeActivity) {
                    doOnActivityResume(this, playRecords.get(0));
                } else {
                    BookDetailActivity bookDetailActivity = (BookDetailActivity) this;
                    if (!bookDetailActivity.bookId.equals(playRecords.get(0).getBookId())) {
                        doOnActivityResume(this, playRecords.get(0));
                    }
                }
            }
        }
        initListener();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this instanceof HomeActivity || this instanceof BookDetailActivity) {
            doOnActivityStopped(this);
        }
    }

    private void doOnActivityStopped(Activity activity) {
        dismissFloatView(activity);
    }

    /**
     * Has no body. The same instance must be passed to subscribe and unsubscribe, so it is kept as
     * a field.
     */
    private MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
        }
    };

    /**
     * Caches the new state for the float and the poll loop. When the service has no metadata yet,
     * it builds a placeholder with duration 0, so updateState skips the metadata post and only
     * posts the button state.
     */
    private Observer<PlaybackStateCompat> playbackStateObserver = new Observer<PlaybackStateCompat>() {
        @Override
        public void onChanged(PlaybackStateCompat state) {
            playbackState = state;
            MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
            if (metadata == null) {
                metadata = new MediaMetadataCompat.Builder()
                        .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION,0)
                        .build();
            }
            updateState(playbackState, metadata);
        }
    };

    /**
     * Pairs each metadata change with the last cached playback state.
     */
    private Observer<MediaMetadataCompat> mediaMetadataObserver = metadataCompat -> updateState(playbackState, metadataCompat);

    /**
     * Posts NowPlayingMetadata only when the duration is non-zero and a media id exists. The
     * button state is posted on every call: 1 for playing or buffering, 0 for any other state.
     */
    private void updateState(PlaybackStateCompat playbackState, MediaMetadataCompat mediaMetadata) {
        if (mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != 0
                && mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null) {
            NowPlayingMetadata nowPlayingMetadata = new NowPlayingMetadata();
            nowPlayingMetadata.setId(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
            nowPlayingMetadata.setAlbumArtUri(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI));
            nowPlayingMetadata.setTitle(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE).trim());
            nowPlayingMetadata.setSubtitle(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE).trim());
            nowPlayingMetadata.setDuration(mediaMetadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION));
            this.mediaMetadata.postValue(nowPlayingMetadata);
        }
        MediaButtonResData mediaButtonResData = new MediaButtonResData();
        mediaButtonResData.setId(mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING || playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
            mediaButtonResData.setMediaButtonRes(1);
        } else {
            mediaButtonResData.setMediaButtonRes(0);
        }
        mediaButtonRes.postValue(mediaButtonResData);
    }

    /**
     * Does nothing when the service has no metadata. If mediaId is the loaded item and the state
     * is buffering, playing or paused, it toggles: it pauses when playing or buffering and resumes
     * when paused. Otherwise it starts mediaId from scratch. Each path that starts playback clears
     * floatClosed, which lets onResume show the float again.
     */
    public void playMediaId(String mediaId, String mediaName, String type) {
        MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
        MediaControllerCompat.TransportControls transportControls = mServiceConnection.getTransportControls();
        PlaybackStateCompat playbackState = mServiceConnection.getPlaybackState().getValue();
        boolean isPrepared = (playbackState != null)
                && (playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING
                || playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                || playbackState.getState() == PlaybackStateCompat.STATE_PAUSED);


        if (metadata != null) {

            boolean isPlaying = isPrepared
                    && Objects.equals(mediaId, metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));

            if (isPlaying) {
                PlaybackStateCompat currentState = mServiceConnection.getPlaybackState().getValue();
                if (currentState != null) {
                    if ((currentState.getState() == PlaybackStateCompat.STATE_PLAYING)
                            || currentState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                        transportControls.pause();
                        // Reports whole seconds since the stored start stamp. For example, a stamp
                        // 90500 ms old reports 90. Both stamps are then reset, so the next report
                        // counts only from this pause.
                        ReporterUtils.listenTime(mediaId, mediaName, (int) ((System.currentTimeMillis() - SPUtils.getInstance().getLong("listen_start_time")) / 1000));
                        ListenSyncUtil.listenSync((int) ((System.currentTimeMillis() - SPUtils.getInstance().getLong("listen_sync_start_time")) / 1000));
                        SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                        SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
                        ReporterUtils.bookDetailControl(mediaId, mediaName, "play", type);
                    } else if (currentState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                        transportControls.play();
                        SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                        SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
                        ReporterUtils.bookDetailControl(mediaId, mediaName, "pause", type);
                        MyApp.getInstance().setFloatClosed(false);
                    } else {
                        Log.w(TAG, "Playable item clicked but neither play nor pause are enabled! (mediaId=$mediaId)");
                    }
                }
            } else {
                // Otherwise, play the item.
                transportControls.playFromMediaId(mediaId, null);
                SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
                ReporterUtils.bookDetailControl(mediaId, mediaName, "pause", type);
                MyApp.getInstance().setFloatClosed(false);
            }
        }
    }

    /**
     * Works like playMediaId but never pauses: if the item is already playing or buffering, it
     * only logs, and a paused item is resumed.
     */
    public void playMediaIdByLightSpotClick(String mediaId, String mediaName, String type) {
        MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
        MediaControllerCompat.TransportControls transportControls = mServiceConnection.getTransportControls();
        PlaybackStateCompat stateCompat = mServiceConnection.getPlaybackState().getValue();
        boolean isPrepared = (stateCompat != null)
                && (stateCompat.getState() == PlaybackStateCompat.STATE_BUFFERING
                || stateCompat.getState() == PlaybackStateCompat.STATE_PLAYING
                || stateCompat.getState() == PlaybackStateCompat.STATE_PAUSED);

        if (metadata != null) {

            boolean isPlaying = isPrepared
                    && Objects.equals(mediaId, metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));

            if (isPlaying) {
                PlaybackStateCompat currentState = mServiceConnection.getPlaybackState().getValue();
                if (currentState != null) {
                    if (currentState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                        transportControls.play();
                        SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                        SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
                        ReporterUtils.bookDetailControl(mediaId, mediaName, "pause", type);
                        MyApp.getInstance().setFloatClosed(false);
                    } else {
                        Log.w(TAG, "Playable item clicked but neither play nor pause are enabled! (mediaId=$mediaId)");
                    }
                }
            } else {
                // Otherwise, play the item.
                transportControls.playFromMediaId(mediaId, null);
                SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
                ReporterUtils.bookDetailControl(mediaId, mediaName, "pause", type);
                MyApp.getInstance().setFloatClosed(false);
            }
        }
    }

    /**
     * Stores the playback position in ms in the record's currPosition field. Does nothing when no
     * record exists for mediaId.
     */
    public void record2Db(String mediaId, long duration) {
        PlayRecord playRecord = BookRepository.getPlayRecord(mediaId);
        if (playRecord != null) {
            playRecord.setCurrPosition(duration);
            BookRepository.save(playRecord);
        }
    }

    /**
     * Seeks only when mediaId is the loaded item and the state is playing, buffering or paused.
     * For any other item, or with no metadata, the call does nothing.
     */
    public void seekTo(String mediaId, long position) {
        MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
        MediaControllerCompat.TransportControls transportControls = mServiceConnection.getTransportControls();
        PlaybackStateCompat playbackState = mServiceConnection.getPlaybackState().getValue();
        boolean isPrepared = (playbackState != null)
                && (playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING
                || playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                || playbackState.getState() == PlaybackStateCompat.STATE_PAUSED);


        if (metadata != null) {

            boolean isPlaying = isPrepared
                    && Objects.equals(mediaId, metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));

            if (isPlaying) {
                PlaybackStateCompat currentState = mServiceConnection.getPlaybackState().getValue();
                if (currentState != null) {
                    if ((currentState.getState() == PlaybackStateCompat.STATE_PLAYING)
                            || currentState.getState() == PlaybackStateCompat.STATE_BUFFERING) {
                        transportControls.seekTo(position);
                    } else if (currentState.getState() == PlaybackStateCompat.STATE_PAUSED) {
                        transportControls.seekTo(position);
                    } else {
                        Log.w(TAG, "Playable item clicked but neither play nor pause are enabled! (mediaId=$mediaId)");
                    }
                }
            }
        }
    }

    /**
     * Stops only the loaded item while it is prepared. Then it reports the seconds listened since
     * both stamps and resets them, just as a pause does in playMediaId.
     */
    public void stopMediaId(String mediaId, String mediaName) {
        MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
        MediaControllerCompat.TransportControls transportControls = mServiceConnection.getTransportControls();
        PlaybackStateCompat playbackState = mServiceConnection.getPlaybackState().getValue();
        boolean isPrepared = (playbackState != null)
                && (playbackState.getState() == PlaybackStateCompat.STATE_BUFFERING
                || playbackState.getState() == PlaybackStateCompat.STATE_PLAYING
                || playbackState.getState() == PlaybackStateCompat.STATE_PAUSED);

        if (metadata != null) {

            boolean isPlaying = isPrepared
                    && Objects.equals(mediaId, metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));

            if (isPlaying) {
                transportControls.stop();
                ReporterUtils.listenTime(mediaId, mediaName, (int) ((System.currentTimeMillis() - SPUtils.getInstance().getLong("listen_start_time")) / 1000));
                ListenSyncUtil.listenSync((int) ((System.currentTimeMillis() - SPUtils.getInstance().getLong("listen_sync_start_time")) / 1000));
                SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis());
                SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis());
            }
        }
    }

    /**
     * Each run estimates the current position. While playing, it extrapolates from the last
     * service update: for example, position 10000 ms, updated 400 ms ago at speed 1.0, gives 10400
     * ms. Otherwise it uses the reported position as is. The run then reschedules itself while
     * updatePosition is true.
     */
    private void checkPlaybackPosition() {
        handler.postDelayed(() -> {
            long currentPosition;
            if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
                long timeDiff = SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime();
                currentPosition = (long) (playbackState.getPosition() + (timeDiff * playbackState.getPlaybackSpeed()));
            } else {
                currentPosition = playbackState.getPosition();
            }
            // Posts only when the position changed and the metadata has a duration and an id. So
            // while paused, the float's observer and the database write stay idle.
            if ((mediaPosition.getValue() != null && mediaPosition.getValue().getMediaPosition() != currentPosition)) {
                MediaPositionData mediaPositionData = new MediaPositionData();
                MediaMetadataCompat metadata = mServiceConnection.getMetadata().getValue();
                if (metadata != null && metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) != 0 && metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null) {
                    mediaPositionData.setId(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                    mediaPositionData.setBookName(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
                    mediaPositionData.setMediaPosition(currentPosition);
                    mediaPosition.postValue(mediaPositionData);
                }
            }
            if (updatePosition) {
                checkPlaybackPosition();
            }
        }, POSITION_UPDATE_INTERVAL_MILLIS);
    }
}
