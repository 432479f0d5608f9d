/*
 * A centered dialog for choosing a reward amount from a three-column grid of preset values and
 * passing it to OnRewardListener, with success and failure panels kept in the same layout.
 * initPopupContent builds the preset list, whose last entry has an empty title, and sets up single
 * selection; the OK button takes the adapter's own value first and the checked item's title
 * second. The field ld is shared: it first holds the total shown in the header and is then
 * overwritten by the chosen amount. showType decides which of the three panels init makes visible,
 * so it has to be set before showPop.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.RoomRewardBean;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.RewardItemAdapter;
import com.rentarex.www.gre.util.LGWToastUtils;

import java.util.ArrayList;

/**
 * 描述：打赏pop
 */
public class RewardPop extends CenterPopupView {
    private RecyclerView recycle;
    private RewardItemAdapter rewardItemAdapter;
    private Context context;
    private TextView tvOk;
    private OnRewardListener onRewardListener;
    private BasePopupView show;
    private TextView tvLdAllNumber;
    private String ld;
    /**
     * One grid item per entry, in this order; the final empty title can never produce an amount
     * through selection alone.
     */
    private String[] lds = {"10", "50", "100", "200", "500", ""};
    private ArrayList<RoomRewardBean> intelligentAskTypeBeans;
    private TextView tvfailOk;
    private TextView tvSuccessOk;
    private LinearLayout llDefault;
    private LinearLayout llOk;
    private LinearLayout llFail;
    public static final int SHOW_TYPE_DEDAULT = 99;
    public static final int SHOW_TYPE_OK = 100;
    public static final int SHOW_TYPE_FAIL = 101;
    /**
     * Any value other than SHOW_TYPE_DEDAULT or SHOW_TYPE_OK ends up showing the failure panel.
     */
    private int showType = SHOW_TYPE_DEDAULT;
    private String reward = "";

    public RewardPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reward_parent;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        initView();
        recycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rewardItemAdapter = new RewardItemAdapter();
        recycle.setAdapter(rewardItemAdapter);

        // The same list is handed to the adapter by setNewData, so an item's position in the grid
        // equals its index here.
        intelligentAskTypeBeans = new ArrayList<>();
        for (String s : lds) {
            RoomRewardBean roomRewardBean = new RoomRewardBean();
            roomRewardBean.setTitle(s);
            intelligentAskTypeBeans.add(roomRewardBean);
        }
        rewardItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Exactly one item is checked after a click: the clicked one is set and every
                // other one is cleared.
                for (int i = 0; i < intelligentAskTypeBeans.size(); i++) {
                    if (i == position) {
                        intelligentAskTypeBeans.get(i).setIscheck(true);
                    } else {
                        intelligentAskTypeBeans.get(i).setIscheck(false);
                    }
                }
                rewardItemAdapter.notifyDataSetChanged();
            }
        });
        rewardItemAdapter.setNewData(intelligentAskTypeBeans);
        // ld is whatever setTvLdAllNumber stored before inflation; if nothing was stored,
        // String.format renders the null as "null".
        tvLdAllNumber.setText(String.format("您的雷豆总数：%s个", ld));
    }

    private void initView() {
        recycle = (RecyclerView) findViewById(R.id.recycle);
        tvOk = (TextView) findViewById(R.id.tv_ok);
        tvfailOk = (TextView) findViewById(R.id.tv_fail);
        tvLdAllNumber = (TextView) findViewById(R.id.tv_ld_all_number);
        llDefault = (LinearLayout) findViewById(R.id.ll_default);
        llOk = (LinearLayout) findViewById(R.id.ll_ok);
        llFail = (LinearLayout) findViewById(R.id.ll_fail);
        tvSuccessOk = (TextView) findViewById(R.id.tv_success_ok);
        tvSuccessOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty value from the adapter takes priority over the checked item.
                reward = rewardItemAdapter.getRewardNum();
                if (TextUtils.isEmpty(reward)) {
                    ld = "";
                    // The first checked item wins; choosing the empty-titled last item leaves ld
                    // empty and leads to the toast below.
                    for (RoomRewardBean roomRewardBean : intelligentAskTypeBeans) {
                        if (roomRewardBean.getIscheck()) {
                            ld = roomRewardBean.getTitle();
                            break;
                        }
                    }
                } else {
                    ld = reward;
                }

                // On empty input the dialog stays open so the user can choose again; only a
                // non-empty amount is reported and dismisses it.
                if (TextUtils.isEmpty(ld)) {
                    LGWToastUtils.showShort("你还未选择雷豆");
                } else {
                    if (onRewardListener != null) {
                        onRewardListener.onReward(ld);
                    }
                    dismiss();
                }
            }
        });
        tvfailOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Returns early while the layout has not been inflated, since the panels have not been
        // found yet.
        if (llOk == null)
            return;
        if (showType == SHOW_TYPE_DEDAULT) {
            llDefault.setVisibility(View.VISIBLE);
            llOk.setVisibility(View.GONE);
            llFail.setVisibility(View.GONE);
        } else if (showType == SHOW_TYPE_OK) {
            llOk.setVisibility(View.VISIBLE);
            llDefault.setVisibility(View.GONE);
            llFail.setVisibility(View.GONE);
        } else {
            llOk.setVisibility(View.GONE);
            llDefault.setVisibility(View.GONE);
            llFail.setVisibility(View.VISIBLE);
        }
    }

    public RewardPop setOnRewardListener(OnRewardListener onRewardListener) {
        this.onRewardListener = onRewardListener;
        return this;
    }

    /**
     * Stores the total and updates the header only if the view exists; otherwise initPopupContent
     * writes it later.
     */
    public RewardPop setTvLdAllNumber(String ld) {
        this.ld = ld;
        if (tvLdAllNumber != null)
            tvLdAllNumber.setText(String.format("您的雷豆总数：%s个", ld));
        return this;
    }

    public RewardPop showType(int showType) {
        this.showType = showType;
        return this;
    }

    public interface OnRewardListener {
        void onReward(String leidou);
    }

    public void showPop() {
        // After the first call the same wrapper is reused and shown again, so init reapplies the
        // current showType without rebuilding the list.
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }
}
