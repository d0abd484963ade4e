package image.transition;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;

/**
 * A base {@link TransitionFactory} that converts resources to
 * {@link android.graphics.Bitmap}s, wraps them in a {@link BitmapDrawable} and runs
 * the transitions built by the given {@link TransitionFactory} for {@link Drawable}s.
 *
 * @param <R> The type of resource that will be converted to a {@link
 * android.graphics.Bitmap} prior to running the drawable transition.
 */
public abstract class BitmapTransitionFactory<R> implements TransitionFactory<R> {
    public final TransitionFactory<Drawable> drawableTransitionFactory;

    /**
     * Every transition this factory builds delegates to a transition from this wrapped drawable
     * factory.
     */
    public BitmapTransitionFactory(TransitionFactory<Drawable> drawableTransitionFactory) {
        this.drawableTransitionFactory = drawableTransitionFactory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // The wrapped factory decides which transition to use, so its rules for memory-cache or
        // non-first loads apply unchanged.
        final Transition<Drawable> drawableTransition =
                drawableTransitionFactory.build(dataSource, isFirstResource);
        return new BitmapDrawableTransition(drawableTransition);
    }

    /**
     * Subclasses convert each resource; it is called once per transition() call, on the resource
     * passed in.
     */
    public abstract Bitmap toBitmap(R data);

    public final class BitmapDrawableTransition implements Transition<R> {
        public final Transition<Drawable> transition;

        public BitmapDrawableTransition(Transition<Drawable> transition) {
            this.transition = transition;
        }

        @Override
        public boolean transition(R current, Transition.ViewAdapter adapter) {
            Resources resources = adapter.getView().getResources();
            // A new BitmapDrawable is built on every call, using the view's resources so its
            // density matches the view.
            final BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, toBitmap(current));
            return transition.transition(bitmapDrawable, adapter);
        }
    }
}
