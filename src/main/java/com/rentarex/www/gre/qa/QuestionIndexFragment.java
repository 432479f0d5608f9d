package com.rentarex.www.gre.qa;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.qa.adapter.GroupItemAdapter;
import com.rentarex.www.gre.qa.callback.LgIMLoginStateCallback;
import com.rentarex.www.gre.qa.data.GroupDetailModel;
import com.rentarex.www.gre.qa.data.GroupModel;
import com.rentarex.www.gre.qa.manager.JumpChatDetailManager;
import com.rentarex.www.gre.qa.mvp.QuestionAnswerContact;
import com.rentarex.www.gre.qa.mvp.QuestionAnswerPresenter;
import com.rentarex.www.gre.qa.ui.IMSearchMessageActivity;
import com.rentarex.www.gre.qa.ui.LGIMChatActivity;
import com.rentarex.www.gre.qa.view.PushPermisstionPop;
import com.rentarex.www.gre.qa.view.Q2ANotVipView;
import com.rentarex.www.gre.ui.BaseFragmentV2;
import com.rentarex.www.gre.ui.widget.rewarg_dialog.TipOpenWechatDialog;

import java.util.List;

public class QuestionIndexFragment extends BaseFragmentV2<QuestionAnswerContact.Presenter> implements QuestionAnswerContact.View {

    private LinearLayout linearlayoutNotify;
    private RecyclerView groupRV;
    private TextView etSearch;
    private TextView tvName;
    private NestedScrollView vipView;
    private Q2ANotVipView notVipView;
    private TextView vipDuration;
    private TextView btnOpenSystem;
    private ImageView btCloseNotifyTip;
    private GroupItemAdapter itemAdapter;
    private V2TIMConversationListener conversationListener;

    @Override
    protected QuestionAnswerContact.Presenter initPresenter() {
        return new QuestionAnswerPresenter(this);
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);

        linearlayoutNotify = view.findViewById(R.id.linearlayoutNotify);
        groupRV = view.findViewById(R.id.groupRV);
        etSearch = view.findViewById(R.id.etSearch);
        tvName = view.findViewById(R.id.tvName);
        vipView = view.findViewById(R.id.vipView);
        vipDuration = view.findViewById(R.id.vipDuration);
        btnOpenSystem = view.findViewById(R.id.btnOpenSystem);
        btCloseNotifyTip = view.findViewById(R.id.btCloseNotifyTip);
        notVipView = view.findViewById(R.id.notVipView);

        btnOpenSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushPermisstionPop pushPermisstionPop = new PushPermisstionPop(getActivity());
                pushPermisstionPop.showPop();
            }
        });
        btCloseNotifyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearlayoutNotify.setVisibility(View.GONE);
            }
        });

        notVipView.setMVipClickListener(new Q2ANotVipView.VipClickListener() {
            @Override
            public void openWechat() {
                showWechat();
            }

            @Override
            public void activeVip() {
                mPresenter.activeVip();
            }
        });

    }

    private void showWechat(){
        TipOpenWechatDialog tipOpenWechatDialog = new TipOpenWechatDialog();
        tipOpenWechatDialog.setContentListener(new TipOpenWechatDialog.AiTipCallBack() {
            @Override
            public void onSerivce() {
                try {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("没有安装微信");
                }
            }

            @Override
            public void onClose() {

            }
        });
        tipOpenWechatDialog.showDialog(getChildFragmentManager());
    }

    @Override
    protected void initView() {
        // session list
        itemAdapter = new GroupItemAdapter();
        groupRV.setLayoutManager(new LinearLayoutManager(requireContext()));
        groupRV.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LGIMChatActivity.Companion.start(requireActivity(),
                        JumpChatDetailManager.INSTANCE.getGroupInfo(itemAdapter.getItem(position)));
            }
        });

        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMSearchMessageActivity.Companion.start(requireActivity());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.initIMChatList(IMConstant.IM_BELONG);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (itemAdapter != null) mPresenter.initIMChatList(IMConstant.IM_BELONG);
    }

    @Override
    public void onDestroy() {
        if (conversationListener != null) {
            V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            conversationListener = null;
        }
        super.onDestroy();
    }

    private void addGroupListListener() {
        if (conversationListener != null) return;
        conversationListener = new V2TIMConversationListener(){
            //通知新增会话。
            //当有新会话（例如收到陌生人消息或者创建新的会话）时，会触发这个回调
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                if (itemAdapter.getData().size() == 0) return;

                //遍历会话列表匹配数据
                for (V2TIMConversation v2TIMConversation : conversationList) {
                    if (v2TIMConversation.getType() != V2TIMConversation.V2TIM_GROUP) continue;

                    for (GroupModel chatListModel : itemAdapter.getData()) {
                        if (Integer.parseInt(chatListModel.getId()) + IMConstant.IM_ADDNUM == Integer.parseInt(v2TIMConversation.getGroupID())){
                            chatListModel.setUnreadMsg(v2TIMConversation.getUnreadCount());
                            chatListModel.setLastTime(v2TIMConversation.getLastMessage().getTimestamp());
                        }
                    }
                }
                itemAdapter.notifyDataSetChanged();
            }

            //会话变更。
            //会话被修改后会回调这个接口，相关会话会返回给监听器
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                if (itemAdapter.getData().size() == 0) return;
            }
        };
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void showGroupList(String vipTime, List<GroupModel> lists) {
        etSearch.setVisibility(View.VISIBLE);
        vipView.setVisibility(View.VISIBLE);
        notVipView.setVisibility(View.GONE);
        vipDuration.setText(vipTime);
        itemAdapter.setNewData(lists);
        addGroupListListener();
    }

    @Override
    public void showActiveVipResult() {
        ToastUtil.toastShortMessage("激活成功");
        mPresenter.initIMChatList(IMConstant.IM_BELONG);
    }

    @Override
    public void showVipStatus(int vipStatus) {
        etSearch.setVisibility(View.INVISIBLE);
        vipView.setVisibility(View.GONE);
        notVipView.setVisibility(View.VISIBLE);
        notVipView.setUIStatus(vipStatus);
    }

    @Override
    public void showUserSig(String userId, String userSig, int vipExpiredDay) {
        notVipView.setVipExpireDay(vipExpiredDay);
        LGWIMLoginHelper.INSTANCE.loginToIM(userId, userSig, new LgIMLoginStateCallback() {
            @Override
            public void loginIMSuccess() {
                mPresenter.getGroupList(IMConstant.IM_BELONG);
            }

            @Override
            public void loginIMFail(String errMsg) {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_question_index;
    }

    @Override
    public void showGroupDetail(GroupDetailModel groupDetailModel) {
    }
}
