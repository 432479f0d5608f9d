// Stand-in for TUIKit's chat view (com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView), with the app's added
// urge/revoke actions: title bar, notice bar, the presenter's messages as lines of text, each under its sender's name,
// and the input. A question of one's own that is still open shows "催一下" (urge); a long press on one's own message
// offers "撤回" (revoke), which revokes it through the presenter and tells the app.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LGCustomBaseModel;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final NoticeLayout noticeLayout;
    private final ScrollView scrollView;
    private final LinearLayout messageList;
    private final InputView inputLayout;
    private GroupChatPresenter presenter;
    private OnChatPopActionClickListener actionListener;

    public ChatView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        noticeLayout = new NoticeLayout(context);
        scrollView = new ScrollView(context);
        messageList = new LinearLayout(context);
        messageList.setOrientation(VERTICAL);
        scrollView.addView(messageList);
        inputLayout = new InputView(context);
        addView(titleBar);
        addView(noticeLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
    }

    public void setChatInfo(GroupInfo groupInfo) {
        String name = groupInfo.getChatName() != null ? groupInfo.getChatName() : groupInfo.getGroupName();
        titleBar.setTitle(name, ITitleBarLayout.Position.MIDDLE);
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setOnMessagesChanged(this::showMessages);
        showMessages();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    public void setActionClickListenerToLG(OnChatPopActionClickListener listener) {
        this.actionListener = listener;
        showMessages();
    }

    public void sendMessage(TUIMessageBean msg, boolean retry, IUIKitCallback<Object> callback) {
        presenter.sendMessage(msg, callback);
    }

    public void scrollToEnd() {
        scrollView.post(() -> scrollView.fullScroll(FOCUS_DOWN));
    }

    private void showMessages() {
        messageList.removeAllViews();
        if (presenter == null) {
            return;
        }
        for (final TUIMessageBean msg : presenter.getMessages()) {
            LinearLayout row = new LinearLayout(getContext());
            TextView text = new TextView(getContext());
            text.setText(msg.getExtra());
            row.addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            LGCustomBaseModel custom = msg.getCustomMessageBean();
            if (!(msg instanceof TipsMessageBean)) {
                TextView sender = new TextView(getContext());
                sender.setText(msg.getUserDisplayName());
                messageList.addView(sender);
            }
            if (msg.isSelf() && !(msg instanceof TipsMessageBean) && actionListener != null) {
                if (custom != null && custom.getData() != null && custom.getData().isShowCUIButton()) {
                    TextView urge = new TextView(getContext());
                    urge.setText("催一下");
                    urge.setOnClickListener(v -> actionListener.onUrgeMessageClick(msg));
                    row.addView(urge);
                }
                row.setOnLongClickListener(v -> {
                    new AlertDialog.Builder(getContext())
                            .setItems(new String[]{"撤回"}, (dialog, which) -> {
                                presenter.revokeMessage(msg);
                                actionListener.onRevokeMessageClick(msg);
                            })
                            .show();
                    return true;
                });
            }
            messageList.addView(row);
        }
    }
}
