/*
 * Renders chat-room messages in three layouts: received, sent and join notice. During the first
 * fill it counts the message rows bound and the web views that finish loading. When the two counts
 * match, it fires a one-shot listener, and later loads scroll the list to the end. Callers set
 * HandGesture to suppress counting and callbacks, and it is cleared whenever data is added or
 * replaced. The author of row 0 is treated as the question owner, which decides whether the
 * exception button appears.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomAnswerBean;
import com.rentarex.www.gre.bean.answer.RoomAnswerMultiItemBean;
import com.rentarex.www.gre.ui.widget.ChatRoomWebView;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.listener.OnWebViewLoadFinshedListener;

import java.util.Collection;
import java.util.List;

/**
 * description：答疑聊天室消息适配器
 */

public class RoomAdapter extends BaseMultiItemQuickAdapter<RoomAnswerMultiItemBean, BaseViewHolder> {
    /**
     * Uid of the row-0 author, refreshed each time row 0 is bound; isSolve compares it with the
     * logged-in user.
     */
    private String questionUid = "";
    /**
     * loadnum counts finished web-view loads, and allNum counts message rows bound while neither
     * HandGesture nor FirstLoad is set; callBack compares the two.
     */
    private int loadnum;
    private int allNum;
    private RoomAdapter.LoadSuccessListener loadSuccess;
    /**
     * Set true once the first full load completes, after which binds stop adding to allNum and
     * each load schedules a scroll.
     */
    private Boolean FirstLoad = false;
    private Boolean HandGesture = false;

    public RoomAdapter(List<RoomAnswerMultiItemBean> data) {
        super(data);
        addItemType(RoomAnswerMultiItemBean.RECEIVE, R.layout.item_chat_room_receive);
        addItemType(RoomAnswerMultiItemBean.SEND, R.layout.item_chat_room_send);
        addItemType(RoomAnswerMultiItemBean.LOGIN, R.layout.item_chat_room_chat_login);
    }


    @Override
    protected void convert(BaseViewHolder helper, RoomAnswerMultiItemBean item) {
        RoomAnswerBean answerBean = item.getAnswerBean();
        if (helper.getLayoutPosition() == 0) {
            questionUid = answerBean.getUid();
        }
        switch (helper.getItemViewType()) {
            case RoomAnswerMultiItemBean.RECEIVE:
                // The non-short-circuit & still evaluates both flags, and the row counts only when
                // both are false.
                if(!HandGesture & !FirstLoad){
                    allNum++;
                }
                // Initial visibility comes from isSolve; for rows other than row 0, a label of "1"
                // below forces the button visible.
                helper.setGone(R.id.tv_exception,isSolve());
                helper.setText(R.id.tv_time,answerBean.getShowTime());
                GlideUtils.loadCircleImage(mContext, answerBean.getImage(), (ImageView) helper.getView(R.id.iv_head));
                // Falls back to the robot avatar for type "2" messages with no image, overriding
                // whatever the Glide call set.
                if (TextUtils.isEmpty(answerBean.getImage()) && TextUtils.equals(answerBean.getType(), "2")) {
                    ((ImageView) helper.getView(R.id.iv_head)).setImageResource(R.mipmap.icon_rebort);
                }
                helper.setText(R.id.tv_name, answerBean.getNickname());
                ChatRoomWebView customerWebview = helper.getView(R.id.customerWebview);
                customerWebview.setContentText(answerBean.getContent());
                // Rows other than row 0 show the action bar: label "1" marks a reward message,
                // which shows the reward text and type tag, while other labels show accept-answer
                // text with the tag hidden.
                if (helper.getLayoutPosition() != 0) {
                    helper.setGone(R.id.linear_contain,true);
                    if(TextUtils.equals(answerBean.getLabel(),"1")){
                        helper.setGone(R.id.tv_exception,true);
                        helper.setText(R.id.tv_exception,"打赏雷豆");
                        helper.setGone(R.id.tv_type,true);
                    }else{
                        helper.setText(R.id.tv_exception,"采纳答案");
                        helper.setGone(R.id.tv_type,false);
                    }
                } else {
                    helper.setGone(R.id.tv_type, false);
                    helper.setGone(R.id.linear_contain,false);
                }
                helper.addOnClickListener(R.id.tv_ask).addOnClickListener(R.id.tv_exception);
                // The listener is reset on every bind because holders are recycled; loads report
                // to callBack only while HandGesture is false.
                customerWebview.setOnWebViewLoadFinshedListener(new OnWebViewLoadFinshedListener() {
                    @Override
                    public void onLoadPageFinshed() {
                        if (!HandGesture) {
                            callBack();
                        }
                    }
                });
                break;
            case RoomAnswerMultiItemBean.SEND:
                if(!HandGesture & !FirstLoad){
                    allNum++;
                }
                helper.setText(R.id.tv_time,answerBean.getShowTime());
                GlideUtils.loadCircleImage(mContext, answerBean.getImage(), (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, answerBean.getNickname());
                ChatRoomWebView customWebUserviewUser = helper.getView(R.id.customerWebview);
                if (!TextUtils.isEmpty(answerBean.getContent())) {
                    customWebUserviewUser.setContentText(answerBean.getContent());
                }
                customWebUserviewUser.setOnWebViewLoadFinshedListener(new OnWebViewLoadFinshedListener() {
                    @Override
                    public void onLoadPageFinshed() {
                        if (!HandGesture) {
                            callBack();
                        }
                    }
                });
                break;
            case RoomAnswerMultiItemBean.LOGIN:
                // Join rows show the content before the joined-question text and take no part in
                // load counting.
                helper.setText(R.id.tv_name, (answerBean.getContent()) + "加入问题");
                break;
        }
    }

    @Override
    public void addData(Collection<? extends RoomAnswerMultiItemBean> newData) {
        super.addData(newData);
        // Clearing the flag after new data lets the next web-view loads report again.
        HandGesture = false;
    }

    @Override
    public void setNewData(List<RoomAnswerMultiItemBean> data) {
        super.setNewData(data);
        HandGesture = false;

    }

    /**
     * Passing true stops load counting and callbacks until the next addData or setNewData.
     */
    public void setHandGesture(Boolean handGesture) {
        HandGesture = handGesture;
    }

    public void setLoadSuccess(LoadSuccessListener loadSuccess) {
        this.loadSuccess = loadSuccess;
    }

    public interface LoadSuccessListener {
        void loadSuccess();
    }

    /**
     * Returns true only when the logged-in uid, as a string, equals questionUid and no item in the
     * data has label "1". For example, an owner viewing a room with a reward message gets false,
     * and a non-owner always gets false.
     */
    private Boolean isSolve() {
        Boolean exception = true;
        if(TextUtils.equals(questionUid,""+ Account.getUid())) {
            for (RoomAnswerMultiItemBean bean : getData()) {
                if (TextUtils.equals(bean.getAnswerBean().getLabel(), "1")) {
                    exception = false;
                    break;
                }
            }
        }else {
            exception = false;
        }
        return exception;
    }

    /**
     * Once FirstLoad is set, each finished load schedules a scroll to the last item 500 ms later.
     * When loadnum reaches allNum and a listener exists, it marks FirstLoad, notifies once, drops
     * the listener and zeroes both counters. For example, with 3 counted rows, the third load
     * callback fires the listener.
     */
    private void callBack() {
        loadnum++;
        if (FirstLoad) {
            LogUtils.e();
            getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getRecyclerView().smoothScrollToPosition(getData().size() - 1);
                }
            }, 500);
        }
        if (loadnum == allNum && loadSuccess != null) {
            LogUtils.e();
            FirstLoad = true;
            loadSuccess.loadSuccess();
            loadSuccess = null;
            allNum = 0;
            loadnum = 0;
        }
    }

}
