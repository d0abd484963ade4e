/*
 * Builds ExoPlayer's PlayerNotificationManager once in the constructor and keeps it, and setPlayer
 * later attaches the player whose state the notification mirrors. The builder registers the
 * channel under the given id, name and description resources. A DefaultMediaDescriptionAdapter
 * supplies the notification's text and tap action from the session. Linking the session token lets
 * the system show the notification as media controls for that session.
 */
package com.ixtalia.android.app.play.media;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.DefaultMediaDescriptionAdapter;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.ixtalia.android.app.R;

/**
 * The playback notification of MusicService, drawn by ExoPlayer's PlayerNotificationManager.
 */
public class MusicNotificationManager {
    /**
     * Fixed id, so every update replaces the one notification instead of adding another.
     */
    private static final int NOW_PLAYING_NOTIFICATION_ID = 0xb339;
    private static final String NOW_PLAYING_CHANNEL_ID = "com.ixtalia.android.app.media.NOW_PLAYING";

    private final PlayerNotificationManager notificationManager;

    public MusicNotificationManager(Context context, MediaSessionCompat.Token sessionToken,
                                    PlayerNotificationManager.NotificationListener notificationListener) {
        // Used only to read the session's activity intent, which becomes the notification's tap
        // target.
        MediaControllerCompat mediaController = new MediaControllerCompat(context, sessionToken);
        notificationManager = new PlayerNotificationManager.Builder(context, NOW_PLAYING_NOTIFICATION_ID, NOW_PLAYING_CHANNEL_ID)
                .setChannelNameResourceId(R.string.notification_channel)
                .setChannelDescriptionResourceId(R.string.notification_channel_description)
                .setMediaDescriptionAdapter(new DefaultMediaDescriptionAdapter(mediaController.getSessionActivity()))
                .setNotificationListener(notificationListener)
                .setSmallIconResourceId(R.drawable.ic_notification)
                .build();
        notificationManager.setMediaSessionToken(sessionToken);
    }

    public void setPlayer(Player player) {
        // Passing null removes the notification, and PlayerNotificationManager expects this call
        // on the main thread.
        notificationManager.setPlayer(player);
    }
}
