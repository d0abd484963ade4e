package adapter.listener;

import androidx.annotation.Nullable;

/**
 * Sets the paging listener. Null is accepted.
 */
public interface PagingListener {
    void setOnPagingListener(@Nullable OnPagingListener listener);
}
