/*
 * Shows a message centre with three fixed rows: system messages, featured activities and comments.
 * It fills their counts and preview text from two sources: a server call for rows 0 and 2, and the
 * locally stored unread pushes for row 1. Tapping a row opens its detail screen. The row order
 * built in initView is relied on by index in both the click handler and getMessageData, so
 * reordering the rows means changing all three places together.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.bean.center.MessageStatusBean;
import com.rentarex.www.gre.bean.center.MessageTipBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.personcenter.adapter.MessageStatusAdapter;
import com.rentarex.www.gre.util.dao.PushUtilHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private MessageStatusAdapter mAdapter;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.recycler_view;
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("消息中心");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is null until initView has run, so this skips the refresh until the rows exist.
        if (mAdapter != null) {
            getMessageData();
        }
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        mAdapter = new MessageStatusAdapter();
        recycler.setAdapter(mAdapter);
        // Rows start with only a title and an icon; counts and previews are filled in by
        // getMessageData.
        List<MessageStatusBean> tempData = new ArrayList<>();
        tempData.add(new MessageStatusBean("系统消息", R.mipmap.icon_message_system));
        tempData.add(new MessageStatusBean("精选活动", R.mipmap.icon_message_activity));
        tempData.add(new MessageStatusBean("评论", R.mipmap.icon_message_comments));
        mAdapter.setNewData(tempData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        ((MessageStatusBean) adapter.getData().get(position)).setNumber("0");
                        mAdapter.notifyItemChanged(position);
                        ActivityUtils.startActivity(SystemMessageActivity.class);
                        break;
                    case 1:
                        ActivityUtils.startActivity(ActivitiesMessageActivityV2.class);
                        break;
                    case 2:
                        ActivityUtils.startActivity(CommentMessageActivity.class);
                        break;
                }
            }
        });
        getMessageData();
    }

    private void getMessageData() {
        HttpUtils.getRestApi().getMyNewMessageTip()
                .compose(RxHttpReponseCompat.<MessageTipBean>compatOldResult())
                .subscribe(new ProgressDialogSubcriber<MessageTipBean>(this, getSwipeRefreshLayout()) {
                    @Override
                    public void onNext(MessageTipBean messageTipBean) {
                        // The system row is updated only when the count is non-zero and a preview
                        // message exists; otherwise it keeps its previous text and number. For
                        // example, a count of 3 shows the number "3".
                        if (messageTipBean.getCount().getSystem() != 0 && messageTipBean.getMessage().getSysMessage() != null) {
                            MessageStatusBean messageStatusBean = mAdapter.getData().get(0);
                            messageStatusBean.setMessage(messageTipBean.getMessage().getSysMessage().getContent());
                            messageStatusBean.setNumber(messageTipBean.getCount().getSystem() + "");
                            mAdapter.notifyItemChanged(0);
                        }
                        if (messageTipBean.getCount().getComment() != 0 && messageTipBean.getMessage().getCommentMessage() != null) {
                            // Index 2 is the comments row, and its preview uses the comment
                            // message's title rather than its content.
                            MessageStatusBean messageStatusBean = mAdapter.getData().get(2);
                            messageStatusBean.setMessage(messageTipBean.getMessage().getCommentMessage().getTitle());
                            messageStatusBean.setNumber(messageTipBean.getCount().getComment() + "");
                            mAdapter.notifyItemChanged(2);
                        }
                    }
                });
        // Row 1 shows the number of unread local pushes and the first push's title; an empty or
        // null list clears both fields to empty strings.
        PushUtilHelper.selectUnReadPushData().subscribe(new Observer<List<PushData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<PushData> pushData) {
                if (pushData != null && pushData.size() > 0) {
                    MessageStatusBean messageStatusBean = mAdapter.getData().get(1);
                    messageStatusBean.setMessage(pushData.get(0).getTitle());
                    messageStatusBean.setNumber(pushData.size() + "");
                    mAdapter.notifyItemChanged(1);
                } else {
                    MessageStatusBean messageStatusBean = mAdapter.getData().get(1);
                    messageStatusBean.setMessage("");
                    messageStatusBean.setNumber("");
                    mAdapter.notifyItemChanged(1);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
