/*
 * Converts in two steps. fillMetadata copies a PlayRecord into a MediaMetadataCompat builder for
 * the session. toMediaItem reads the same keys back to build an ExoPlayer MediaItem. Keys written
 * by one must match those read by the other, and duration and download status are not carried into
 * the MediaItem.
 */
package metadata;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

import app.playrecord.PlayRecord;

/**
 * Turns a play record into session metadata and session metadata into a player item.
 */
public class MediaMetadataHelper {

    public static MediaMetadataCompat.Builder fillMetadata(MediaMetadataCompat.Builder builder, PlayRecord record) {
        // Null name and author become empty strings so title and subtitle are never null; book id,
        // cover and source are stored as they come.
        String title = record.getName() == null ? "" : record.getName();
        String subtitle = record.getAuthor() == null ? "" : record.getAuthor();
        // Duration is stored in milliseconds, so an audio time of 245 becomes 245000, and 1000L
        // keeps the product in long arithmetic.
        return builder
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, record.getBookId())
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, record.getCover())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, record.getAudioTime() * 1000L)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, record.getSource())
                // Makes the description carry an extras bundle, which MusicService fills with
                // these values so the session passes them on.
                .putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS, MediaDescriptionCompat.STATUS_NOT_DOWNLOADED);
    }

    public static MediaItem toMediaItem(MediaMetadataCompat metadata) {
        // Artwork is parsed into a Uri only when present; otherwise null is passed for no artwork.
        String art = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI);
        return new MediaItem.Builder()
                .setMediaId(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                .setUri(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                .setMediaMetadata(new MediaMetadata.Builder()
                        .setTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
                        .setArtist(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                        .setArtworkUri(art == null ? null : Uri.parse(art))
                        .build())
                .build();
    }
}
