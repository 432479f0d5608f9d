/*
 * Lists either comment or reply messages, fetched one page at a time through the list base class's
 * hooks. The tag type taken from the fragment's arguments selects both the server filter and the
 * adapter's label string. Tapping an entry opens the content it refers to. When the entry's isLook
 * is "1", a status call is sent first and navigation happens only if that call returns code 1.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.BaseCommentBean;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.ArticleDetailBBSActivity;
import com.rentarex.www.gre.ui.activity.DiscussDetailActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeContentActivity;
import com.rentarex.www.gre.ui.activity.NoteStoryDetailActivity;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;
import com.rentarex.www.gre.ui.personcenter.adapter.MessageCommentAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageCommentFragment extends CommonListFragment<MessageCommentBean, BasePresenter> {

    /**
     * Values sent as the tag type; MESSAGE_REPLY selects the reply label, and any other value
     * selects the comment label.
     */
    public static final int MESSAGE_COMMENT = 2;
    public static final int MESSAGE_REPLY = 1;

    /**
     * Holds its default of 1 only until initBefore overwrites it from the arguments.
     */
    private int tagType = 1;

    public static MessageCommentFragment newInstance(int tagType) {

        MessageCommentFragment fragment = new MessageCommentFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initBefore.
        args.putInt("PINT", tagType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Requires the fragment to have been built with newInstance; without arguments,
        // getArguments returns null and this line throws.
        tagType = getArguments().getInt("PINT");
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new MessageCommentAdapter(MESSAGE_REPLY == tagType ? R.string.my_reply : R.string.my_comment);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<MessageCommentBean>> bindData(int page) {
        // Pages are fixed at 15 items, and tagType is passed so the server returns only the
        // selected kind of message.
        return HttpUtils.getRestApi().getMessageComment(page, 15, tagType)
                .compose(RxHttpReponseCompat.<BaseCommentBean>compatOldResult())
                .map(new Function<BaseCommentBean, List<MessageCommentBean>>() {
                    @Override
                    public List<MessageCommentBean> apply(BaseCommentBean beans) throws Exception {
                        return beans.getContent();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, final int position) {
        super.setOnListItemClickListener(adapter, view, position);
        final MessageCommentBean data = (MessageCommentBean) adapter.getData().get(position);
        // Uses inforid when it is present and falls back to contentId when inforid is null or
        // empty.
        final String contentId = TextUtils.isEmpty(data.getInforid()) ? data.getContentId() : data.getInforid();
        // The captured data and contentId let the callback navigate after the status call returns;
        // any code other than 1 leaves the user on the list.
        if (TextUtils.equals(data.getIsLook(), "1")) {
            HttpUtils.getRestApi().setMessageCommentStatus(data.getId(), data.getType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubcriber<BaseBean>(getActivity(), getSwipeRefreshLayout()) {
                        @Override
                        public void onNext(BaseBean successBean) {
                            if(successBean.getCode()==1){
                                toOther(data.getType(), contentId);
                            }
                        }
                    });
        } else {
            toOther(data.getType(), contentId);
        }

    }

    private void toOther(int type, String contentId) {
        // Only types 1, 2, 4, 5 and 6 lead anywhere; any other type does nothing when tapped.
        switch (type) {
            case 1:
                DiscussDetailActivity.start(getActivity(), contentId);
                break;
            case 2:
                ArticleDetailBBSActivity.show(getContext(), contentId);
                break;
            case 4:
                ArticleDetailActivity.show(getContext(), contentId);
                break;
            case 5:
               // For type 5 the id must be numeric, because parseInt throws on any other text.
               NoteStoryDetailActivity.start(getActivity(), Integer.parseInt(contentId));
                break;
            case 6:
                KnowledgeContentActivity.start(getContext(), contentId);
                break;
        }
    }
}
