/*
 * Builds Glide transitions that animate the target view through a ViewPropertyTransition.Animator,
 * skipping memory-cache hits and any resource after the first.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * A factory class that produces animations that animate views.
 *
 */
public class ViewTransitionFactory<R> implements
        TransitionFactory<R> {
    public final ViewPropertyTransition.Animator factory;
    public ViewPropertyTransition<R> transition;

    public ViewTransitionFactory(ViewPropertyTransition.Animator factory) {
        this.factory = factory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getNoTransition();
        }

        if (transition == null) {
            // Created once on first need and returned to every later caller.
            transition = new ViewPropertyTransition<R>(factory);
        }
        return transition;
    }
}
