package image.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A factory class that produces animations.
 *
 * @param <R> The type of resource that will be animated.
 */
public interface TransitionFactory<R> {
    /**
     * Implementations may return one shared instance, so a transition can be reused across loads.
     */
    Transition<R> build(DataSource dataSource, boolean isFirstResource);
}
