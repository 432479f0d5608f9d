/*
 * Lists the logged-in user's wrong answers from the local database as numbered groups of twenty,
 * filterable by question category, source and difficulty. init builds a drop-down list window and
 * the group list. getData runs on resume and on refresh; it builds the filter options and counts
 * the matching answers, and only its first result is cached in recordSolveBean. Tapping a filter
 * header fills the drop-down from that cache, with an "all" entry first. Picking an entry stores
 * its id in recordSolveRequestBean and reloads. Tapping redo or check on a group hands the same
 * request bean, with its page set to the group number, to the next screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.responsebean.RecordSolveBean;
import com.rentarex.www.gre.bean.responsebean.WrongTopicRecordBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.X2_question_cat;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.PopWindowRecordAdapter;
import com.rentarex.www.gre.ui.adapter.WrongTopicRecordAdapter;
import com.rentarex.www.gre.ui.widget.CommonPopupWindow;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题记录
 */
public class WrongTopicRecordActivity extends BaseActivity {
    /**
     * These values go into chickTag, which records which header opened the drop-down so that a
     * picked item updates the matching filter.
     */
    final int TYPE = 0;
    final int ORIGINE = 1;
    final int DIFFICUT = 2;

    /**
     * the wrong topic (kan cuo ti)
     */
    public static String WRONGTOPIC = "-1";

    /**
     * This entry is placed first in every filter list. Its empty id clears that filter, because
     * getData adds a condition only for a non-empty id.
     */
    private RecordSolveBean.SourcesBean allsourcesBean;

    //题目来源 题目类型 题目难度
    @BindView(R.id.tv_type)
    DrawableCenterTextView tvType;
    @BindView(R.id.tv_source)
    DrawableCenterTextView tvSource;
    @BindView(R.id.tv_difficult)
    DrawableCenterTextView tvDifficult;
    @BindView(R.id.recycle)
    RecyclerView recycle;

    /**
     * Holds the selected category, source and level ids, plus the page number that is passed on to
     * the redo and check screens.
     */
    RecordSolveRequestBean recordSolveRequestBean;   //请求参数

    /**
     * Stays -1 until a header is first tapped; after that it keeps the last header's value.
     */
    int chickTag = -1; //  -1 --- 默认  type为0, origine为1, 为2为DIFFICUT
    private PopWindowRecordAdapter typeAdapter;  // 筛选列表适配器
    private RecyclerView recyclerViewSelect;     // 筛选弹窗列表
    CommonPopupWindow commonPopupWindow;     //自定义列表

    WrongTopicRecordAdapter wrongTopicRecordAdapter;  //错题记录适配器
    /**
     * Null until a load succeeds, and onViewClicked treats null as not logged in. Later loads
     * never replace it, so the filter options stay as they were first read.
     */
    private WrongTopicRecordBean recordSolveBean;

    @Override
    public void init() {
        setTv_title(R.string.wrong_topic_record);
        setTopLeftButton();

        recordSolveRequestBean = new RecordSolveRequestBean();

        // Full width and 70% of the screen height, truncated to int: a 2000 px tall screen gives a
        // 1400 px window.
        commonPopupWindow = new CommonPopupWindow(this, R.layout.recycler_view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (MeasureUtil.getScreenHeight(this) * 0.7)) {
            @Override
            protected void initView() {
                View view = getContentView();
                recyclerViewSelect = view.findViewById(R.id.recyclerView);
                recyclerViewSelect.setLayoutManager(new LinearLayoutManager(WrongTopicRecordActivity.this));
                recyclerViewSelect.addItemDecoration(new DividerItemDecoration(WrongTopicRecordActivity.this, DividerItemDecoration.VERTICAL));
                typeAdapter = new PopWindowRecordAdapter(WrongTopicRecordActivity.this);
                recyclerViewSelect.setAdapter(typeAdapter);
            }

            @Override
            protected void initEvent() {
                // position indexes the list set in onViewClicked, where index 0 is the "all" entry
                // with an empty id.
                typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                    RecordSolveBean.SourcesBean item = (RecordSolveBean.SourcesBean) adapter.getData().get(position);
                    switch (chickTag) {
                        case TYPE:
                            tvType.setText(item.getName());
                            recordSolveRequestBean.setSectionId(item.getId());
                            break;
                        case ORIGINE:
                            tvSource.setText(item.getName());
                            recordSolveRequestBean.setSourceId(item.getId());
                            break;
                        case DIFFICUT:
                            tvDifficult.setText(item.getName());
                            recordSolveRequestBean.setLevelId(item.getId());
                            break;
                    }
                    // The list reloads with the new filter before the window closes; closing then
                    // triggers the dismiss listener below.
                    getData();
                    commonPopupWindow.getPopupWindow().dismiss();
                });
                // Runs however the window closes, whether by a pick or an outside tap. It restores
                // the background alpha and sets all three headers back to the unselected look.
                getPopupWindow().setOnDismissListener(() -> {
                    commonPopupWindow.setWindowBackgroundAlpha(1f);
                    ischeck = false;
                    setSelectType(TYPE,false);
                    setSelectType(ORIGINE,false);
                    setSelectType(DIFFICUT,false);
                });
            }
        };


        // A single instance is inserted at the head of each filter list; its name comes from the
        // "all" string resource.
        allsourcesBean = new RecordSolveBean.SourcesBean("", getResources().getString(R.string.all));

        wrongTopicRecordAdapter = new WrongTopicRecordAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(wrongTopicRecordAdapter);

        // recordSolveRequestBean is shared, so the page set here stays on it. getData does not
        // read it.
        wrongTopicRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Groups are numbered from 1: tapping the third row (position 2) sets page 3, which is
            // questions 41-60.
            recordSolveRequestBean.setPage(position + 1);
            switch (view.getId()) {
                case R.id.tv_exercise:  //重做
                    SubjectTypeActivity.start(WrongTopicRecordActivity.this, WRONGTOPIC, recordSolveRequestBean);
                    break;
                case R.id.tv_check: //查看
                    RecordSolveProblemActivity.start(this, R.string.wrong_topic_record, recordSolveRequestBean);
                    break;
            }
        });
        recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * 设置筛选颜色
     *
     * @param type
     * @param isSelect
     */
    private void setSelectType(int type, boolean isSelect) {

        // Selected gives the primary color and the up arrow; unselected gives black and the down
        // arrow. The arrow is 13 by 7 dp in every case.
        switch (type) {
            case TYPE:
                tvType.setTextColor(isSelect ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                // 设置tv_type右边的图标
                tvType.setDrawable(2, isSelect ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));

                break;
            case ORIGINE:
                tvSource.setTextColor(isSelect ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvSource.setDrawable(2, isSelect ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));

                break;
            case DIFFICUT:
                tvDifficult.setTextColor(isSelect ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvDifficult.setDrawable(2, isSelect ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));
                break;
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public int setLayout() {
        return R.layout.activity_wrong_topic_record;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    @Override
    public void refreshFunction() {
        // A refresh reruns the same local query with the current filters.
        getData();
    }

    private boolean first = true;

    //从本地数据库查询题型、来源、难度及筛选后的错题分组
    public void getData() {
        // The emitted 1 only starts the chain; all the database work happens inside flatMap.
        Observable.just(1)
                .flatMap(new Function<Integer, ObservableSource<BaseBean<WrongTopicRecordBean>>>() {
                    @Override
                    public ObservableSource apply(Integer integer) throws Exception {
                        // When logged out, no query runs and the stream from StringUtil.loginOut()
                        // is returned in its place.
                        if (!Account.isLogin()) {
                            return StringUtil.loginOut();
                        }
                        WrongTopicRecordBean recordSolveBean = new WrongTopicRecordBean();

                        //题目类型
                        List<RecordSolveBean.SourcesBean> sourcesBeans = new ArrayList<>();
                        // Numeric category ids are turned into strings to fit SourcesBean; getData
                        // converts them back with string2int when filtering.
                        for (X2_question_cat x2_question_cat : SQLite.select().from(X2_question_cat.class).queryList()) {
                            RecordSolveBean.SourcesBean bean = new RecordSolveBean.SourcesBean();
                            bean.setId(x2_question_cat.getId() + "");
                            bean.setName(x2_question_cat.getName());
                            sourcesBeans.add(bean);
                        }
                        recordSolveBean.setSections(sourcesBeans);

                        //题目来源
                        List<RecordSolveBean.SourcesBean> sourcesBeans2 = new ArrayList<>();
                        for (X2_question_source x2_question_source : SQLite.select().from(X2_question_source.class).queryList()) {
                            RecordSolveBean.SourcesBean bean2 = new RecordSolveBean.SourcesBean();
                            bean2.setId(x2_question_source.getId() + "");
                            bean2.setName(x2_question_source.getName());
                            sourcesBeans2.add(bean2);
                        }
                        recordSolveBean.setSources(sourcesBeans2);

                        //题目难度
                        List<RecordSolveBean.SourcesBean> sourcesBeans3 = new ArrayList<>();
                        // Difficulty levels are fixed at ids 1 to 3 rather than read from the
                        // database.
                        sourcesBeans3.add(new RecordSolveBean.SourcesBean("1", "easy"));
                        sourcesBeans3.add(new RecordSolveBean.SourcesBean("2", "medium"));
                        sourcesBeans3.add(new RecordSolveBean.SourcesBean("3", "hard"));
                        recordSolveBean.setLevels(sourcesBeans3);

                        /**
                         * 当前用户答错且未修改的答案记录
                         * 查找本地的错题库记录
                         */
                        OperatorGroup operatorGroup = OperatorGroup.clause();
                        // Keeps the current user's answers where correct is not 1 and is_change is
                        // not 2. Integer.valueOf throws on a non-numeric uid, which fails this
                        // load.
                        operatorGroup.andAll(X2_user_answer_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())), X2_user_answer_Table.correct.notEq(1), X2_user_answer_Table.is_change.notEq(2));
                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSectionId())) {
                            // Filters on question columns only work because the query below joins
                            // the questions table.
                            operatorGroup.and(X2_questions_Table.catId.eq(StringUtil.string2int(recordSolveRequestBean.getSectionId())));
                        }
                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSourceId())) {
                            operatorGroup.and(X2_questions_Table.sourceId.eq((StringUtil.string2int(recordSolveRequestBean.getSourceId()))));
                        }
                        if (!TextUtils.isEmpty(recordSolveRequestBean.getLevelId())) {
                            operatorGroup.and(X2_questions_Table.levelId.eq(StringUtil.string2int(recordSolveRequestBean.getLevelId())));
                        }

                        int size = 0;
                        // Only answer ids are selected, since nothing but the row count is used.
                        List<X2_user_answer> x2_user_answer = SQLite.select(X2_user_answer_Table.id.withTable())
                                .from(X2_user_answer.class)
                                .leftOuterJoin(X2_questions.class)
                                .on(X2_user_answer_Table.questionId.eq(X2_questions_Table.id.withTable()))
                                .where(operatorGroup)
                                .queryList();
                        if (ListUtils.isNotEmpty(x2_user_answer)) {
                            size = x2_user_answer.size();
                        }
                        // Example: 45 rows give count 2 and remainder 5, so the titles end in
                        // 1-20), 21-40) and 41-45). 40 rows give only the first two. 0 rows give
                        // an empty list.
                        int count = size / 20;
                        int allyushu = size % 20;
                        List<String> patchResultStr = new ArrayList<>();
                        /**
                         * 每20题一组，生成从1开始编号的分组标题
                         */
                        for (int i = 1; i < 1 + count; i++) {
                            patchResultStr.add(getString(R.string.wrong_subject_name) + ((i - 1) * 20 + 1) + "-" + i * 20 + ")");
                        }
                        if (allyushu != 0) {
                            // The last, short group starts right after the full groups and ends at
                            // the total row count.
                            patchResultStr.add(getString(R.string.wrong_subject_name) + (count * 20 + 1) + "-" + (count * 20 + allyushu) + ")");
                        }

                        recordSolveBean.setErrorRecord(patchResultStr);
                        // The result is wrapped in BaseBean to match the type that compatResult
                        // takes.
                        return Observable.just(new BaseBean(recordSolveBean));
                    }
                }).compose(RxHttpReponseCompat.compatResult()).
                subscribe(new ProgressDialogSubcriber<WrongTopicRecordBean>(this, refresh) {
                    @Override
                    public void onNext(WrongTopicRecordBean recordSolveBean) {
                        // Only the first successful result is cached for the filter menus; later
                        // results only update the group list.
                        if (first) {
                            WrongTopicRecordActivity.this.recordSolveBean = recordSolveBean;
                            first = false;
                        }
                        wrongTopicRecordAdapter.setNewData(recordSolveBean.getErrorRecord());
                        // The empty view is reset after every load and after every error, so an
                        // empty or failed result still shows it.
                        setEmptyData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setEmptyData();
                    }
                });
    }

    //题目来源 题目类型 题目难度
    @OnClick({R.id.tv_type, R.id.tv_source, R.id.tv_difficult})
    public void onViewClicked(View view) {
        // Without a cached result there are no options to show. This is the case when logged out,
        // so the user is asked to log in.
        if (recordSolveBean == null) {
            LGWToastUtils.showShort(R.string.please_login);
            return;
        }
        List<RecordSolveBean.SourcesBean> sourcesBeans = new ArrayList<>();
        sourcesBeans.clear();
        switch (view.getId()) {
            case R.id.tv_type:

                // Sections are the categories, which the TYPE case stores through setSectionId.
                sourcesBeans.addAll(recordSolveBean.getSections());
                // Inserting at 0 puts "all" at the top, ahead of the database entries.
                sourcesBeans.add(0, allsourcesBean);
                typeAdapter.setNewData(sourcesBeans);
                commonPopupWindow.showAsDropDown(tvType, 0, 0);


                setSelectType(TYPE,true);
                // Set here so that the item click in the window knows which filter the pick
                // applies to.
                chickTag = TYPE;
                break;
            case R.id.tv_source:
                sourcesBeans.addAll(recordSolveBean.getSources());
                sourcesBeans.add(0, allsourcesBean);
                typeAdapter.setNewData(sourcesBeans);
                commonPopupWindow.showAsDropDown(tvSource, 0, 0);

                setSelectType(ORIGINE,true);
                chickTag = ORIGINE;

                break;
            case R.id.tv_difficult:
                sourcesBeans.addAll(recordSolveBean.getLevels());
                sourcesBeans.add(0, allsourcesBean);
                typeAdapter.setNewData(sourcesBeans);
                commonPopupWindow.showAsDropDown(tvDifficult, 0, 0);

                setSelectType(DIFFICUT,true);
                chickTag = DIFFICUT;
                break;
        }
    }

    Boolean ischeck;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the groups after the user returns from the redo
        // screen.
        getData();
    }

    public void setEmptyData() {
        // The empty layout is inflated without a parent each time this is called.
        wrongTopicRecordAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null));
    }
}
