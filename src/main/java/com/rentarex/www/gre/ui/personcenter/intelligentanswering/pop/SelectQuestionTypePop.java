/*
 * Shows a centered popup with question-type choices in a two-column grid, lets the user pick one,
 * and passes the chosen title to a listener when OK is pressed. Content setup finds the views,
 * creates the lists and adapter, and then requests the types. The response fills two parallel
 * lists, sections and sources, and the type field decides which one the adapter shows. The
 * selection is stored as a check flag on the items, so the OK handler scans the shown list for the
 * first checked item. setType can switch the shown list after loading, and showPop builds the
 * XPopup holder once and reuses it.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomQuestionTypeBean;
import com.rentarex.www.gre.bean.answer.RoomRewardBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.SelectQuestionTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectQuestionTypePop extends CenterPopupView {

    /**
     * Values for type. Any value other than TYPE_SECTION makes the popup show the source list (see
     * initData and setType).
     */
    public static final String TYPE_SECTION = "TYPE_SECTION";//科目
    public static final String TYPE_SOURCE = "TYPE_SOURCE";//来源
    /**
     * Holder returned by the XPopup builder on the first showPop. Once it is non-null, later calls
     * only call show().
     */
    private BasePopupView show;
    /**
     * Kept so that a title set before the views exist can be applied in findView.
     */
    private String title;
    private Context context;
    private String type;
    private TextView tvTilte;
    private TextView tvOk;
    private TextView tvCancel;
    private OnContentListener rightListener;
    private RecyclerView rvContent;
    /**
     * The list currently bound to the adapter. It is pointed at dataSection or dataSource rather
     * than copied, so check flags set on its items stay in that list.
     */
    private List<RoomRewardBean> dataBean;
    private List<RoomRewardBean> dataSection;
    private List<RoomRewardBean> dataSource;
    private SelectQuestionTypeAdapter mAdapter;

    /**
     * type picks which list is shown once the data arrives, and setType can change it later.
     */
    public SelectQuestionTypePop(Context context, String type) {
        super(context);
        this.context = context;
        this.type = type;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
        initRv();
        initData();
    }

    private void initRv() {
        dataSection = new ArrayList<>();
        dataSource = new ArrayList<>();
        dataBean = new ArrayList<>();
        rvContent.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new SelectQuestionTypeAdapter();
        mAdapter.bindToRecyclerView(rvContent);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: clicking position 2 of four items checks item 2 and clears items
                // 0, 1 and 3, so at most one item is checked afterwards.
                for (int i = 0; i < dataBean.size(); i++) {
                    if (i == position) {
                        dataBean.get(i).setIscheck(true);
                    } else
                        dataBean.get(i).setIscheck(false);
                }
                // A full refresh redraws both the newly checked cell and the previously checked
                // one.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {
        // The current user id is turned into a string by concatenating it with "". Only onNext is
        // handled here.
        HttpUtils.getRestApi().aiGetQuestionType("https://question.service.example/cn/app-api/submit-question", "" + Account.getUid(), 1)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<RoomQuestionTypeBean>(getContext()) {
                    @Override
                    public void onNext(RoomQuestionTypeBean bean) {
                        dataBean.clear();
                        //科目。
                        for (String s : bean.getSection()) {
                            RoomRewardBean b = new RoomRewardBean();
                            b.setTitle(s);
                            dataSection.add(b);
                        }
                        //来源
                        for (String s : bean.getSource()) {
                            RoomRewardBean b = new RoomRewardBean();
                            b.setTitle(s);
                            dataSource.add(b);
                        }
                        // Only TYPE_SECTION selects the section list. Every other type shows the
                        // source list.
                        if (type.equals(TYPE_SECTION)) {
                            dataBean = dataSection;
                        } else {
                            dataBean = dataSource;

                        }
                        // Replaces the adapter's content with the chosen list, which from then on
                        // is also the list the click and OK handlers read.
                        mAdapter.setNewData(dataBean);
                    }
                });

    }

    private void findView() {
        // Applies a title that setTvTilte stored before the views existed.
        tvTilte = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title))
            tvTilte.setText(title);
        rvContent = findViewById(R.id.recycle);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancle);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the first checked item's title. If nothing is checked or no listener
                // is set, nothing is sent. The popup closes in every case.
                if (rightListener != null) {
                    for (RoomRewardBean roomRewardBean : dataBean) {
                        if (roomRewardBean.getIscheck()) {
                            rightListener.onContent(roomRewardBean.getTitle());
                            break;
                        }
                    }
                }
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_select_question_pop;
    }


    /**
     * Stores the title and also sets it at once if the view already exists. Returns this so calls
     * can be chained.
     */
    public SelectQuestionTypePop setTvTilte(String title) {
        this.title = title;
        if (tvTilte != null)
            tvTilte.setText(title);
        return this;
    }

    /**
     * Before loading finishes (adapter or lists still null), only the field changes and initData
     * uses it later. Afterwards the shown list is swapped at once. TYPE_SECTION.equals means a
     * null type shows sources.
     */
    public SelectQuestionTypePop setType(String type) {
        this.type = type;
        if (mAdapter != null && dataSource != null) {
            if (TYPE_SECTION.equals(type))
                dataBean = dataSection;
            else
                dataBean = dataSource;
            mAdapter.setNewData(dataBean);
        }
        return this;


    }

    public SelectQuestionTypePop setOnRightListener(OnContentListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    /**
     * The first call builds the popup as a centered custom view that does not open the soft
     * keyboard. Later calls reuse it through show().
     */
    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context).autoOpenSoftInput(false).popupType(PopupType.Center).
                            asCustom(this)
                    .show()
            ;
        }
    }


    /**
     * Receives the title of the item chosen when OK is pressed.
     */
    public interface OnContentListener {
        void onContent(String string);
    }
}
