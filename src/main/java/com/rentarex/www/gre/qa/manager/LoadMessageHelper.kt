/*
 * Wraps the Tencent IM SDK's local message search and conversation lookups, and returns the
 * results to a caller's V2TIMValueCallback as lists of SearchResultModel. searchMessage searches
 * inside one conversation and turns each matched message into a model. searchGroup searches across
 * conversations and makes one model per matched conversation. It then calls getConversationById
 * for every model, which attaches that conversation's last message before the list is delivered.
 * All results arrive asynchronously in SDK callbacks, and those callbacks fill the shared result
 * list in place.
 */
package com.rentarex.www.gre.qa.manager

import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.rentarex.www.gre.qa.data.SearchResultModel

object LoadMessageHelper : Any() {

    private val TAG = LoadMessageHelper::class.java.simpleName

    /**
     * Used as the page size for both searches, so pageIndex selects which block of 30 results is
     * returned.
     */
    const val CONVERSATION_MESSAGE_PAGE_SIZE = 30


    fun loadGroup(groupId:String) {
        val groupManager = V2TIMManager.getGroupManager()
        // Starts from sequence 0L, which requests the first page of the member list.
        groupManager.getGroupMemberList(
            groupId,
            0,
            0L,
            object : V2TIMValueCallback<V2TIMGroupMemberInfoResult?> {
                override fun onSuccess(v2TIMGroupMemberInfoResult: V2TIMGroupMemberInfoResult?) {
                }

                override fun onError(code: Int, desc: String) {
                }
            })
    }

    private fun getConversationByGroupId(groupId:String) {
        val conversationManager = V2TIMManager.getConversationManager()
        // Group conversations are addressed by prefixing the group id, so group "abc" becomes
        // "group_abc".
        val conversationID = String.format("group_%s", groupId)
        conversationManager.getConversation(conversationID,
            object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                }

                override fun onError(code: Int, desc: String) {
                }
            })
    }

    /**
     * 查询消息
     */
    fun searchMessage(conversationID:String, keywordList:List<String>, pageIndex:Int, callback: V2TIMValueCallback<List<SearchResultModel>>) {
        val param = V2TIMMessageSearchParam()
        param.keywordList = keywordList
        param.pageSize = CONVERSATION_MESSAGE_PAGE_SIZE
        param.pageIndex = pageIndex
        // Setting conversationID restricts the search to messages inside that single conversation.
        param.conversationID = conversationID
        V2TIMManager.getMessageManager()
            .searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult?> {
                override fun onSuccess(result: V2TIMMessageSearchResult?) {
                    // If the result is null, neither onSuccess nor onError is called on the
                    // caller's callback.
                    if (result!= null) {
                        val modelList= arrayListOf<SearchResultModel>()
                        // Flattens every result item's messageList into one list in order, so two
                        // items with 3 and 4 messages yield 7 models. Each model carries its
                        // message, with empty strings, a count of 0 and type 2.
                        for (item in result.messageSearchResultItems) {
                           for (msg in item.messageList){
                               modelList.add(SearchResultModel("","","",msg,0,2))
                           }
                        }
                        callback.onSuccess(modelList)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    callback.onError(code, desc)
                }
            })
    }

    /**
     * 查询群列表
     */
    fun searchGroup(keywordList:List<String>, pageIndex:Int, callBack: V2TIMValueCallback<List<SearchResultModel>>) {
        // No conversationID is set, so the search spans all local conversations and each result
        // item stands for one conversation.
        val param = V2TIMMessageSearchParam()
                param.setKeywordList(keywordList)
                param.setPageSize(CONVERSATION_MESSAGE_PAGE_SIZE)
                param.setPageIndex(pageIndex)
        V2TIMManager.getMessageManager()
            .searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult?> {
                override fun onSuccess(result: V2TIMMessageSearchResult?) {
                    // A missing result or item list is reported as error -1 instead of an empty
                    // success.
                    if (result == null || result.messageSearchResultItems == null) {
                        callBack?.onError(-1, "没有查询到相关数据")
                        return
                    }
                    if(result != null) {
                        var realSearchResult= arrayListOf<SearchResultModel>()
                            for (resultItem in result.messageSearchResultItems) {
                                TUIChatLog.i(
                                    "ChatPresenter",
                                    "搜索conversationID==" + resultItem.conversationID
                                )
                                val conversationId = resultItem.conversationID
                                // The conversation ID goes in the third slot, which
                                // getConversationById later reads back as groupId. The model has
                                // type 1 and carries the item's match count.
                                realSearchResult.add(SearchResultModel("","",conversationId,null,resultItem.messageCount,1))
                            }
                        // With no models, no lookup would ever reach the last-index check, so the
                        // empty list is delivered here.
                        if (realSearchResult.isEmpty()) {
                            callBack.onSuccess(realSearchResult)
                            return
                        }
                        // Each lookup receives its own index, so its callback writes only into
                        // that slot of the shared list.
                        realSearchResult.forEachIndexed { index, model ->
                            getConversationById(model.groupId,index,realSearchResult,callBack)
                        }

                    }
                }

                override fun onError(code: Int, desc: String) {
                    callBack?.onError(code, desc)
                }
            })
    }
    /**
     * Fetches one conversation and copies its lastMessage into resultList[index]. The whole list
     * goes to the caller when the callback for the last index runs.
     */
    fun getConversationById(
        id: String?, index: Int,
        resultList: MutableList<SearchResultModel>,
        callBack: V2TIMValueCallback<List<SearchResultModel>>?
    ) {
        V2TIMManager.getConversationManager()
            .getConversation(id, object : V2TIMValueCallback<V2TIMConversation?> {
                override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                    // A null conversation reports error -1, but execution continues: the slot
                    // stays unchanged and the last-index check still runs.
                    if (v2TIMConversation == null) {
                        callBack?.onError(-1, "没有查询到相关数据")
                    }
                    val model = resultList[index]
                    v2TIMConversation?.let { model.v2TIMMessage = it.lastMessage }
                    if (index == resultList.size - 1) {
                        callBack?.onSuccess(resultList)
                    }
                }

                override fun onError(code: Int, desc: String) {
                    callBack?.onError(code, desc)
                }
            })
    }

    /**
     * Looks up the "group_"-prefixed conversation and stores its last message in
     * resultModel[index]. It completes only when the last index succeeds. A null conversation
     * sends no callback at all.
     */
    private fun getConversationByGroupId(searchGroupId:String, resultModel:MutableList<SearchResultModel>, index:Int,callback: V2TIMValueCallback<List<SearchResultModel>?>) {
        val conversationManager = V2TIMManager.getConversationManager()
        val conversationID = String.format("group_%s", searchGroupId)
        conversationManager.getConversation(conversationID, object :
            V2TIMValueCallback<V2TIMConversation?> {
            override fun onSuccess(v2TIMConversation: V2TIMConversation?) {
                if (v2TIMConversation!=null) {
                   resultModel[index].v2TIMMessage = v2TIMConversation.lastMessage
                   if (index == resultModel.size-1) {
                       callback.onSuccess(resultModel)
                   }
                }
            }

            override fun onError(code: Int, desc: String?) {
                callback.onError(code,desc)
            }
        })
    }
}
