/*
 * Provides one shared do-nothing transition and a factory that always returns it, so callers can
 * turn animation off without allocating.
 */
package image.transition;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A transition that does nothing.
 */
public class NoTransition<R> implements Transition<R> {
    public static final NoTransition<?> NO_TRANSITION = new NoTransition<>();
    public static final TransitionFactory<?> NO_TRANSITION_FACTORY =
            new NoTransitionFactory<>();

    /**
     * 获取共享的空转场实例
     */
    @SuppressWarnings("unchecked")
    public static <R> Transition<R> getNoTransition() {
        // The unchecked cast holds for any R because the instance keeps no state tied to its type.
        return (Transition<R>) NO_TRANSITION;
    }

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getNoTransitionFactory() {
        return (TransitionFactory<R>) NO_TRANSITION_FACTORY;
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        // Returning false tells Glide the transition did not set the resource, so Glide sets it on
        // the view itself.
        return false;
    }

    /**
     * 始终返回空转场的工厂类
     */
    public static class NoTransitionFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            return (Transition<R>) NO_TRANSITION;
        }
    }
}
