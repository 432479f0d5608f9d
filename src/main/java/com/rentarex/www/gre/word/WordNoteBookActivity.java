/*
 * Shows a paged list of saved words, lets the user pick entries, and acts on the picked ids.
 * initView wires the adapter and asks the presenter for page one; the presenter answers through
 * getDataResult, which replaces or extends the shared des list backing the adapter. The selection
 * buttons change each item's select flag and then call notifyDataChanged, which drives the
 * listener that updates the count label. The ids gathered from the adapter data feed the delete
 * request, which reloads the list on success, and the three study screens.
 */
package com.rentarex.www.gre.word;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.word.WordNoteBookData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.widget.EmptyView;
import com.rentarex.www.gre.word.adapter.WordNoteBookAdapter;
import com.rentarex.www.gre.word.mvp.WordNoteBookContract;
import com.rentarex.www.gre.word.mvp.WordNoteBookPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WordNoteBookActivity extends BaseActivityV2<WordNoteBookContract.Presenter> implements WordNoteBookContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView empty_view;
    @BindView(R.id.tv_manage_btn)
    TextView tvManageBtn;
    @BindView(R.id.tv_choose_all)
    TextView tvChooseAll;
    @BindView(R.id.tv_choose_opposite)
    TextView tvChooseOpposite;
    @BindView(R.id.tv_choose_info)
    TextView tvChooseInfo;
    @BindView(R.id.ll_bottom_manage_btn)
    LinearLayout llBottomManageBtn;
    @BindView(R.id.ll_delete_btn)
    LinearLayout llDeleteBtn;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_time_total_select)
    TextView tv_time_total_select;

    /**
     * Paging and sort state passed to the presenter; curPage decides in getDataResult whether a
     * result replaces the list or is appended.
     */
    private int curPage = 1;
    private int pageSize = 5;
    private int order = 0;
    WordNoteBookAdapter adapter;

    /**
     * isChooseAll follows the choose-all button and is cleared when inverse selection is used.
     */
    private boolean isFirst = true;
    private boolean isChooseAll = false;
    /**
     * Backing list handed to the adapter; page-one results clear it and refill it in place.
     */
    private List<WordNoteBookData> des;

    /**
     * Needs only a Context; opening this screen takes no extras.
     */
    public static void show(Context context) {

        context.startActivity(new Intent(context, WordNoteBookActivity.class));
    }

    @Override
    protected WordNoteBookContract.Presenter initPresenter() {
        return new WordNoteBookPresenter(this);
    }

    @Override
    protected void initView() {

        // Sets the title text, the back button and an unselected sort button before any data
        // loads.
        tv_title.setText("生词本");
        setTopLeftButton();
        tv_time_total_select.setSelected(false);
        des = new ArrayList<WordNoteBookData>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Binds the empty view to the list so getDataResult can switch between content and empty
        // states.
        empty_view.bind(recyclerView);
        initAdapter();
        // The first request runs last, after the adapter and the empty view exist, because
        // getDataResult uses both.
        getData();
    }

    private void getData() {
        // Skips the request if no presenter is attached.
        if (mPresenter == null) return;
        mPresenter.getDataList(curPage, pageSize, order, isChooseAll);
    }

    @Override
    public void getDataResult(List<WordNoteBookData> list) {


        // A null or empty page swaps in a new empty list and ends paging, then returns before the
        // empty-view update further down.
        if (list == null || list.size() == 0) {
            deleteSelectedData();
            adapter.loadMoreEnd(true);
            return;
        }

        // A first page replaces everything: des is cleared and refilled so the adapter keeps the
        // same list object.
        if (curPage == 1) {
            des.clear();
        }

        if (curPage == 1) {
            des.addAll(list);
            adapter.setNewData(des);
            loadFinish();
        } else {

            if (list != null) {
                adapter.addData(list);

                // A later page shorter than pageSize means nothing more to load; with pageSize 5,
                // a 3-item page ends paging and a 5-item page allows another load.
                if (list.size() < pageSize) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            } else {
                adapter.loadMoreEnd(true);
            }
        }
        // The empty view follows the adapter's final item count, not the size of the page just
        // received.
        boolean empty = adapter.getData().size() == 0;
        empty_view.triggerOkOrEmpty(!empty);
    }

    private void initAdapter() {

        adapter = new WordNoteBookAdapter();
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        // Each notifyDataChanged ends here and refreshes the label with the size of the list that
        // getAllSelectIds builds.
        adapter.setOnDataChangeListener(new WordNoteBookAdapter.OnDataChangeListener() {
            @Override
            public void onDataChanged() {
                List<String> selectIds = getAllSelectIds();
                int selectSize = selectIds == null ? 0 : selectIds.size();
                tvChooseInfo.setText("已选：" + selectSize + "个");
            }
        });

        adapter.replaceData(des);
    }

    private void loadFinish() {

        adapter.loadMoreComplete();
    }

    /**
     * One handler serves every clickable control, dispatching on the view id.
     */
    @OnClick({R.id.tv_manage_btn, R.id.tv_time_total_select, R.id.tv_choose_all,
            R.id.tv_choose_opposite, R.id.tv_delete, R.id.btn_look,
            R.id.btn_read, R.id.btn_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_manage_btn:
                // Manage mode flips the button's selected state; when selected, the delete bar
                // shows and the study buttons hide, and the reverse when not.
                tvManageBtn.setSelected(!tvManageBtn.isSelected());
                String manageText = tvManageBtn.isSelected() ? "完成" : "管理";
                tvManageBtn.setText(manageText);
                llDeleteBtn.setVisibility(tvManageBtn.isSelected() ? View.VISIBLE : View.GONE);
                llBottomManageBtn.setVisibility(tvManageBtn.isSelected() ? View.GONE : View.VISIBLE);
                break;

            case R.id.tv_time_total_select:

                // The label is chosen from the state before the flip: from unselected, the text
                // becomes 时间正序 and the state becomes selected, so order becomes 2; the next click
                // gives 时间倒序 and order 1.
                tv_time_total_select.setText(tv_time_total_select.isSelected() ? "时间倒序" : "时间正序");
                tv_time_total_select.setSelected(!tv_time_total_select.isSelected());

                order = tv_time_total_select.isSelected() ? 2 : 1;
                // Unlike getData, this asks for page 1 with 20 items and passes true as the last
                // argument, whatever isChooseAll holds.
                mPresenter.getDataList(1, 20, order, true);
                break;

            case R.id.tv_choose_all:

                // Choose-all first clears the inverse button's highlight, then flips the
                // choose-all state.
                if (tvChooseOpposite.isSelected()) {
                    tvChooseOpposite.setSelected(false);
                }
                chooseAll(!tvChooseAll.isSelected());
                break;

            case R.id.tv_choose_opposite:

                // Inverse selection first cancels choose-all, both its flag and its button
                // highlight.
                if (isChooseAll) {
                    tvChooseAll.setSelected(false);
                    isChooseAll = false;
                }

                chooseOpposite(tvChooseOpposite.isSelected());
                break;

            case R.id.tv_delete:

                deleteSelect();
                break;

            case R.id.btn_look:

                // Each study action stops with a prompt if no ids were collected, otherwise it
                // passes the ids on.
                List<String> lookSelects = getSelectIds();
                if (judgeSelectData(lookSelects)) return;

                WordDetailActivity.show(this, (ArrayList<String>) lookSelects);
                break;

            case R.id.btn_read:

                List<String> readSelects = getSelectIds();
                if (judgeSelectData(readSelects)) return;

                ReadAloudActivity.show(this, (ArrayList<String>) readSelects);
                break;

            case R.id.btn_review:

                List<String> reviewSelects = getSelectIds();
                if (judgeSelectData(reviewSelects)) return;

                // The review screen takes integer ids, so each string id goes through
                // StringUtil.string2int.
                ArrayList<Integer> reviewIntSelects = new ArrayList<>();
                for (String temp : reviewSelects) {
                    reviewIntSelects.add(StringUtil.string2int(temp));
                }
                WordReviewActivity.show(this, reviewIntSelects, "");
                break;
        }
    }

    /**
     * Returns true when the caller must stop because the list is null or empty, after showing a
     * prompt.
     */
    private boolean judgeSelectData(List<String> selects) {
        if (selects == null || selects.size() == 0) {
            LGWToastUtils.showShort("请选择单词");
            return true;
        }
        return false;
    }

    /**
     * 删除当前选中数据
     */
    private void deleteSelect() {
        List<String> removeList = getSelectIds();
        if (removeList == null || removeList.size() == 0) {
            LGWToastUtils.showShort("请选中需要删除的单词");
            return;
        }
        // Joins the ids with commas, so ids "3" and "7" become "3,7".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < removeList.size(); i++) {
            if (i > 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(removeList.get(i));
        }
        String words = stringBuilder.toString();
        LGWToastUtils.showShort(words);
        // The request runs on an io thread and its result comes back on the main thread; on
        // success it shows a toast and reloads with the current paging state.
        HttpUtils.getRestApi().deleteWordNoteBook(words).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
            @Override
            public void onNext(BaseBean baseBean) {
                LGWToastUtils.showShort("删除成功");
                getData();
            }
        });
    }

    /**
     * 清空列表数据
     */
    private void deleteSelectedData() {

        // Hands the adapter a fresh empty list, leaving the des field itself unchanged.
        List<WordNoteBookData> des = new ArrayList<>();

        adapter.setNewData(des);

        adapter.notifyDataChanged();
    }

    /**
     * 获取所有选中的id
     */
    private List<String> getSelectIds() {
        if (isChooseAll) {
            return getAllSelectIds();
        } else {
            return getAllSelectIds();
        }
    }

    private List<String> getAllSelectIds() {
        List<String> allIds = new ArrayList<>();
        // Collects every id that each item's getAllIds returns, in list order.
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            allIds.addAll(data.get(i).getAllIds());
        }
        return allIds;
    }

    /**
     * 全选
     */
    private void chooseAll(boolean isSelect) {
        // Stores the flag, highlights the button and sets every item to the same state before one
        // notifyDataChanged.
        isChooseAll = isSelect;
        tvChooseAll.setSelected(isSelect);
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            WordNoteBookData temp = data.get(i);
            temp.setSelect(isSelect);
        }
        adapter.notifyDataChanged();
    }

    /**
     * 反选
     */
    private void chooseOpposite(boolean isSelect) {
        // Called with the button's current state, so each click flips the inverse button's
        // highlight.
        tvChooseOpposite.setSelected(!isSelect);
        List<WordNoteBookData> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            WordNoteBookData temp = data.get(i);
            // Selected items become unselected; other items take whatever their toggle call
            // returns, set with setSelectNoSetData.
            if (temp.isSelect()) {
                temp.setSelect(false);
            } else {
                boolean toggle = temp.toggle();
                if (toggle) {
                    temp.setSelectNoSetData(true);
                } else {
                    temp.setSelectNoSetData(false);
                }
            }
        }
        adapter.notifyDataChanged();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_word_note_book;
    }

}
