/*
 * Callbacks for dragging a RecyclerView item: once at start, on each move from one position to
 * another, and once at the end.
 */
package adapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface DragListener {
    /** 开始拖拽回调*/
    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);
    /** 拖拽进行时回调*/
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);
    /** 拖拽结束时回调*/
    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);
}
