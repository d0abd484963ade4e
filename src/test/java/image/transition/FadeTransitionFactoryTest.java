/*
 * With the Builder's defaults, FadeTransitionFactory gives the shared NoTransition for loads from
 * the memory cache and a DrawableCrossFadeTransition for remote loads. The second argument is true
 * in both calls.
 */
package image.transition;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;

import org.junit.Test;

public class FadeTransitionFactoryTest {

    @Test
    public void memoryCacheLoadGetsNoTransitionAndRemoteLoadAFade() {
        FadeTransitionFactory factory = new FadeTransitionFactory.Builder().build();
        assertSame(NoTransition.getNoTransition(), factory.build(DataSource.MEMORY_CACHE, true));
        assertTrue(factory.build(DataSource.REMOTE, true) instanceof DrawableCrossFadeTransition);
    }
}
