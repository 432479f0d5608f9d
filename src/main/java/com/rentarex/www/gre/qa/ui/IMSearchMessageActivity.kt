/*
 * Searches groups by keyword and, once a group result is tapped, searches messages inside that
 * group, showing both in one list. Text edits, load-more and the cancel button each call
 * startSearchGroup or searchMessage, chosen by showType and conversationID. pageIndex is reset to
 * 0 for a fresh query and incremented for each further page. Both searches feed pages of
 * SearchResultModel into the shared adapter: page 0 replaces the list, later pages append to it,
 * and a null or empty page ends load-more. Tapping a message result builds a GroupInfo from it and
 * opens the chat screen.
 */
package com.rentarex.www.gre.qa.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.qa.adapter.SearchResultAdapter
import com.rentarex.www.gre.qa.data.SearchResultModel
import com.rentarex.www.gre.qa.manager.LoadMessageHelper
import com.rentarex.www.gre.qa.view.SearchLoadingView
import com.rentarex.www.gre.ui.BaseActivityV2

class IMSearchMessageActivity : BaseActivityV2<BaseContract.Presenter>(){

    /**
     * Zero-based page of the current query; page 0 replaces the adapter data, and any higher page
     * is appended to it.
     */
    var pageIndex: Int = 0
    private var showType:Int = 1//1是群列表，2是群聊天记录
    /**
     * Id of the group picked from a group result; it is only used while showType is 2, and an
     * empty value makes load-more fall back to group search.
     */
    private var conversationID:String = ""
    private lateinit var etSearch :EditText
    private lateinit var ivDelete:ImageView
    private lateinit var cancelButton:TextView
    private lateinit var messageResultRV:RecyclerView
    /**
     * Lazy, so it is first created in initView, after the activity exists.
     */
    private val loadingView: SearchLoadingView by lazy {
        SearchLoadingView(this)
    }
    lateinit var mAdapter:SearchResultAdapter
    override fun initPresenter(): BaseContract.Presenter? = null
    override fun setLayout(): Int = R.layout.activity_search_message
    override fun showToolBar(): Boolean = false

    companion object {
        /**
         * Starts the screen with no extras, so it always opens in group-search mode.
         */
        fun start(context: Context){
            val intent = Intent(context,IMSearchMessageActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun initView() {
        etSearch = findViewById(R.id.edt_search)
        ivDelete = findViewById(R.id.imgv_delete)
        cancelButton = findViewById(R.id.cancel_button)
        messageResultRV = findViewById(R.id.message_rc_search)
        mAdapter = SearchResultAdapter()
        messageResultRV.layoutManager = LinearLayoutManager(this)
        messageResultRV.adapter = mAdapter
        loadingView.showEmptyText("还没有搜索结果哦")
        // The loading view doubles as the empty view, so its text or spinner shows whenever the
        // list has no items.
        mAdapter.emptyView = loadingView
        mAdapter.setOnLoadMoreListener({
            // Load-more advances the page before querying; for example, after page 0 the next call
            // asks for page 1 with the same keyword.
            pageIndex ++
            if(showType == 2 && !TextUtils.isEmpty(conversationID)){
                searchMessage(etSearch.text.toString(), pageIndex, conversationID)
            }else{
                startSearchGroup(etSearch.text.toString(), pageIndex)
            }
        }, messageResultRV)
        initListener()
    }

    private fun initListener() {
        // In message mode, cancel goes back to group search for the current text from page 0
        // instead of closing the screen.
        cancelButton.setOnClickListener {
            if(showType == 1){
                finish()
            }else{
                showType = 1
                pageIndex = 0
                startSearchGroup(etSearch.text.toString(), pageIndex)
            }
        }
        ivDelete.setOnClickListener {
            etSearch.setText("")
            // Passing null clears the list, so the empty view shows again.
            mAdapter.setNewData(null)
            loadingView.showEmptyText("还没有搜索结果哦")
        }
        etSearch.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                if(s != null){
                    ivDelete.visibility = if(s.length > 0) View.VISIBLE else View.GONE
                }
                // An empty query clears the results and skips searching; any other edit restarts
                // the current mode at page 0.
                if(TextUtils.isEmpty(etSearch.text.toString())){
                    mAdapter.setNewData(null)
                    return
                }
                if(showType == 2 && !TextUtils.isEmpty(conversationID)){
                    pageIndex = 0
                    searchMessage(etSearch.text.toString(), pageIndex, conversationID)
                }else{
                    pageIndex = 0
                    startSearchGroup(etSearch.text.toString(), pageIndex)
                }
            }
        })
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val item = mAdapter.getItem(position)
            if(item != null){
                // Tapping a group switches to message mode for that group's id and reruns the same
                // keyword there.
                if(showType == 1){
                    mAdapter.setNewData(null)
                    conversationID = item.groupId
                    showType = 2
                    pageIndex = 0
                    searchMessage(etSearch.text.toString(),pageIndex, conversationID)
                }else{
                    // A message result opens the chat only when it carries a V2TIMMessage.
                    var mGroupInfo:GroupInfo? = null
                    val v2TIMMessage = item.v2TIMMessage
                    if(v2TIMMessage != null) {
                        mGroupInfo = getGroupInfo(v2TIMMessage)
                    }
                    if(mGroupInfo != null){
                        LGIMChatActivity.start(this,mGroupInfo)
                    }
                }
            }
        }
    }

    private fun startSearchGroup(keyWords: String, pageIndex:Int) {
        // Blank keywords return early, so no loading state is shown.
        if (TextUtils.isEmpty(keyWords)) {
            return
        }
        // Stored on the adapter for its own use when it binds rows.
        mAdapter.keyword = keyWords
        loadingView.showLoading()
        LoadMessageHelper.searchGroup(arrayListOf(keyWords), pageIndex,
            object : V2TIMValueCallback<List<SearchResultModel>> {
                override fun onSuccess(result: List<SearchResultModel>?) {
                    if (result != null) {
                        if (pageIndex == 0) {
                            mAdapter.setNewData(result)
                        } else {
                            mAdapter.addData(result)
                        }
                    }
                    // A null or empty page marks the end of paging; a non-empty page lets
                    // load-more fire again.
                    if (result.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, desc: String?) {

                }
            })
    }
    private fun searchMessage(keyWords: String,pageIndex: Int, conversationID:String) {
        // Unlike group search, this has no keyword check and shows no loading state before the
        // request.
        LoadMessageHelper.searchMessage(conversationID, arrayListOf(keyWords), pageIndex,
            object : V2TIMValueCallback<List<SearchResultModel>> {
                override fun onSuccess(result: List<SearchResultModel>?) {
                    if (result != null) {
                        if (pageIndex == 0) {
                            mAdapter.setNewData(result)
                        } else {
                            mAdapter.addData(result)
                        }
                    }
                    if (result.isNullOrEmpty()) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    // An error that has a description replaces the empty text with that
                    // description.
                    if (desc != null) {
                        loadingView.showEmptyText(desc)
                    }
                }
            })
    }

    /**
     * Returns a new GroupInfo on every path. The id always comes from the message, while the name,
     * face URL, belong and section are filled only when the parsed message has custom data.
     */
    private fun getGroupInfo(message: V2TIMMessage):GroupInfo?{
        val mGroupInfo = GroupInfo()
        mGroupInfo.sendRole = 1
        mGroupInfo.type = 2
        mGroupInfo.id = message.groupID
        val messageBean = ChatMessageParser.parseMessage(message)
        messageBean.isShowPosition = true
        if(messageBean.customMessageBean != null && messageBean.customMessageBean.data != null){
            mGroupInfo.groupName = messageBean.customMessageBean.data.groupName
            mGroupInfo.chatName = messageBean.customMessageBean.data.groupName
            mGroupInfo.faceUrl = messageBean.customMessageBean.data.groupFaceUrl
            mGroupInfo.belong = messageBean.customMessageBean.data.belong
            mGroupInfo.section = messageBean.customMessageBean.data.section
            // The parsed bean, flagged with isShowPosition, is attached as locateMessage for the
            // chat screen it is passed to.
            mGroupInfo.locateMessage = messageBean
            TUIChatLog.i("跳转3",messageBean.customMessageBean.toString())

        }
        return mGroupInfo
    }
}
