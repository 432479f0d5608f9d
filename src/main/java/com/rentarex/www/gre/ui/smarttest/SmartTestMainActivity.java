/*
 * Lists the smart tests and keeps each row's state in step with stored records. initView fills the
 * adapter from its local data and asks the presenter to sync. showSyscnReocrd then requests the
 * record for every row's liveId, and each showTestRecord reply marks one row done or not. Tapping
 * start opens the intro screen. For a finished test it first offers a retest, which flags local
 * evaluation rows as changed and asks the presenter to reset. showResetResult, when called, then
 * opens the intro screen.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.SmartTextIndexBean;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.db.table.X2_user_evaluation_Table;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.ui.dialog.WarnTipPop;
import com.rentarex.www.gre.ui.smarttest.adapter.SmartTestMainAdapter;

import java.util.List;

/**
 * 智能测评中心
 */
public class SmartTestMainActivity extends BaseActivityV2<SmartTestMainConstruct.Presenter> implements SmartTestMainConstruct.View {

    @BindView(R.id.rvRecycler)
    RecyclerView rvRecycler;
    private SmartTestMainAdapter mainAdapter;
    /**
     * Stays true until a presenter callback arrives, so onResume does not repeat the sync that
     * initView already started.
     */
    private boolean isFirst = true;
    private WarnTipPop warnTipPop;

    @Override
    protected SmartTestMainConstruct.Presenter initPresenter() {
        return new SmartTestMainPresenter(this);
    }

    @Override
    protected void initView() {
        tv_title.setText("智能测评");

        setTopLeftButton();
        initRv();
        mPresenter.syscnRecord();
    }

    private void initRv() {

        rvRecycler.setNestedScrollingEnabled(false);
        mainAdapter = new SmartTestMainAdapter();
        // Rows start from the adapter's local list; showTestRecord later edits the objects held in
        // getData in place.
        mainAdapter.setNewData(mainAdapter.getLocalData());
        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        rvRecycler.setAdapter(mainAdapter);
        mainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                SmartTextIndexBean bean = (SmartTextIndexBean)adapter.getData().get(position);

                switch (view.getId()){

                    case R.id.tvStart:
                        // A finished test is not reopened directly: the user must first confirm a
                        // retest, which resets its records.
                        if (bean.isDone()){
                            showRestTip(bean.getLiveId());
                        } else {
                            // The intro title is title and subtitle joined with no separator, and
                            // grade 1 is passed.
                            SmartTestIndexActivity.show(SmartTestMainActivity.this,bean.getTitle()+bean.getSubTitle(),bean.getLiveId(),1);
                        }

                        break;

                    case R.id.tvSeeResult:
                        SmartTestResultActivity.show(SmartTestMainActivity.this,bean.getLiveId());
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst)
            mPresenter.syscnRecord();
    }

    @Override
    public void showTestRecord(int liveId, boolean isStart,boolean isFinish) {
        isFirst = false;
        List<SmartTextIndexBean> dataList = mainAdapter.getData();
        // Rows are indexed by liveId - 1, so liveId 3 updates the third row; liveIds must run from
        // 1 to the row count, or get throws IndexOutOfBoundsException.
        dataList.get(liveId-1).setDone(isFinish);
        SmartTextIndexBean bean = mainAdapter.getData().get(liveId-1);
        bean.setNoData(isStart);
        // Called once per record reply, so syncing n tests redraws the whole list n times.
        mainAdapter.notifyDataSetChanged();
    }


    @Override
    public void showResetResult(boolean b, int liveId) {
        isFirst = false;
        // Reads the title from getLocalData rather than the displayed list, again at index liveId
        // - 1; the flag b is not consulted.
        SmartTextIndexBean bean = mainAdapter.getLocalData().get(liveId-1);
        SmartTestIndexActivity.show(SmartTestMainActivity.this,bean.getTitle()+bean.getSubTitle(),liveId,1);
    }

    @Override
    public void showSyscnReocrd() {
        // Guards against a sync reply arriving before initRv has built the adapter.
        if (mainAdapter == null) return;
        // One record request goes out per row, so each row's showTestRecord arrives separately.
        for (SmartTextIndexBean bean:mainAdapter.getData())
            mPresenter.getTestRecord(bean.getLiveId());
    }

    /**
     * 显示重测提示框
     * @param liveId
     */
    private void showRestTip(final int liveId) {
        // A single popup is reused; each call replaces its listener so the captured liveId is the
        // row just tapped.
        if (warnTipPop == null){
            warnTipPop = new WarnTipPop(SmartTestMainActivity.this);
        }
        warnTipPop.setTipContent(getString(R.string.str_test_reset_tip), new WarnTipPop.OnWarnClickListener() {
            @Override
            public void onLeft() {
                warnTipPop.dismiss();
            }

            @Override
            public void onRight() {
                // The reset runs before the dismiss, so the local rows are flagged while the popup
                // is still showing.
                resetLevel1(liveId);
                warnTipPop.dismiss();

            }
        });
        warnTipPop.showPop();
    }

    /**
     * 将用户前次选择记录标记为已变更，并重置测评记录
     */
    private void resetLevel1(int liveId) {

        // Selects every local evaluation row whose type column equals this liveId.
        List<X2_user_evaluation> delList = SQLite.select().from(X2_user_evaluation.class).where(X2_user_evaluation_Table.type.eq(liveId)).queryList();
        for (X2_user_evaluation bean:delList) {
            // Rows are kept and flagged with isChange 2, not deleted, and each is written back
            // with its own update.
            bean.setIsChange(2);
            bean.update();
        }
        // The presenter reset is requested only after every matching local row has been flagged.
        mPresenter.resetRecord(liveId);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_smart_test_main_v2;
    }
}
