// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper, not served):
// the item type of a BaseMultiItemQuickAdapter item.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
