/*
 * Supplies Glide transitions that play an Android view animation, taken either from a fixed
 * instance or from a resource id through a small AnimationFactory. build skips animation for
 * memory-cache hits and for any resource after the first, returning the shared no-op transition.
 * Otherwise it hands out one lazily created AnimationTransition that is reused across requests.
 */
package image.transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A factory class that produces animations from a given animation.
 *
 * @param <R> The type of resource the animation will animate.
 */
public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    public final AnimationTransition.AnimationFactory animationFactory;
    public Transition<R> transition;

    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationFactory(animationId));
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new FixedAnimationFactory(animation));
    }

    /**
     * Both convenience constructors wrap their argument in an AnimationFactory and delegate here.
     */
    public AnimationTransitionFactory(AnimationTransition.AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.getNoTransition();
        }
        if (transition == null) {
            // Created on first use and then cached, so every animated load from this factory
            // shares one transition object.
            transition = new AnimationTransition<>(animationFactory);
        }
        return transition;
    }

    public static class FixedAnimationFactory implements AnimationTransition.AnimationFactory {
        public final Animation animation;

        public FixedAnimationFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation create(Context context) {
            // Returns the same Animation instance on every call.
            return animation;
        }
    }

    public static class ResourceAnimationFactory implements AnimationTransition.AnimationFactory {
        public final int animationId;

        public ResourceAnimationFactory(int animationId) {
            this.animationId = animationId;
        }

        @Override
        public Animation create(Context context) {
            // Inflates a new Animation from the resource on each call, using the caller's context.
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }
}
