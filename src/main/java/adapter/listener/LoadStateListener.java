package adapter.listener;

import androidx.annotation.Nullable;

/**
 * Sets the load-state listener. Null is accepted.
 */
public interface LoadStateListener {
    void onLoadStateChanged(@Nullable OnLoadStateListener listener);
}
