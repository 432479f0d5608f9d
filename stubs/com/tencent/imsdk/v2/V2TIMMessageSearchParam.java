// Stand-in for the Tencent IM SDK local search parameters (com.tencent.imsdk.v2.V2TIMMessageSearchParam).
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchParam {
    private List<String> keywordList;
    private int pageSize;
    private int pageIndex;
    private String conversationID;

    public List<String> getKeywordList() {
        return keywordList;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getConversationID() {
        return conversationID;
    }

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }
}
