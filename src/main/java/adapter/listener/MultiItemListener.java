package adapter.listener;

import androidx.annotation.Nullable;

/** 设置更多监听事件*/
public interface MultiItemListener {
    /** 设置条目点击监听*/
    void onItemClick(@Nullable OnItemClickListener listener);
    /** 设置条目长按监听*/
    void onItemLongClickEvent(@Nullable OnItemLongClickListener listener);
    /** 设置条目子控件点击监听*/
    void onItemChildClickEvent(@Nullable OnItemChildClickListener listener);
    /** 设置条目子控件长按监听*/
    void onItemChildLongClickEvent(@Nullable OnItemChildLongClickListener listener);
    /** 设置条目跨越占用格子数发生变化的监听*/
    void onItemSpanChange(@Nullable SpanSizeLookup spanSizeLookup);
}
