/*
 * Setters for an optional drag listener and an optional swipe listener; both parameters accept
 * null.
 */
package adapter.listener;

import androidx.annotation.Nullable;

/** 设置拖拽和滑动监听*/
public interface DragSwipeListener {
    void setOnItemDragListener(@Nullable DragListener listener);
    void setOnItemSwipeListener(@Nullable SwipeListener listener);
}
