package image.transition;

import k.DataSource;

/**
 * A factory class that produces animations that animate views.
 *
 */
public class ViewTransitionFactory<R> implements
        TransitionFactory<R> {
    public final ViewTransition.ViewFactory factory;
    public ViewTransition<R> transition;

    public ViewTransitionFactory(ViewTransition.ViewFactory factory) {
        this.factory = factory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Same rule as the animation factory: only first resources that do not come from the
        // memory cache are animated.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getNoTransition();
        }

        // One ViewTransition is created on first use and shared by later builds.
        if (transition == null) {
            transition = new ViewTransition<R>(factory);
        }
        return transition;
    }
}
