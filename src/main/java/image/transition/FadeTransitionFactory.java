/*
 * Produces Glide cross-fade transitions for drawables with a configurable duration and cross-fade
 * flag, usually set up through the nested Builder. Unlike the animation and view factories, it
 * fades on every load that is not a memory-cache hit, whether or not it is the first resource, and
 * hands out one cached DrawableCrossFadeTransition.
 */
package image.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

/**
 * A factory class that produces resource cross fading animations.
 */
public class FadeTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public DrawableCrossFadeTransition transition;

    public FadeTransitionFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
    }


    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // isFirstResource is ignored here; only a memory-cache hit suppresses the fade.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.getNoTransition()
                : getTransition();
    }

    public final Transition<Drawable> getTransition() {
        if (transition == null) {
            //只创建一次并复用
            transition = new DrawableCrossFadeTransition(duration, isCrossFadeEnabled);
        }
        return transition;
    }

    /**
     * 内部构造类
     */
    public static class Builder {
        /**
         * Duration in milliseconds used by the no-argument constructor.
         */
        public static final int DEFAULT_DURATION_MS = 300;
        public final int duration;
        /**
         * Stays false unless setCrossFadeEnable is called.
         */
        public boolean isCrossFadeEnabled;

        public Builder() {
            this(DEFAULT_DURATION_MS);
        }

        public Builder(int duration) {
            this.duration = duration;
        }

        public FadeTransitionFactory build() {
            return new FadeTransitionFactory(duration, isCrossFadeEnabled);
        }

        /**
         * Returns this builder so calls chain, e.g. new Builder().setCrossFadeEnable(true).build()
         * gives a 300 ms fade with cross-fading on.
         */
        public Builder setCrossFadeEnable(boolean isCrossFadeEnabled) {
            this.isCrossFadeEnabled = isCrossFadeEnabled;
            return this;
        }
    }
}
