/*
 * Shadows AudioTrack so that its playback head moves like a speaker's. While running it advances
 * by the sample rate over elapsed uptime, never past the frames written, and it stands still while
 * paused. playedFrames holds the frames played before the current run, and runStart holds the
 * uptime when that run began, or -1 while paused. flush sets playedFrames back to zero.
 */
package com.ixtalia.android.app.play.media;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output: Robolectric's AudioTrack, but frames are played at the track's
 * sample rate by the clock and not while paused, as a speaker would.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private long playedFrames;
    private long runStart = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        runStart = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void native_pause() {
        // Reads the head while runStart still counts the current run, so the frames played up to
        // the pause are kept.
        playedFrames = getPlaybackHeadPosition();
        runStart = -1;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        playedFrames = 0;
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long written = super.getPlaybackHeadPosition();
        if (runStart < 0) return (int) Math.min(written, playedFrames);
        long now = SystemClock.uptimeMillis();
        // At 44100 Hz, 500 ms into a run that started with 1000 played frames: 1000 + 500 * 44100
        // / 1000 = 23050.
        long frames = playedFrames + (now - runStart) * track.getSampleRate() / 1000;
        if (frames >= written) {
            // Ran dry: what comes next starts playing now.
            playedFrames = written;
            runStart = now;
            return (int) written;
        }
        return (int) frames;
    }
}
