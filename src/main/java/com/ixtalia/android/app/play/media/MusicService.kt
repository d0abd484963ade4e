/*
 * Plays audio books with ExoPlayer inside a media browser service and exposes them to controllers
 * through a MediaSession. A play-from-media-id request goes through ServicePlaybackPreparer to
 * preparePlayer, which builds metadata from stored play records and hands it to the player,
 * starting at the saved position. PlayerListener tracks the current item index and saves progress
 * back to BookRepository on state changes, while ServiceNotificationCallback moves the service
 * into and out of the foreground as the notification is posted or cancelled. Two timers report
 * elapsed listening time while audio plays. onCreate must run before anything touches the lateinit
 * session, connector, notification manager or currentPlayer.
 */
package com.ixtalia.android.app.play.media

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.MediaBrowserServiceCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.util.Util
import com.ixtalia.android.app.R
import com.ixtalia.android.app.util.ListenSyncUtil
import com.ixtalia.android.app.util.ReporterUtils
import com.ixtalia.android.app.util.RxTimerUtil
import com.ixtalia.android.app.util.SPUtils

import metadata.MediaMetadataHelper
import repository.BookRepository
import user.session.UserManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MusicService : MediaBrowserServiceCompat() {
    /**
     * SupervisorJob keeps one failed report or save from cancelling the other launched coroutines;
     * onDestroy cancels it, which also cancels any pending work in the main-thread scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Holds the items passed to the player by the last preparePlayer, in the same order, so
     * indices here match the player's media item indices used by currentIndex and
     * getMediaDescription.
     */
    private var currentPlaylistItems: List<MediaMetadataCompat> = emptyList()
    private lateinit var notificationManager: MusicNotificationManager
    private lateinit var mediaSession: MediaSessionCompat
    private val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()
    private lateinit var mediaSessionConnector: MediaSessionConnector
    private val playerListener = PlayerListener()
    /**
     * Built on first access, in onCreate; speed comes from the stored "play_speed" text split on
     * "X", e.g. "1.5X" gives ["1.5", ""] and so speed 1.5f, while the default "1.0" gives 1.0f.
     */
    private val exoPlayer by lazy {
        val playSpeedStr = SPUtils.getInstance().getString("play_speed", "1.0")
        val speedParts = playSpeedStr.split("X".toRegex()).toTypedArray()
        val speed = if (speedParts.isNotEmpty()) {
            speedParts[0].toFloat()
        } else {
            1f
        }
        SimpleExoPlayer.Builder(this@MusicService).setSeekBackIncrementMs(15 * 1000)
            .setSeekForwardIncrementMs(15 * 1000).build().apply {
                setPlaybackSpeed(speed)
                // Passing true lets the player request and react to audio focus itself.
                setAudioAttributes(audioAttributes, true)
                // Pauses playback when audio output becomes noisy, such as headphones being
                // unplugged.
                setHandleAudioBecomingNoisy(true)
                addListener(playerListener)
            }
    }
    /**
     * Every other method goes through this Player reference; onCreate sets it to exoPlayer.
     */
    private lateinit var currentPlayer: Player

    /**
     * Kept by PlayerListener and always clamped into the bounds of currentPlaylistItems, or 0 when
     * the list is empty.
     */
    private var currentIndex = 0
    /**
     * Prevents startForeground from being called again on every notification update.
     */
    private var isForeground = false
    /**
     * Written by buildPlaylist and read straight after it by preparePlayer as the start offset in
     * milliseconds.
     */
    private var startPosition: Long = 0L
    private var pendingIntentFlag = 0
    private val listenTimer = RxTimerUtil()
    private val syncTimer = RxTimerUtil()

    override fun onCreate() {
        super.onCreate()
        // From Android 12 a PendingIntent must declare its mutability, so IMMUTABLE is used there
        // and UPDATE_CURRENT below it.
        pendingIntentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Tapping the session UI opens the app's launch activity; this is null when the package
        // has no launch intent.
        val activityIntent =
            packageManager?.getLaunchIntentForPackage(packageName)?.let { intent ->
                @SuppressLint("UnspecifiedImmutableFlag")
                PendingIntent.getActivity(
                    this, 0, intent, pendingIntentFlag
                )
            }

        mediaSession = MediaSessionCompat(this, "MusicService").apply {
            setSessionActivity(activityIntent)
            isActive = true
        }
        // Assigning sessionToken publishes the session to connecting MediaBrowser clients, so it
        // has to happen in onCreate.
        sessionToken = mediaSession.sessionToken
        notificationManager = MusicNotificationManager(
            this, mediaSession.sessionToken, ServiceNotificationCallback()
        )

        // The connector routes session commands to the player: the preparer handles prepare-by-id,
        // the navigator supplies queue entries.
        mediaSessionConnector = MediaSessionConnector(mediaSession).also { connector ->
            connector.setPlaybackPreparer(ServicePlaybackPreparer())
            connector.setQueueNavigator(ServiceQueueNavigator(mediaSession))
            currentPlayer = exoPlayer
            connector.setPlayer(exoPlayer)
            // Leaves the player idle and empty until a controller asks to prepare a media id.
            exoPlayer.stop()
            exoPlayer.clearMediaItems()
        }
        notificationManager.setPlayer(currentPlayer)

        registerSpeedReceiver()

        // Intervals are in milliseconds: 5 * 60 * 1000 = 300000 ms (5 minutes) for listen time and
        // 60000 ms for sync.
        listenTimer.interval(5 * 60 * 1000) {
            reportListenTime()
        }
        syncTimer.interval(60 * 1000) {
            reportListenSyncTime()
        }
    }

    /**
     * Takes only the first play record, turns it into metadata, and copies the metadata bundle
     * into the description extras so controllers reading descriptions see every metadata key;
     * extras that are null receive nothing.
     */
    private fun buildPlaylist(mediaId: String, autoPay: Boolean): MutableList<MediaMetadataCompat> {
        val records = BookRepository.getPlayRecords().subList(0, 1)
        // If no record matches mediaId, the item starts at 0, not where an earlier prepare left.
        startPosition = 0L
        return records.map {
            if (mediaId == it.bookId) {
                startPosition = it.currPosition
            }
            MediaMetadataHelper.fillMetadata(MediaMetadataCompat.Builder(), it).build()
        }.toMutableList().onEach {
            it.description.extras?.putAll(it.bundle)
        }
    }

    /**
     * indexOfFirst gives -1 when mediaId is absent, coerced to 0, so the first item plays from
     * startPosition, which buildPlaylist left at 0. stop() clears the old playback before the new
     * items are set and prepare() starts loading them.
     */
    private fun preparePlayer(mediaId: String, playWhenReady: Boolean, autoPay: Boolean) {
        currentPlaylistItems = buildPlaylist(mediaId, autoPay)
        val firstPlayIndex = currentPlaylistItems.indexOfFirst {
            it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId
        }.coerceAtLeast(0)
        currentPlayer.playWhenReady = playWhenReady
        currentPlayer.stop()
        currentPlayer.setMediaItems(
            currentPlaylistItems.map { MediaMetadataHelper.toMediaItem(it) }, firstPlayIndex, startPosition
        )
        currentPlayer.prepare()
    }

    private val speedReceiver = object : BroadcastReceiver() {
        // Listens for the speed-change local broadcast; an intent without the speed extra sets
        // normal speed 1f.
        override fun onReceive(context: Context?, intent: Intent) {
            val action: String? = intent.action
            if (action == null) {
                return
            }
            when (action) {
                "com.ixtalia.android.app.aciton.SWITCH_TO_SPEED" -> {
                    val speed = intent.getFloatExtra("chang_time_speed", 1f)
                    currentPlayer.setPlaybackSpeed(speed)
                }
            }
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, through LocalBroadcastManager, so only
     * broadcasts sent inside this app process arrive.
     */
    private fun registerSpeedReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.ixtalia.android.app.aciton.SWITCH_TO_SPEED")
        LocalBroadcastManager.getInstance(this).registerReceiver(speedReceiver, intentFilter)
    }

    //每隔60s, 上报一次听书同步时间
    private fun reportListenSyncTime() {
        // Counts only while audio is actually playing and a playlist exists.
        if (!currentPlayer.isPlaying) {
            return
        }
        if (currentPlaylistItems.isEmpty()) {
            return
        }
        val currentTime = System.currentTimeMillis()
        val startTime = SPUtils.getInstance().getLong("listen_sync_start_time")
        // Elapsed seconds since the stored start, truncated: start 1000000 ms and now 1060500 ms
        // give 60.
        val time = ((currentTime - startTime) / 1000).toInt()
        scope.launch {
            ListenSyncUtil.listenSync(time)
            // The start time is reset only after listenSync returns, so the next report measures
            // from that moment.
            SPUtils.getInstance().put("listen_sync_start_time", System.currentTimeMillis())
        }
    }

    /**
     * Same measurement as the sync report, but under its own key "listen_start_time" and tagged
     * with the current item's media id and title.
     */
    private fun reportListenTime() {
        if (!currentPlayer.isPlaying) {
            return
        }
        if (currentPlaylistItems.isEmpty()) {
            return
        }
        // The description is read before launching, so the report names the item that was current
        // when the timer fired.
        val description: MediaDescriptionCompat = currentPlaylistItems[currentIndex].description
        scope.launch {
            val currentTime = System.currentTimeMillis()
            val startTime = SPUtils.getInstance().getLong("listen_start_time")
            val time = ((currentTime - startTime) / 1000).toInt()
            ReporterUtils.listenTime(description.mediaId, description.title.toString(), time)
            SPUtils.getInstance().put("listen_start_time", System.currentTimeMillis())
        }
    }

    /**
     * Writes the current position into the item's play record; a position of 0 is skipped so an
     * unstarted item does not overwrite saved progress.
     */
    private fun saveRecentSong() {
        if (currentPlaylistItems.isEmpty()) {
            return
        }
        val description: MediaDescriptionCompat = currentPlaylistItems[currentIndex].description
        // Read on the main thread before launching, since the coroutine runs later.
        val position = currentPlayer.currentPosition
        if (position == 0L) {
            return
        }
        scope.launch {
            BookRepository.getPlayRecord(description.mediaId).apply {
                // audioTime is in seconds and the position in milliseconds: a position at or past
                // audioTime * 1000 (the player may end a few ms beyond it) counts as completed.
                completed = position >= audioTime * 1000L
                lastPlayTime = System.currentTimeMillis()
                currPosition = position
            }.let {
                BookRepository.save(it)
            }
        }
    }

    private fun unregisterSpeedReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(speedReceiver)
    }

    /**
     * Tears down in order: session off and released, receiver and timers stopped, pending
     * coroutines cancelled, then the listener removed before the player is released.
     */
    override fun onDestroy() {
        mediaSession.run {
            isActive = false
            release()
        }
        unregisterSpeedReceiver()
        listenTimer.cancel()
        syncTimer.cancel()
        job.cancel()
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
    }

    /**
     * Reporting and saving run before the reset, because they read isPlaying and the current
     * position, which the reset clears.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        reportListenTime()
        reportListenSyncTime()
        saveRecentSong()
        // Once reported and saved, the player is stopped and emptied so playback ends when the
        // app's task is removed from recents.
        super.onTaskRemoved(rootIntent)
        currentPlayer.stop()
        currentPlayer.clearMediaItems()
    }

    override fun onGetRoot(
        clientPackageName: String, clientUid: Int, rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root id and no extras.
        return BrowserRoot("media_id_root", null)
    }

    override fun onLoadChildren(
        parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.detach()
    }

    private inner class ServicePlaybackPreparer : MediaSessionConnector.PlaybackPreparer {
        /**
         * The connector only forwards the prepare and play actions listed here to this preparer.
         */
        override fun getSupportedPrepareActions(): Long {
            return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                    PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH or
                    PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
        }

        override fun onPrepare(playWhenReady: Boolean) = Unit

        override fun onCommand(
            player: Player, command: String, extras: Bundle?, cb: ResultReceiver?
        ) = false

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) =
            Unit

        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit

        override fun onPrepareFromMediaId(
            mediaId: String, playWhenReady: Boolean, extras: Bundle?
        ) {
            val userManager = UserManager.getInstance()
            // 未登录或会员状态为 -1 / 3 时自动购买
            val autoPay = if (userManager.currentUser != null) {
                val memberStatus = userManager.currentUser!!.memberStatus
                memberStatus == -1 || memberStatus == 3
            } else {
                true
            }
            // Every prepare-by-id request ends in preparePlayer; the connector passes
            // playWhenReady true for play actions and false for prepare actions.
            preparePlayer(mediaId, playWhenReady, autoPay)
        }
    }

    private inner class ServiceNotificationCallback : PlayerNotificationManager.NotificationListener {

        /**
         * When the notification goes away, the service leaves the foreground, removing the
         * notification, and stops itself.
         */
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            stopForeground(true)
            isForeground = false
            stopSelf()
        }

        @SuppressLint("ForegroundServiceType")
        override fun onNotificationPosted(
            notificationId: Int, notification: Notification, ongoing: Boolean
        ) {
            // Only the first ongoing notification while not in the foreground promotes the
            // service; later updates of the same notification are skipped.
            if (ongoing && !isForeground) {
                // Starting the service first keeps it running once clients unbind, and
                // startForeground is then called right after, as a foreground service start
                // requires.
                ContextCompat.startForegroundService(
                    applicationContext, Intent(applicationContext, this@MusicService.javaClass)
                )
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    startForeground(notificationId, notification)
                } else {
                    // 在这里，你需要确保提供正确的前台服务类型，例如 FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
                }

                isForeground = true
            }
        }

    }

    private inner class ServiceQueueNavigator(
        mediaSession: MediaSessionCompat
    ) : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(
            player: Player, windowIndex: Int
        ): MediaDescriptionCompat {
            // Falls back to an empty description when the timeline has more windows than the
            // playlist holds.
            if (windowIndex < currentPlaylistItems.size) return currentPlaylistItems[windowIndex].description
            return MediaDescriptionCompat.Builder().build()
        }
    }

    private inner class PlayerListener : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // Recomputes currentIndex on any of these events, clamped: player index 3 with one
            // item gives 0, and an empty list gives 0.
            if (events.contains(Player.EVENT_POSITION_DISCONTINUITY)
                || events.contains(Player.EVENT_MEDIA_ITEM_TRANSITION)
                || events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED)
            ) {
                currentIndex =
                    if (currentPlaylistItems.isNotEmpty()) Util.constrainValue(
                        player.currentMediaItemIndex, 0, currentPlaylistItems.size - 1
                    )
                    else
                        0
            }
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            Log.e("reason", reason.toString())
            // Only logs the transition reason; no state changes here.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                //自动播完
                Log.e("已自动切换到下一个", mediaItem?.mediaId.toString())
            } else if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_SEEK) {
                Log.e("已自动切换到下一个", mediaItem?.mediaId.toString())
            }

        }

        override fun onPlayerError(error: PlaybackException) {
            Log.e("MusicService", "Player error: ${error.errorCodeName} (${error.errorCode})")
            when (error.errorCode) {
                // A bad HTTP status or a missing file shows the "media not found" message; every
                // other code shows the generic error.
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                    Toast.makeText(
                        applicationContext, R.string.error_media_not_found, Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    Toast.makeText(
                        applicationContext, R.string.generic_error, Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e("onPlayerStateChanged", playbackState.toString())
            when (playbackState) {
                // Buffering and ready both reattach the player to the notification; READY also
                // saves progress, and when paused drops foreground status while keeping the
                // notification, clearing isForeground so the next ongoing notification promotes
                // the service again.
                Player.STATE_BUFFERING, Player.STATE_READY -> {
                    notificationManager.setPlayer(currentPlayer)
                    if (playbackState == Player.STATE_READY) {
                        saveRecentSong()
                        if (!playWhenReady) {
                            stopForeground(false)
                            isForeground = false
                        }
                    }
                }

                else -> {
                    // Idle and ended states also save progress, so the last position is stored
                    // when playback stops or finishes.
                    Log.e("hideNotification", playbackState.toString())
                    saveRecentSong()
                }
            }
        }
    }
}
