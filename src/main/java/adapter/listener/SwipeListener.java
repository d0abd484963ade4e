/*
 * Callbacks for swiping a RecyclerView item: at start, while it moves (with the canvas and the dX
 * and dY offsets), after it has been swiped out, and when its view is cleared.
 */
package adapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface SwipeListener {
    /** 开始滑动*/
    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int position);
    /** 滑动进行时回调*/
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
    /** 滑动移出后回调*/
    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int position);
    /** 清除View*/
    void clearView(RecyclerView.ViewHolder viewHolder, int position);
}
