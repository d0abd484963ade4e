/*
 * A Glide transition that replays a freshly created animation on the target view each time a
 * resource arrives.
 */
package image.transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

public class AnimationTransition<R> implements Transition<R> {
    public final AnimationFactory animationFactory;

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean transition(R current, Transition.ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(animationFactory.create(view.getContext()));
        }
        // Returning false tells Glide the transition did not set the resource, so the target sets
        // it itself; with no view, the animation is skipped.
        return false;
    }

    public interface AnimationFactory {
        Animation create(Context context);
    }
}
