/*
 * Wraps one MediaBrowserCompat connection to a service and republishes what its session reports as
 * LiveData. Connecting starts in the constructor. Once the browser connects, a
 * MediaControllerCompat is built from the session token, and its callback posts playback state and
 * metadata. The connection callbacks drive the connected flag. Screens observe the LiveData and
 * send commands through getTransportControls.
 */
package device;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app's connection to MusicService through a MediaBrowserCompat: one per process, shared by
 * every screen that plays.
 */
public class DeviceCategoryProvider {
    public static final Connector connector = new Connector();

    public static class Connector {
        private DeviceCategoryProvider instance;

        /**
         * Reuses the instance while the application context is unchanged, ignoring a different
         * serviceComponent; a new context builds and connects a fresh browser.
         */
        public synchronized DeviceCategoryProvider connect(Context context, ComponentName serviceComponent) {
            if (instance == null || instance.context != context.getApplicationContext()) {
                instance = new DeviceCategoryProvider(context.getApplicationContext(), serviceComponent);
            }
            return instance;
        }
    }

    /**
     * Serves as the initial value and as the substitute for a null state, so observers never
     * receive null playback state.
     */
    private static final PlaybackStateCompat EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f).build();
    /**
     * Posted when the metadata is null or has no media id, giving observers a value with zero
     * duration.
     */
    private static final MediaMetadataCompat NOTHING_PLAYING = new MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0).build();

    private final Context context;
    private final MutableLiveData<Boolean> connected = new MutableLiveData<>(false);
    private final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>(EMPTY_PLAYBACK_STATE);
    /** Holds no value until connected, so the screens' play, seek and stop calls wait for the service. */
    private final MutableLiveData<MediaMetadataCompat> metadata = new MutableLiveData<>();
    private final MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // postValue works from any thread; when several values are posted before the main
            // thread runs, only the latest is delivered.
            playbackState.postValue(state != null ? state : EMPTY_PLAYBACK_STATE);
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat data) {
            metadata.postValue(data != null && data.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null
                    ? data : NOTHING_PLAYING);
        }

        @Override
        public void onSessionDestroyed() {
            connected.postValue(false);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(controllerCallback);
            // Pushes the session's current metadata and state through the same callback, so
            // observers get them now rather than at the next change. Both are posted before
            // connected turns true.
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
            connected.postValue(true);
        }

        @Override
        public void onConnectionSuspended() {
            // Suspension and failure only clear the flag; mediaController keeps its last value.
            connected.postValue(false);
        }

        @Override
        public void onConnectionFailed() {
            connected.postValue(false);
        }
    };

    private DeviceCategoryProvider(Context context, ComponentName serviceComponent) {
        this.context = context;
        mediaBrowser = new MediaBrowserCompat(context, serviceComponent, connectionCallback, null);
        // Connecting is asynchronous, so the getters may report the disconnected defaults until
        // onConnected runs.
        mediaBrowser.connect();
    }

    public LiveData<Boolean> getConnected() {
        return connected;
    }

    public String getRootId() {
        // Call only while connected; MediaBrowserCompat throws otherwise.
        return mediaBrowser.getRoot();
    }

    public void subscribe(String parentId, MediaBrowserCompat.SubscriptionCallback callback) {
        mediaBrowser.subscribe(parentId, callback);
    }

    public void unsubscribe(String parentId, MediaBrowserCompat.SubscriptionCallback callback) {
        // Must receive the same callback object that was passed to subscribe for this parentId.
        mediaBrowser.unsubscribe(parentId, callback);
    }

    public LiveData<PlaybackStateCompat> getPlaybackState() {
        return playbackState;
    }

    public LiveData<MediaMetadataCompat> getMetadata() {
        return metadata;
    }

    /** Null until connected. */
    public MediaControllerCompat.TransportControls getTransportControls() {
        return mediaController == null ? null : mediaController.getTransportControls();
    }
}
