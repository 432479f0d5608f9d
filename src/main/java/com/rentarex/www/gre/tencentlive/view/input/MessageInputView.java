package com.rentarex.www.gre.tencentlive.view.input;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentarex.www.gre.tencentlive.view.face.Emoji;
import com.rentarex.www.gre.tencentlive.view.face.LiveFaceManager;

/**
 * 课堂聊天输入框: 文字, 表情面板, 发送
 */
public class MessageInputView extends LinearLayout {
    private EditText etInput;
    private TextView tvFace;
    private LinearLayout facePanel;
    private Activity activity;
    private InputMessageListener listener;

    public MessageInputView(Context context) {
        this(context, null);
    }

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        etInput = new EditText(context);
        etInput.setHint("说点什么");
        etInput.setSingleLine(true);
        tvFace = new TextView(context);
        tvFace.setText(LiveFaceManager.getEmojiList().get(0).getText());
        TextView tvSend = new TextView(context);
        tvSend.setText("发送");
        bar.addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(tvFace);
        bar.addView(tvSend);
        addView(bar);
        facePanel = new LinearLayout(context);
        facePanel.setVisibility(GONE);
        for (final Emoji emoji : LiveFaceManager.getEmojiList()) {
            TextView face = new TextView(context);
            face.setText(emoji.getText());
            face.setOnClickListener(v -> {
                if (listener != null) listener.onSendFace(emoji);
            });
            facePanel.addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(facePanel);
        tvFace.setOnClickListener(v -> facePanel.setVisibility(facePanel.getVisibility() == VISIBLE ? GONE : VISIBLE));
        tvSend.setOnClickListener(v -> {
            String text = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            etInput.setText("");
            if (listener != null) listener.onSendText(text);
        });
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void addInputMessageListener(InputMessageListener listener) {
        this.listener = listener;
    }

    public void showSoftInput() {
        setVisibility(VISIBLE);
        etInput.requestFocus();
        InputMethodManager imm = imm();
        if (imm != null) imm.showSoftInput(etInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInput() {
        facePanel.setVisibility(GONE);
        InputMethodManager imm = imm();
        if (imm != null) imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
    }

    /** 大班课不发表情 */
    public void hideFaceBtnView() {
        tvFace.setVisibility(GONE);
        facePanel.setVisibility(GONE);
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface InputMessageListener {
        void onSendText(String text);

        void onSendFace(Emoji emoji);

        void onDismiss();
    }
}
