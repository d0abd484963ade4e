/*
 * Setter for an optional OnUpFetchListener; the parameter is marked as accepting null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public interface PagingListener {
    void setOnPagingListener(@Nullable OnUpFetchListener listener);
}
