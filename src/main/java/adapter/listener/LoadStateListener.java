/*
 * Setter for an optional OnLoadMoreListener; the parameter is marked as accepting null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadStateListener {
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
