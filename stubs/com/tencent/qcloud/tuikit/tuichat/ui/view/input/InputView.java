// Stand-in for TUIKit's chat input (com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView), with the app's added
// "question" mark: a check box, a text field and a send button that hands a text message to the MessageHandler.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();
    }

    private final CheckBox questionBox;
    private final EditText textInput;
    private MessageHandler messageHandler;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        questionBox = new CheckBox(context);
        questionBox.setText("提问");
        textInput = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        addView(questionBox);
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        send.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
                return;
            }
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
            textInput.setText("");
            messageHandler.scrollToEnd();
        });
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public boolean getQuestionMark() {
        return questionBox.isChecked();
    }

    public void resetQuestionMark() {
        questionBox.setChecked(false);
    }
}
