/*
 * Lists activity messages from the server page by page, ten per page, in a vertical list, and
 * opens a related screen when a message is tapped. The base list activity calls bindData with a
 * page number, and this class maps each response to its content list. On a tap, an item whose look
 * flag is "1" is first reported to the server with its message id, and navigation happens only
 * when that call delivers onNext. Other items navigate at once. toOher maps the numeric type to a
 * detail screen, passing the notice id.
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.center.MessageBaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageCommentBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;
import com.rentarex.www.gre.ui.personcenter.adapter.SystemMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivitiesMessageActivity extends CommonListActivity<MessageCommentBean, BasePresenter> {
    @Override
    protected void initBefore() {
        super.initBefore();
        setTopLeftButton();
        setTv_title("活动消息");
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
        // The page size is fixed at 10, and the page number comes from the base list class. Of the
        // MessageBaseBean produced by compatOldResult, only its content list is passed on.
        return HttpUtils.getRestApi().getMessageActivity(page, 10)
                .compose(RxHttpReponseCompat.compatOldResult())
                .map(new Function<MessageBaseBean, List<MessageCommentBean>>() {
                    @Override
                    public List<MessageCommentBean> apply(MessageBaseBean messageBaseBean) throws Exception {
                        return messageBaseBean.getContent();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The item is read from the adapter's data by position, so the position must index the
        // adapter's current list.
        MessageCommentBean data = (MessageCommentBean) adapter.getData().get(position);
        // The target screens are opened with the notice id, while data.getId() identifies the
        // message when its read status is set.
        String id = data.getNoticeId();
        // Only a look flag of "1" triggers the status call. It runs on the io scheduler and
        // delivers on the main thread, where it navigates. If the call errors, onNext never runs,
        // so no screen opens for that tap.
        if (TextUtils.equals("1", data.getIsLook())) {
            //设置阅读状态
            HttpUtils.getRestApi().setMessageActivityStatus(data.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                        @Override
                        public void onNext(BaseBean baseBasen) {

                            toOher(data.getType(),id);
                        }
                    });
        } else
            toOher(data.getType(),id);

    }

    /**
     * Type 1 opens course detail, 2 opens brush course detail, 3 opens the banner page, and 4
     * opens article detail. Any other type does nothing. The banner page gets the label "活动" and
     * the id under the extra keys STRINGTYPE1 and STRINGTYPE2. Its Intent is built from the
     * application instance but started from this activity.
     */
    private void toOher(int type,String id){
        switch (type) {
            case 1:
                CourseDetailActivity.start(this, id);
                break;
            case 2:
                BrushCoursDetailActivity.show(this, id);
                break;
            case 3:
                Intent intent = new Intent(MyApplication.getInstance(), BannerActivity.class);
                intent.putExtra("STRINGTYPE1", "活动");
                intent.putExtra("STRINGTYPE2", id);
                startActivity(intent);
                break;
            case 4:
                ArticleDetailActivity.show(this, id);
                break;
            default:
                break;
        }
    }

}
