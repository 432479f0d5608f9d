/*
 * Shows system messages one page at a time on top of the shared list activity, which owns paging,
 * refresh and the empty view. Each page is fetched 15 at a time, and each successful page posts a
 * refresh event on the RxBus tag "REFRESH_UNREAD_MESSAGE". Tapping a type 4 message opens the
 * report screen, a type 5 message opens the subject detail, and other types do nothing.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.center.MessageBaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.personcenter.adapter.SystemMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class SystemMessageActivity extends CommonListActivity<MessageCommentBean, BasePresenter> {


    @Override
    protected void initBefore() {
        super.initBefore();
        // Runs from the base class's init before the adapter exists, so the title bar is ready
        // before the first load.
        setTopLeftButton();
        setTv_title("系统消息");
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new SystemMessageAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected Observable<List<MessageCommentBean>> bindData(int page) {
        return HttpUtils.getRestApi().getMessageSystem(page, 15)
                .compose(RxHttpReponseCompat.<MessageBaseBean>compatOldResult())
                .map(new Function<MessageBaseBean, List<MessageCommentBean>>() {
                    @Override
                    public List<MessageCommentBean> apply(MessageBaseBean messageBaseBean) throws Exception {
                        // The event is posted inside map, so it fires once for every successfully
                        // loaded page, including load-more pages, before the list is updated.
                        RxBus.getDefault().post(true,"REFRESH_UNREAD_MESSAGE");
                        return messageBaseBean.getSystem();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        MessageCommentBean data = (MessageCommentBean) adapter.getData().get(position);
        // Items whose type is neither 4 nor 5 are ignored.
        switch (data.getType()) {
            case 4:
                ActivityUtils.startActivity(BrushProblemReportActivity.class);
                break;
            case 5:
                // Passes an empty string, the item's contentid and the OFFLINE mode to the subject
                // screen.
                SubjectDetailActivity.start(this, "", data.getContentid(),  SubjectDetailActivity.OFFLINE);
                break;
        }
    }
}
