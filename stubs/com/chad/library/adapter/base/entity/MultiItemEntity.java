/*
 * Replaces com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper 2.9
 * (not served by any registry): a row of a BaseMultiItemQuickAdapter names its item type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
