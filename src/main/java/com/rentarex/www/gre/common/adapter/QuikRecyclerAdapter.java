/*
 * A base for paged lists: a subclass gives the item layout and binding, and each page a request
 * returns goes to setReplaceData. That method replaces or appends the list and sets the load-more
 * footer by whether the page came back short.
 */
package com.rentarex.www.gre.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class QuikRecyclerAdapter <DATA> extends BaseQuickAdapter <DATA, BaseViewHolder> {

    public QuikRecyclerAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    /**
     * requestType 1 replaces the data and any other value appends it. With pageSize 20, a page of
     * 20 leaves load-more open and a page of 7 ends it.
     */
    public void setReplaceData(List<DATA> dataList, int pageSize, int requestType) {
        boolean isLoadFinish = isLoadFinish(dataList, pageSize);
        if (requestType == 1) {
            if (isLoadFinish) {
                loadMoreEnd(true);
            } else {
                loadMoreComplete();
            }
            setNewData(dataList);
        } else {
            // isLoadFinish already returns true for null or empty lists, so the else branch only
            // ever appends a non-empty page.
            if (isLoadFinish) {
                if (dataList != null && dataList.size() > 0) {
                    addData(dataList);
                }
                loadMoreEnd(true);
            } else {
                addData(dataList);
                loadMoreComplete();
            }
        }
    }

    /**
     * A full page counts as unfinished even when it is the last, so that case only ends on the
     * next, empty page.
     */
    public boolean isLoadFinish(List<? extends DATA> dataList, int pageSize) {
        return dataList == null || dataList.size() == 0 || dataList.size() < pageSize;
    }
}
