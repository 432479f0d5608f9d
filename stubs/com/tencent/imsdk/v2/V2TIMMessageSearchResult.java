// Stand-in for the Tencent IM SDK local search result (com.tencent.imsdk.v2.V2TIMMessageSearchResult).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchResult {
    private final int totalCount;
    private final List<V2TIMMessageSearchResultItem> messageSearchResultItems;

    V2TIMMessageSearchResult(int totalCount, List<V2TIMMessageSearchResultItem> items) {
        this.totalCount = totalCount;
        this.messageSearchResultItems = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<V2TIMMessageSearchResultItem> getMessageSearchResultItems() {
        return messageSearchResultItems;
    }
}
