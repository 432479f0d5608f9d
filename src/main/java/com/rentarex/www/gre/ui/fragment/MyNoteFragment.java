/*
 * Lists the notes saved for one question category, read from the local database rather than the
 * network. The value passed to newInstance is a string resource id (fill blank, reading or math),
 * which onLazyLoad maps to category id 1, 2 or 3 and keeps in tagType. getdata queries ten notes
 * per page for the uid stored in preferences, builds display beans with source and category names,
 * and feeds them through the same result transform and progress subscriber used for HTTP calls.
 * Refresh, load-more and error rollback share the page field.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.NoteData;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.db.table.CustomCollectTable;
import com.rentarex.www.gre.db.table.X2_question_cat;
import com.rentarex.www.gre.db.table.X2_question_cat_Table;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_source_Table;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_questions_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;
import com.rentarex.www.gre.ui.adapter.MyNoteAdapter;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class MyNoteFragment extends BaseFragment {

    @BindView(R.id.recycle_single)
    RecyclerView recycleSingle;
    MyNoteAdapter noteAdapter;

    public static MyNoteFragment newInstance(int item_type) {
        MyNoteFragment f = new MyNoteFragment();
        Bundle b = new Bundle();
        b.putInt("PINT", item_type);
        f.setArguments(b);
        return f;
    }

    int id = 1;
    int item_type;
    /**
     * Category ids passed as catId to the query. tagType holds whichever one the item type
     * selected.
     */
    int typeFill = 1;
    int typeRead = 2;
    int typeMath = 3;

    @Override
    public void onLazyLoad() {
        item_type = getArguments().getInt("PINT");
       // The adapter is created before getdata so that the result callbacks have a list to fill.
       noteAdapter = new MyNoteAdapter(getContext());
        // The cases are keyed by string resource ids. An item type matching none of them sends no
        // first request, and tagType keeps its default of 1.
        switch (item_type){
            case R.string.fill_blank:
                // The assignment stores the category in tagType and also passes it as catId. page
                // is still 1 on the first load.
                getdata(tagType = typeFill,page);
                break;
            case R.string.reading:
                getdata(tagType = typeRead,page);
                break;
            case R.string.math:
                getdata(tagType = typeMath,page);
                break;
        }
        recycleSingle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleSingle.setAdapter(noteAdapter);
        noteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current rows so that the position indexes the shown list,
                // then opens that question offline by its id.
                List<NoteData.NotesBean> data = adapter.getData();
                SubjectDetailActivity.start(getActivity(), "",data.get(position).getQuestionId(), SubjectDetailActivity.OFFLINE);
            }
        });
        noteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the shared page before querying the next ten notes.
                getdata(tagType,++page);
            }
        }, recycleSingle);
    }

    @Override
    public void refreshFunction() {
        page = 1;
        getdata(tagType,1);
    }

    @Override
    public void init() {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_single_pratice;
    }

    @Override
    public boolean useRefresh() {
        return true;
    }

    /**
     * Matches the query's limit of 10, so a page with fewer rows marks the end.
     */
    private int pageSize = 10;
    int page = 1;

    int tagType = 1;

    /**
     * Takes the category id first and the page second, which is the reverse order of
     * MyMessageListFragment.getdata.
     */
    public void getdata(int catId, int page) {

        // flatMap over a single item defers the login check and the queries until subscription,
        // and puts their result into the same Rx chain as network calls.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<List<NoteData.NotesBean>>>>() {
            @Override
            public ObservableSource apply(Integer integer) throws Exception {
                // Without a login, the stream from StringUtil.loginOut() is returned and no query
                // runs.
                if (!Account.isLogin()) {
                    return StringUtil.loginOut();
                }
                List<NoteData.NotesBean> list = new ArrayList<>();
                // Left-joins each note to its question and keeps notes in this category that
                // belong to the stored uid. Rows are ordered newest createTime first, grouped by
                // createTime, and paged by limit 10 with offset (page-1)*10, so page 3 returns
                // rows 21 to 30.
                List<CustomCollectTable> collectTables = SQLite.select(X2_user_note_Table.updateTime.withTable(),X2_user_note_Table.createTime.withTable(), X2_user_note_Table.questionId.withTable(),
                        X2_questions_Table.details.withTable(),
                        X2_user_note_Table.noteContent.withTable(),
                        X2_questions_Table.stem.withTable(),
                        X2_questions_Table.sourceId.withTable(),
                        X2_questions_Table.catId.withTable())
                        .from(X2_user_note.class)
                        .leftOuterJoin(X2_questions.class)
                        .on(X2_user_note_Table.questionId.eq(X2_questions_Table.id.withTable()))
                        .where(X2_questions_Table.catId.eq(catId),X2_user_note_Table.uid.eq(SharedPreferencesUtils.getUid()))
                        .orderBy(X2_user_note_Table.createTime.withTable(),false)
                        .groupBy(X2_user_note_Table.createTime.withTable())
                        .limit(10)
                        .offset((page-1)*10)
                        .queryCustomList(CustomCollectTable.class);
                for (CustomCollectTable collectTable : collectTables
                ) {
                    // Source and category names are looked up per row. A missing row or name
                    // becomes an empty string, so the beans never carry null names.
                    X2_question_source source = SQLite.select().from(X2_question_source.class).where(X2_question_source_Table.id.eq(collectTable.getSourceId())).querySingle();
                    X2_question_cat cat = SQLite.select().from(X2_question_cat.class).where(X2_question_cat_Table.id.eq(collectTable.getCatId())).querySingle();
                    NoteData.NotesBean bean = new NoteData.NotesBean();
                    if (source!=null &&  source.getName()!=null) {
                        bean.setSourceName(source.getName());
                    } else {
                        bean.setSourceName("");
                    }
                    if (cat != null && cat.getName() != null) {
                        bean.setCatName(cat.getName());
                    } else {
                        bean.setCatName("");
                    }
                    LogUtils.e(collectTable.getUpdateTime());
                    // createTime is multiplied by 1000L into milliseconds as a long before
                    // formatting, so 1,600,000,000 becomes 1,600,000,000,000.
                    bean.setCreateTime(TimeUtils.millis2String(collectTable.getCreateTime()*1000L));
                    // Falls back to the question stem when the details are null or empty.
                    bean.setDetails(TextUtils.isEmpty(collectTable.getDetails()) ? collectTable.getStem() : collectTable.getDetails());
                    bean.setNoteContent(collectTable.getNoteContent());
                    bean.setQuestionId(collectTable.getQuestionId()+"");
                    list.add(bean);
                }
                // Wrapped in a BaseBean so that compatResult yields the plain list the subscriber
                // expects.
                return Observable.just(new BaseBean(list));

            }
        }).compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<List<NoteData.NotesBean>>(getActivity(), swipeRefreshLayout) {
                    @Override
                    public void onNext(List<NoteData.NotesBean> o) {
                        // Page 1 replaces the shown notes (first load or refresh), and later pages
                        // are appended.
                        if (page==1){
                            noteAdapter.setNewData(o);
                        }else
                            noteAdapter.addData(o);
                        noteAdapter.loadMoreComplete();
                        // Example: a page of 4 notes is below pageSize 10, so no further load-more
                        // is offered.
                        if (o != null && o.size() < pageSize) {
                            noteAdapter.loadMoreEnd();
                        }
                        noteAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only if the field still equals the failed page. If page 2
                        // fails, the field returns to 1 and the next load-more retries page 2.
                        if (page > 1 && MyNoteFragment.this.page == page)
                            MyNoteFragment.this.page--;
                        noteAdapter.loadMoreComplete();
                        noteAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }
}
