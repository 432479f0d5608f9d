/*
 * Lists questions from the local database in one of three views, picked by the caller with a
 * string resource id: questions the user answered, questions the user collected, or one 20-row
 * page of answers not marked correct. init sets the title and filter bar for that view, builds one
 * popup shared by all filter headers, and starts the first load. getData runs the view's query
 * inside an RxJava Observable and hands the result to the adapter. The two paged views share the
 * page counter and recordSolveRequestBean with the load-more, pull-to-refresh, filter-pick and
 * onResume paths, each of which resets or advances page before calling getData. Filter option
 * lists come from the last loaded RecordSolveBean, so the type, source and difficulty popups open
 * only after a load has succeeded.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.responsebean.RecordSolveBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.CustomDoSubjectTable;
import com.rentarex.www.gre.db.table.X2_question_cat;
import com.rentarex.www.gre.db.table.X2_question_cat_Table;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.PopWindowRecordAdapter;
import com.rentarex.www.gre.ui.adapter.RecordSolveAdapter;
import com.rentarex.www.gre.ui.widget.CommonPopupWindow;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class RecordSolveProblemActivity extends BaseActivity {
    Boolean ischeck;


    @BindView(R.id.tv_type)
    DrawableCenterTextView tvType;
    @BindView(R.id.tv_source)
    DrawableCenterTextView tvSource;
    @BindView(R.id.tv_difficult)
    DrawableCenterTextView tvDifficult;
    @BindView(R.id.tv_situation)
    DrawableCenterTextView tvSituation;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    /**
     * Slot ids for the four filter headers. chickTag holds one of them to record which header
     * opened the popup, and setSelectType uses them to pick the header to restyle.
     */
    final int TYPE = 0;
    final int ORIGINE = 1;
    final int DIFFICUT = 2;
    final int SITATION = 3;
    /**
     * Stays -1 until a header opens the popup. While it is -1, a popup item click matches no case
     * in the click switch but still reloads page 1.
     */
    int chickTag = -1;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    RecordSolveAdapter recordSolveAdapter;
    /**
     * One-based page of the paged list. Load-more increments it; refresh, a filter pick and
     * onResume set it back to 1. getRecordWrongDetailBean reads it to decide between replacing and
     * appending rows, so it must be set before getData is called.
     */
    int page = 1;
    /**
     * Holds the string resource id passed as "PINT". init uses it to choose the title, and getData
     * uses it to choose which query to run. It is -1 when the extra is absent, and then getData
     * matches no branch and loads nothing.
     */
    public int TypeSourse;
    /**
     * Last result delivered to getRecordWrongDetailBean. It is null until the first load succeeds,
     * and onViewClicked takes the section, level and source option lists from it.
     */
    RecordSolveBean recordSolveBean;
    CommonPopupWindow commonPopupWindow;
    private RecyclerView recyclerViewSelect;
    private PopWindowRecordAdapter typeAdapter;
    /**
     * Shared "All" entry placed first in every popup list. Its id is empty, so the
     * TextUtils.isEmpty checks in getData add no condition for the filter it is picked for.
     */
    private RecordSolveBean.SourcesBean allsourcesBean;
    /**
     * Current filters and page for the query. For the wrong-record view it also carries the page
     * sent by the caller.
     */
    RecordSolveRequestBean recordSolveRequestBean;

    /**
     * type must be one of the string resource ids that init and getData switch on. The request
     * bean is read back only by the wrong_topic_record branch; the other two views replace it with
     * a fresh one in init.
     */
    public static void start(Context context, int type, RecordSolveRequestBean recordSolveRequestBean) {
        Intent intent = new Intent(context, RecordSolveProblemActivity.class);
        intent.putExtra("PINT", type);
        intent.putExtra("Serializable", recordSolveRequestBean);
        context.startActivity(intent);
    }

    public RecordSolveProblemActivity() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_record_solve_problem;
    }

    @Override
    public void init() {
        // Starts with no filters set. Only the wrong-record branch replaces it with the bean sent
        // through the intent.
        recordSolveRequestBean = new RecordSolveRequestBean();
        TypeSourse = getIntent().getIntExtra("PINT", -1);
        switch (TypeSourse) {
            case R.string.topic_collection:
                setTv_title(R.string.topic_collection);
                tvSituation.setVisibility(View.GONE);
                break;
            case R.string.record_solve_problem:
                setTv_title(R.string.record_solve_problem);
                break;
            case R.string.wrong_topic_record:
                recordSolveRequestBean = (RecordSolveRequestBean) getIntent().getSerializableExtra("Serializable");
                // The title shows the row range of the requested 20-row page. For example, page 3
                // gives (3 - 1) * 20 + 1 = 41 and 3 * 20 = 60, so the title ends in "(41-60)",
                // matching the offset of 40 and limit of 20 used in getData.
                setTv_title(getString(R.string.wrong_topic_record) + "(" + ((recordSolveRequestBean.getPage() - 1) * 20 + 1) + "-" + (recordSolveRequestBean.getPage() * 20) + ")");
                // This view has no filter bar, so none of the popup paths can be reached from it.
                linearTop.setVisibility(View.GONE);
                break;
        }
        setTopLeftButton();

        // One popup serves all four headers. It is full width and 70% of the screen height, and
        // onViewClicked swaps its list contents before each show.
        commonPopupWindow = new CommonPopupWindow(this, R.layout.recycler_view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (MeasureUtil.getScreenHeight(this) * 0.7)) {
            @Override
            protected void initView() {
                View view = getContentView();
                recyclerViewSelect = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerViewSelect.setLayoutManager(new LinearLayoutManager(RecordSolveProblemActivity.this));
                recyclerViewSelect.addItemDecoration(new DividerItemDecoration(RecordSolveProblemActivity.this, DividerItemDecoration.VERTICAL));
                typeAdapter = new PopWindowRecordAdapter(RecordSolveProblemActivity.this);
                recyclerViewSelect.setAdapter(typeAdapter);
            }

            @Override
            protected void initEvent() {
                typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        RecordSolveBean.SourcesBean sourcesBean = (RecordSolveBean.SourcesBean) adapter.getData().get(position);
                        // chickTag tells which filter the picked entry belongs to. Each case shows
                        // the entry name on its header and stores the entry id into the matching
                        // request field, which getData reads on the next query.
                        switch (chickTag) {
                            case TYPE:
                                tvType.setText(sourcesBean.getName());
                                recordSolveRequestBean.setSectionId(sourcesBean.getId());
                                break;
                            case ORIGINE:
                                tvSource.setText(sourcesBean.getName());
                                recordSolveRequestBean.setSourceId(sourcesBean.getId());
                                break;
                            case DIFFICUT:
                                tvDifficult.setText(sourcesBean.getName());
                                recordSolveRequestBean.setLevelId(sourcesBean.getId());
                                break;
                            case SITATION:
                                tvSituation.setText(sourcesBean.getName());
                                recordSolveRequestBean.setState(sourcesBean.getId());
                                break;
                        }
                        // Going back to page 1 makes getRecordWrongDetailBean replace the list
                        // instead of appending the new filter's rows to the old ones.
                        page = 1;
                        getData(page);
                        commonPopupWindow.getPopupWindow().dismiss();
                    }
                });

                // Whichever way the popup closes, every header returns to its unhighlighted look
                // and the window alpha returns to 1.
                getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        commonPopupWindow.setWindowBackgroundAlpha(1f);
                        ischeck = false;
                        setSelectType(TYPE, false);
                        setSelectType(ORIGINE, false);
                        setSelectType(DIFFICUT, false);
                        setSelectType(SITATION, false);
                    }
                });
            }


        };
        // Built here and not per click, so the same entry heads every option list.
        allsourcesBean = new RecordSolveBean.SourcesBean("", getResources().getString(R.string.all));
        recordSolveAdapter = new RecordSolveAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(recordSolveAdapter);
        recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Keeps the load-more footer from firing when the first page does not fill the screen.
        recordSolveAdapter.disableLoadMoreIfNotFullPage(recycle);
        // Each scroll to the end asks for the next page. getRecordWrongDetailBean then appends the
        // rows because page is no longer 1.
        recordSolveAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData(page);
            }
        }, recycle);
        getData(page);

        // Opens the detail screen for the tapped row, passing its library id string (stored
        // negated by getData), its question id and the OFFLINE mode.
        recordSolveAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecordSolveBean.QuestionsBean> questionsBeans = adapter.getData();
                SubjectDetailActivity.start(RecordSolveProblemActivity.this, questionsBeans.get(position).getLibId(), questionsBeans.get(position).getQuestionId(), SubjectDetailActivity.OFFLINE);
            }
        });
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    /**
     * Pull-to-refresh reloads from the first page with the current filters kept.
     */
    @Override
    public void refreshFunction() {
        page = 1;
        getData(page);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }


    @OnClick({R.id.tv_type, R.id.tv_difficult, R.id.tv_situation, R.id.tv_source})
    public void onViewClicked(View view) {
        // A uid of -1 is taken as logged out. In that case the popup is not shown and a login
        // prompt appears.
        if (SharedPreferencesUtils.getUid() == -1) {
            LGWToastUtils.showShort(R.string.please_login);
            return;
        }
        // The situation list is built locally, so only that header can open before the first load.
        // The other headers need the option lists stored in recordSolveBean.
        if (recordSolveBean == null && view.getId() != R.id.tv_situation) {
            return;
        }
        List<RecordSolveBean.SourcesBean> list = new ArrayList<>();
        list.clear();
        switch (view.getId()) {
            case R.id.tv_type:
                list.addAll(recordSolveBean.getSections());
                // The "All" entry goes in at index 0 after the loaded options, so it is always
                // listed first.
                list.add(0, allsourcesBean);
                typeAdapter.setNewData(list);
                commonPopupWindow.showAsDropDown(tvType, 0, 0);
                setSelectType(TYPE, true);
                chickTag = TYPE;
                break;
            case R.id.tv_difficult:
                list.addAll(recordSolveBean.getLevels());
                list.add(0, allsourcesBean);
                typeAdapter.setNewData(list);
                commonPopupWindow.showAsDropDown(tvDifficult, 0, 0);
                setSelectType(DIFFICUT, true);
                chickTag = DIFFICUT;
                break;
            case R.id.tv_situation:
                // These ids "1" and "2" become the state filter, which the answered-questions
                // query compares to X2_user_answer.correct. That branch is the only one that reads
                // the state.
                List<RecordSolveBean.SourcesBean> situationList = new ArrayList<>();
                situationList.add(new RecordSolveBean.SourcesBean("1", getResources().getString(R.string.correct)));
                situationList.add(new RecordSolveBean.SourcesBean("2", getResources().getString(R.string.error)));
                situationList.add(0, allsourcesBean);
                typeAdapter.setNewData(situationList);
                commonPopupWindow.showAsDropDown(tvSituation, 0, 0);
                setSelectType(SITATION, true);
                chickTag = SITATION;
                break;
            case R.id.tv_source:
                list.addAll(recordSolveBean.getSources());
                list.add(0, allsourcesBean);
                typeAdapter.setNewData(list);
                commonPopupWindow.showAsDropDown(tvSource, 0, 0);
                setSelectType(ORIGINE, true);
                chickTag = ORIGINE;
                break;
        }
    }

    /**
     * Highlighted means the primary colour with an up arrow; otherwise black text with a down
     * arrow. The arrow is drawn 13 by 7 dp on the right side.
     */
    private void setSelectType(int type, boolean ischeck) {
        switch (type) {
            case TYPE:
                tvType.setTextColor(ischeck ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvType.setDrawable(DrawableCenterTextView.RIGHT, ischeck ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));
                break;
            case DIFFICUT:
                tvDifficult.setTextColor(ischeck ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvDifficult.setDrawable(DrawableCenterTextView.RIGHT, ischeck ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));
                break;
            case ORIGINE:
                tvSource.setTextColor(ischeck ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvSource.setDrawable(DrawableCenterTextView.RIGHT, ischeck ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));
                break;
            case SITATION:
                tvSituation.setTextColor(ischeck ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.font_black));
                tvSituation.setDrawable(DrawableCenterTextView.RIGHT, ischeck ? getResources().getDrawable(R.drawable.vector_drawable_ct_up) : getResources().getDrawable(R.drawable.vector_drawable_ct_down), SizeUtils.dp2px(13), SizeUtils.dp2px(7));
                break;
        }
    }


    /**
     * Chooses the query by TypeSourse. The two paged views copy page into the request bean before
     * querying, while the wrong-record view keeps the page it was started with and ignores the
     * argument.
     */
    public void getData(int page) {
        switch (TypeSourse) {
            case R.string.record_solve_problem:
                recordSolveRequestBean.setPage(page);
                // Observable.just(1).flatMap defers the database work until subscription. Anything
                // thrown inside apply therefore reaches the subscriber's onError instead of
                // escaping getData.
                getRecordWrongDetailBean(Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<RecordSolveBean>>>() {
                    @Override
                    public ObservableSource apply(@NonNull Integer integer) throws Exception {
                        // If the user is logged out, the stream returned by StringUtil.loginOut
                        // replaces the query result.
                        if (!Account.isLogin()) {
                            return StringUtil.loginOut();
                        }
                        RecordSolveBean recordSolveBean = new RecordSolveBean();
                        // Sections and sources are read in full from their tables on every page
                        // load. The popups later show these lists.
                        List<X2_question_cat> x2_question_cats = SQLite.select().from(X2_question_cat.class).queryList();
                        List<RecordSolveBean.SourcesBean> sectionsBeans = new ArrayList<>();
                        for (X2_question_cat question_cat : x2_question_cats) {
                            RecordSolveBean.SourcesBean sourcesBean = new RecordSolveBean.SourcesBean();
                            sourcesBean.setId(question_cat.getId() + "");
                            sourcesBean.setName(question_cat.getName());
                            sectionsBeans.add(sourcesBean);
                        }
                        recordSolveBean.setSections(sectionsBeans);

                        List<X2_question_source> x2_question_sources = SQLite.select().from(X2_question_source.class).queryList();
                        List<RecordSolveBean.SourcesBean> sourcesBeans = new ArrayList<>();
                        for (X2_question_source question_source : x2_question_sources) {
                            RecordSolveBean.SourcesBean sourcesBean = new RecordSolveBean.SourcesBean();
                            sourcesBean.setId(question_source.getId() + "");
                            sourcesBean.setName(question_source.getName());
                            sourcesBeans.add(sourcesBean);
                        }
                        recordSolveBean.setSources(sourcesBeans);

                        // Difficulty options are fixed, with ids 1 to 3, which the level filter
                        // compares to X2_questions.levelId.
                        List<RecordSolveBean.SourcesBean> levelsBeans = new ArrayList<>();
                        levelsBeans.add(new RecordSolveBean.SourcesBean("1", "easy"));
                        levelsBeans.add(new RecordSolveBean.SourcesBean("2", "medium"));
                        levelsBeans.add(new RecordSolveBean.SourcesBean("3", "hard"));
                        recordSolveBean.setLevels(levelsBeans);


                        // Base condition: answers of the current uid whose is_change is not 2.
                        // Each filter below is ANDed on only when its id is non-empty.
                        OperatorGroup operatorGroup = OperatorGroup.clause();
                        operatorGroup.and(X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()));
                        operatorGroup.and(X2_user_answer_Table.is_change.notEq(2));


                        // The stored id strings are turned into ints with StringUtil.string2int
                        // before the comparison.
                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSectionId())) {
                            operatorGroup.and(X2_questions_Table.catId.eq(StringUtil.string2int(recordSolveRequestBean.getSectionId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSourceId())) {
                            operatorGroup.and(X2_questions_Table.sourceId.eq(StringUtil.string2int(recordSolveRequestBean.getSourceId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getLevelId())) {
                            operatorGroup.and(X2_questions_Table.levelId.eq(StringUtil.string2int(recordSolveRequestBean.getLevelId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getState())) {
                            operatorGroup.and(X2_user_answer_Table.correct.eq(StringUtil.string2int(recordSolveRequestBean.getState())));
                        }


                        // Left-joins each answer to its question and sorts newest first by answer
                        // id, 10 rows per page. For example, page 3 gives offset (3 - 1) * 10 =
                        // 20, so rows 21 to 30. The selected columns are mapped into
                        // CustomDoSubjectTable.
                        List<CustomDoSubjectTable> list = SQLite.select(X2_user_answer_Table.createTime.withTable(),
                                X2_user_answer_Table.questionId.withTable(), X2_questions_Table.details.withTable(), X2_user_answer_Table.useTime.withTable(),
                                X2_questions_Table.stem.withTable(), X2_user_answer_Table.libId.withTable(), X2_questions_Table.sourceId.withTable(), X2_questions_Table.catId.withTable())
                                .from(X2_user_answer.class)
                                .leftOuterJoin(X2_questions.class)
                                .on(X2_user_answer_Table.questionId.eq(X2_questions_Table.id.withTable()))
                                .where(operatorGroup)
                                .orderBy(X2_user_answer_Table.id.withTable(), false)
                                .limit(10)
                                .offset((recordSolveRequestBean.getPage() - 1) * 10)
                                .queryCustomList(CustomDoSubjectTable.class);
                        List<RecordSolveBean.QuestionsBean> questionsBeans = new ArrayList<>();
                        if (ListUtils.isNotEmpty(list)) {
                            for (CustomDoSubjectTable x2_user_answer : list) {
                                // The source and section names are fetched with one query per row,
                                // not through the join.
                                X2_question_source question_source = SQLite.select().from(X2_question_source.class).where(X2_question_source_Table.id.eq(x2_user_answer.getSourceId())).querySingle();
                                // answers whose source is no longer present are skipped
                                if (question_source == null) {
                                    continue;
                                }
                                // A missing section, or one with no name, gives an empty section
                                // name and does not drop the row.
                                X2_question_cat question_cat = SQLite.select().from(X2_question_cat.class).where(X2_question_cat_Table.id.eq(x2_user_answer.getCatId())).querySingle();

                                RecordSolveBean.QuestionsBean questionsBeanNew = new RecordSolveBean.QuestionsBean();
                                questionsBeanNew.setSourceName(question_source.getName());
                                if (question_cat != null && question_cat.getName() != null) {
                                    questionsBeanNew.setSectionName(question_cat.getName());
                                } else {
                                    questionsBeanNew.setSectionName("");
                                }
                                // The library id is stored negated as a string. For example, 5
                                // becomes "-5", and the list click passes that value on to
                                // SubjectDetailActivity.
                                questionsBeanNew.setLibId(-x2_user_answer.getLibId() + "");
                                questionsBeanNew.setQuestionId(x2_user_answer.getQuestionId() + "");
                                // Shows the question details, falling back to the stem when
                                // details are empty.
                                questionsBeanNew.setDetails(TextUtils.isEmpty(x2_user_answer.getDetails()) ? x2_user_answer.getStem() : x2_user_answer.getDetails());
                                questionsBeanNew.setCreateTime(x2_user_answer.getCreateTime() + "");
                                questionsBeanNew.setUseTime(x2_user_answer.getUseTime() + "");
                                // The done-count comes from StringUtil.getCompleteNum for this
                                // question id.
                                questionsBeanNew.setDoNum(StringUtil.getCompleteNum(x2_user_answer.getQuestionId()) + "");
                                questionsBeans.add(questionsBeanNew);
                            }
                        }
                        recordSolveBean.setQuestions(questionsBeans);
                        return Observable.just(new BaseBean(recordSolveBean));
                    }
                }));
                break;
            // The collected-questions view builds the same option lists as above but filters on
            // the collection table. It has no state filter, and its situation header is hidden in
            // init.
            case R.string.topic_collection:
                recordSolveRequestBean.setPage(page);
                getRecordWrongDetailBean(Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<RecordSolveBean>>>() {
                    @Override
                    public ObservableSource apply(@NonNull Integer integer) throws Exception {
                        if (!Account.isLogin()) {
                            return StringUtil.loginOut();
                        }
                        RecordSolveBean recordSolveBean = new RecordSolveBean();
                        List<X2_question_cat> x2_question_cats = SQLite.select().from(X2_question_cat.class).queryList();
                        List<RecordSolveBean.SourcesBean> sectionsBeans = new ArrayList<>();
                        for (X2_question_cat question_cat : x2_question_cats) {
                            RecordSolveBean.SourcesBean sourcesBean = new RecordSolveBean.SourcesBean();
                            sourcesBean.setId(question_cat.getId() + "");
                            sourcesBean.setName(question_cat.getName());
                            sectionsBeans.add(sourcesBean);
                        }
                        recordSolveBean.setSections(sectionsBeans);

                        List<X2_question_source> x2_question_sources = SQLite.select().from(X2_question_source.class).queryList();
                        List<RecordSolveBean.SourcesBean> sourcesBeans = new ArrayList<>();
                        for (X2_question_source question_source : x2_question_sources) {
                            RecordSolveBean.SourcesBean sourcesBean = new RecordSolveBean.SourcesBean();
                            sourcesBean.setId(question_source.getId() + "");
                            sourcesBean.setName(question_source.getName());
                            sourcesBeans.add(sourcesBean);
                        }
                        recordSolveBean.setSources(sourcesBeans);

                        List<RecordSolveBean.SourcesBean> levelsBeans = new ArrayList<>();
                        levelsBeans.add(new RecordSolveBean.SourcesBean("1", "easy"));
                        levelsBeans.add(new RecordSolveBean.SourcesBean("2", "medium"));
                        levelsBeans.add(new RecordSolveBean.SourcesBean("3", "hard"));
                        recordSolveBean.setLevels(levelsBeans);

                        OperatorGroup operatorGroup = OperatorGroup.clause();
                        // Only rows for the current uid with iscollect equal to 1 are included.
                        operatorGroup.andAll(X2_question_collection_Table.uid.eq(SharedPreferencesUtils.getUid()), X2_question_collection_Table.iscollect.eq(1));

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSectionId())) {
                            operatorGroup.and(X2_questions_Table.catId.eq(StringUtil.string2int(recordSolveRequestBean.getSectionId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSourceId())) {
                            operatorGroup.and(X2_questions_Table.sourceId.eq(StringUtil.string2int(recordSolveRequestBean.getSourceId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getLevelId())) {
                            operatorGroup.and(X2_questions_Table.levelId.eq(StringUtil.string2int(recordSolveRequestBean.getLevelId())));
                        }


                        // Same paging as the answered view: 10 per page, newest collection id
                        // first. This select lists no libId or useTime column, so those fields of
                        // each mapped row are not filled from the query.
                        List<CustomDoSubjectTable> list = SQLite.select(X2_question_collection_Table.createTime.withTable(),
                                X2_question_collection_Table.questionId.withTable(), X2_questions_Table.details.withTable(),
                                X2_questions_Table.stem.withTable(), X2_questions_Table.sourceId.withTable(), X2_questions_Table.catId.withTable())
                                .from(X2_question_collection.class)
                                .leftOuterJoin(X2_questions.class)
                                .on(X2_question_collection_Table.questionId.eq(X2_questions_Table.id.withTable()))
                                .where(operatorGroup)
                                .orderBy(X2_question_collection_Table.id.withTable(), false)
                                .limit(10)
                                .offset((recordSolveRequestBean.getPage() - 1) * 10)
                                .queryCustomList(CustomDoSubjectTable.class);
                        List<RecordSolveBean.QuestionsBean> questionsBeans = new ArrayList<>();
                        if (ListUtils.isNotEmpty(list)) {
                            for (CustomDoSubjectTable x2_user_answer : list) {
                                X2_question_source question_source = SQLite.select().from(X2_question_source.class).where(X2_question_source_Table.id.eq(x2_user_answer.getSourceId())).querySingle();
                                X2_question_cat question_cat = SQLite.select().from(X2_question_cat.class).where(X2_question_cat_Table.id.eq(x2_user_answer.getCatId())).querySingle();

                                RecordSolveBean.QuestionsBean questionsBeanNew = new RecordSolveBean.QuestionsBean();
                                // Unlike the answered view, a missing source keeps the row and
                                // gives it an empty source name.
                                if (question_source != null && question_source.getName() != null) {
                                    questionsBeanNew.setSourceName(question_source.getName());
                                } else {
                                    questionsBeanNew.setSourceName("");
                                }
                                if (question_cat != null && question_cat.getName() != null) {
                                    questionsBeanNew.setSectionName(question_cat.getName());
                                } else {
                                    questionsBeanNew.setSectionName("");
                                }
                                questionsBeanNew.setQuestionId(x2_user_answer.getQuestionId() + "");
                                questionsBeanNew.setDetails(TextUtils.isEmpty(x2_user_answer.getDetails()) ? x2_user_answer.getStem() : x2_user_answer.getDetails());
                                questionsBeanNew.setCreateTime(x2_user_answer.getCreateTime() + "");
                                questionsBeanNew.setLibId(-x2_user_answer.getLibId() + "");
                                questionsBeanNew.setUseTime(x2_user_answer.getUseTime() + "");
                                questionsBeanNew.setDoNum(StringUtil.getCompleteNum(x2_user_answer.getQuestionId()) + "");
                                questionsBeans.add(questionsBeanNew);
                            }

                        }
                        recordSolveBean.setQuestions(questionsBeans);

                        return Observable.just(new BaseBean(recordSolveBean));
                    }
                }));
                break;
            // The wrong-record view has no login check and builds no option lists. It shows
            // exactly one 20-row page, fixed by the request bean from the intent.
            case R.string.wrong_topic_record:
                Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<List<RecordSolveBean.QuestionsBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<RecordSolveBean.QuestionsBean>>> apply(@NonNull Integer integer) throws Exception {
                        List<RecordSolveBean.QuestionsBean> list = new ArrayList<>();
                        OperatorGroup operatorGroup = OperatorGroup.clause();
                        // Answers of the current uid that are not marked correct (correct other
                        // than 1) and whose is_change is not 2. The section, source and level
                        // filters from the intent bean are ANDed on when present.
                        operatorGroup.andAll(X2_user_answer_Table.uid.eq(SharedPreferencesUtils.getUid()), X2_user_answer_Table.correct.notEq(1)).and(X2_user_answer_Table.is_change.notEq(2));
                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSectionId())) {
                            operatorGroup.and(X2_questions_Table.catId.eq(StringUtil.string2int(recordSolveRequestBean.getSectionId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getSourceId())) {
                            operatorGroup.and(X2_questions_Table.sourceId.eq(StringUtil.string2int(recordSolveRequestBean.getSourceId())));
                        }

                        if (!TextUtils.isEmpty(recordSolveRequestBean.getLevelId())) {
                            operatorGroup.and(X2_questions_Table.levelId.eq(StringUtil.string2int(recordSolveRequestBean.getLevelId())));
                        }


                        // 20 rows per page, newest answer first. For example, page 2 gives offset
                        // 20, so rows 21 to 40, which matches the range in the title.
                        List<CustomDoSubjectTable> list2 = SQLite.select(X2_user_answer_Table.createTime.withTable(),
                                X2_user_answer_Table.questionId.withTable(), X2_questions_Table.details.withTable(), X2_user_answer_Table.useTime.withTable(),
                                X2_questions_Table.stem.withTable(), X2_user_answer_Table.libId.withTable(), X2_questions_Table.sourceId.withTable(), X2_questions_Table.catId.withTable())
                                .from(X2_user_answer.class)
                                .leftOuterJoin(X2_questions.class)
                                .on(X2_user_answer_Table.questionId.eq(X2_questions_Table.id.withTable()))
                                .where(operatorGroup)
                                .orderBy(X2_user_answer_Table.id.withTable(), false)
                                .limit(20)
                                .offset((recordSolveRequestBean.getPage() - 1) * 20)
                                .queryCustomList(CustomDoSubjectTable.class);
                        if (ListUtils.isNotEmpty(list2)) {

                            for (CustomDoSubjectTable x2_user_answer : list2) {
                                X2_question_source question_source = SQLite.select().from(X2_question_source.class).where(X2_question_source_Table.id.eq(x2_user_answer.getSourceId())).querySingle();
                                X2_question_cat question_cat = SQLite.select().from(X2_question_cat.class).where(X2_question_cat_Table.id.eq(x2_user_answer.getCatId())).querySingle();

                                RecordSolveBean.QuestionsBean questionsBeanNew = new RecordSolveBean.QuestionsBean();
                                if (question_source != null && question_source.getName() != null) {
                                    questionsBeanNew.setSourceName(question_source.getName());
                                } else {
                                    questionsBeanNew.setSourceName("");
                                }
                                if (question_cat != null && question_cat.getName() != null) {
                                    questionsBeanNew.setSectionName(question_cat.getName());
                                } else {
                                    questionsBeanNew.setSectionName("");
                                }
                                questionsBeanNew.setQuestionId(x2_user_answer.getQuestionId() + "");
                                questionsBeanNew.setDetails(TextUtils.isEmpty(x2_user_answer.getDetails()) ? x2_user_answer.getStem() : x2_user_answer.getDetails());
                                questionsBeanNew.setCreateTime(x2_user_answer.getCreateTime() + "");
                                questionsBeanNew.setLibId(-x2_user_answer.getLibId() + "");
                                questionsBeanNew.setUseTime(x2_user_answer.getUseTime() + "");
                                questionsBeanNew.setDoNum(StringUtil.getCompleteNum(x2_user_answer.getQuestionId()) + "");
                                list.add(questionsBeanNew);

                            }
                        }


                        // The list is wrapped in BaseBean so that RxHttpReponseCompat.compatResult
                        // can unwrap it for the subscriber below.
                        return Observable.just(new BaseBean(list));
                    }
                }).compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressDialogSubcriber<List<RecordSolveBean.QuestionsBean>>(this, refresh) {

                    // The result always replaces the list. loadMoreEnd then stops further paging,
                    // because this view shows one fixed page.
                    @Override
                    public void onNext(List<RecordSolveBean.QuestionsBean> recordSolveBean) {
                        recordSolveAdapter.setNewData(recordSolveBean);
                        setEmptyData();
                        recordSolveAdapter.loadMoreComplete();
                        recordSolveAdapter.loadMoreEnd();

                    }

                    // On error the empty view is shown and paging is closed, the same as after a
                    // successful load.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setEmptyData();
                        recordSolveAdapter.loadMoreComplete();
                        recordSolveAdapter.loadMoreEnd();
                    }
                });
                break;
        }

    }

    /**
     * Subscribes the answered or collected stream and applies the result to the list. It also
     * stores the result, whose option lists feed the filter popups.
     */
    public void getRecordWrongDetailBean(Observable<BaseBean<RecordSolveBean>> observable) {
        observable.compose(RxHttpReponseCompat.compatResult()).subscribe(new ProgressDialogSubcriber<RecordSolveBean>(this, refresh) {

            @Override
            public void onNext(RecordSolveBean recordSolveBean) {
                // Kept for onViewClicked, even when the page holds no questions.
                RecordSolveProblemActivity.this.recordSolveBean = recordSolveBean;
                // Page 1 replaces the rows, so a refresh or filter change does not stack on old
                // results; later pages are appended.
                if (page == 1) {
                    recordSolveAdapter.setNewData(recordSolveBean.getQuestions());
                } else {
                    recordSolveAdapter.addData(recordSolveBean.getQuestions());
                }
                setEmptyData();
                recordSolveAdapter.loadMoreComplete();
                // A page with fewer than 10 questions is taken as the last one. Rows skipped in
                // the answered view (missing source) can shrink a page below 10 and so end paging
                // early.
                if (recordSolveBean != null && recordSolveBean.getQuestions().size() < 10) {
                    recordSolveAdapter.loadMoreEnd();
                }
            }

            // Only loadMoreComplete is called here, so load-more stays enabled and a later scroll
            // can ask again.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setEmptyData();
                recordSolveAdapter.loadMoreComplete();
            }
        });
    }

    /**
     * Inflates a fresh empty view on each call and gives it to the adapter, which shows it while
     * there are no rows.
     */
    public void setEmptyData() {
        View EmptyView = LayoutInflater.from(this).inflate(R.layout.layout_view_empty, null);
        recordSolveAdapter.setEmptyView(EmptyView);
    }

    /**
     * Reloads page 1 every time the screen comes back, for example after returning from the detail
     * screen. On the first resume this follows the load already started in init.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The null check skips the reload if init has not yet created the adapter.
        if (recordSolveAdapter != null) {
            page = 1;
            getData(page);
        }
    }
}
