// Stand-in for TUIKit's group chat page (com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment), with the
// app's added initCustom() hook: shows a ChatView for the GroupInfo passed as "chatInfo".
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class TUIGroupChatFragment extends Fragment {
    private GroupInfo groupInfo;
    private GroupChatPresenter presenter;
    private ChatView chatView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        groupInfo = (GroupInfo) requireArguments().getSerializable("chatInfo");
        if (presenter == null) {
            presenter = new GroupChatPresenter();
        }
        presenter.setGroupInfo(groupInfo);
        chatView = new ChatView(requireContext());
        chatView.setChatInfo(groupInfo);
        chatView.setPresenter(presenter);
        presenter.loadMessages();
        initCustom();
        return chatView;
    }

    protected void initCustom() {
    }

    @Override
    public void onDestroyView() {
        presenter.removeListener();
        super.onDestroyView();
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    public ChatView getChatView() {
        return chatView;
    }

    public TitleBarLayout getTitleBar() {
        return chatView.getTitleBar();
    }
}
