/*
 * Shows activity notifications stored on the device, page by page, and opens the related screen
 * when one is tapped. Opening the screen marks all stored push data as read. The top-right button
 * deletes all stored records and empties the list. Tapping an item with look flag 1 sets it to 0
 * and writes it back before navigating. Type codes here are strings: "4", "6", "7" and "8".
 */
package com.rentarex.www.gre.ui.personcenter.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.bean.PushData;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.ArticleDetailActivity;
import com.rentarex.www.gre.ui.activity.BannerActivity;
import com.rentarex.www.gre.ui.activity.CourseDetailActivity;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;
import com.rentarex.www.gre.ui.personcenter.adapter.SystemMessageAdapterV2;
import com.rentarex.www.gre.util.dao.PushDbUtil;
import com.rentarex.www.gre.util.dao.PushUtilHelper;

import io.reactivex.Observable;

import java.util.List;

public class ActivitiesMessageActivityV2 extends CommonListActivity<PushData, BasePresenter> {
    /**
     * Kept from getBaseAdapter so that the clear button can empty the list. It stays null until
     * the base class calls getBaseAdapter.
     */
    private SystemMessageAdapterV2 messageAdapter;

    @Override
    protected void initBefore() {
        super.initBefore();
        setTopLeftButton();
        setTv_title("精选活动");
        setTopRightButton("清除内容", new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                // While the adapter is null, clearing is skipped entirely, including the database.
                // Otherwise the stored data is deleted first and then the list is emptied.
                if (messageAdapter != null) {
                    PushDbUtil.getPushMsgManager().clearAllData();
                    messageAdapter.setNewData(null);
                }

            }
        });
        // Every stored push record is marked read as soon as the screen is set up.
        PushUtilHelper.setAllPushDataRead();
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        messageAdapter = new SystemMessageAdapterV2();
        return messageAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected Observable<List<PushData>> bindData(int page) {
        // Pages come from local push storage through PushUtilHelper, not from the server.
        return PushUtilHelper.selectAllPushData(page);
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        PushData data = (PushData) adapter.getData().get(position);
        String id = data.getContentid();
        // A flag of 1 is changed to 0 on the item and the record is updated in storage. Navigation
        // follows in the same call whatever the flag was.
        if(data.getIsLook()==1){
            data.setIsLook(0);
            PushDbUtil.getPushMsgManager().updataStatus(data);
        }
        toOher(data.getInformType(), id);
    }

    private void toOher(String type, String id) {

        // A null or empty type returns here, before the switch, which would throw on a null
        // string.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // "4" opens course detail, "6" opens brush course detail, "7" opens the banner page with
        // the same two extras as the server-based list, and "8" opens article detail. Other codes
        // do nothing.
        switch (type) {
            case "4":
                CourseDetailActivity.start(this, id);
                break;
            case "6":
                BrushCoursDetailActivity.show(this, id);
                break;
            case "7":
                Intent intent = new Intent(MyApplication.getInstance(), BannerActivity.class);
                intent.putExtra("STRINGTYPE1", "活动");
                intent.putExtra("STRINGTYPE2", id);
                startActivity(intent);
                break;
            case "8":
                ArticleDetailActivity.show(this, id);
                break;
            default:
                break;
        }
    }

}
