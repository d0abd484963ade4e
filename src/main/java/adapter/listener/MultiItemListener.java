package adapter.listener;

import androidx.annotation.Nullable;

/** 设置更多监听事件*/
public interface MultiItemListener {
    /** 设置条目点击监听*/
    void setOnItemClickListener(@Nullable OnItemClickListener listener);
    /** 设置条目长按监听*/
    void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener);
    /** 设置条目子控件点击监听*/
    void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener);
    /** 设置条目子控件长按监听*/
    void setOnItemChildLongClickListener(@Nullable OnItemChildLongClickListener listener);
    /** 设置条目跨越占用格子数发生变化的监听*/
    void setSpanSizeLookup(@Nullable SpanSizeLookup spanSizeLookup);
}
