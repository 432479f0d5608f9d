/*
 * Shows a bottom popup for typing a chat message and hands the typed text to a listener.
 * initPopupContent binds the input and send views, keeps send disabled while the field is empty,
 * and wires the send click. init runs after the views are bound; it clears the field, gives it
 * focus and opens the keyboard. showPop builds the XPopup wrapper on its first call, with
 * automatic keyboard opening off, and reuses it on later calls. Its dismiss callback hides the
 * keyboard again.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.rentarex.www.gre.R;

public class LiveInputMessagePop extends BottomPopupView {
    /**
     * Popup wrapper built on the first showPop call; later calls show this same instance instead
     * of building a new one.
     */
    private BasePopupView show;

    private Context context;

    public LiveInputMessagePop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        super.init();
        // Sending never clears the text, so clearing it here gives each opening an empty field.
        editComment.setText("");
        //设置获取焦点
        editComment.setFocusable(true);
        editComment.setFocusableInTouchMode(true);
        editComment.requestFocus();
        //使用工具类启动键盘
        KeyboardUtils.showSoftInput(editComment);
    }

    private EditText editComment;
    private TextView btn_send;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        editComment = findViewById(R.id.et_message_input);
        // The keyboard's action key is labelled send, but no editor action listener is set, so
        // only the send button passes text on.
        editComment.setImeOptions(EditorInfo.IME_ACTION_SEND);
        btn_send = findViewById(R.id.btn_send);
        // The field stays unfocusable until init turns focus on, so it does not grab focus before
        // the popup opens the keyboard.
        editComment.setFocusable(false);
        // Send starts disabled to match the empty field; the watcher below toggles it.
        btn_send.setEnabled(false);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a truly empty string is rejected; whitespace such as "  " is passed on.
                // This handler neither clears the text nor dismisses the popup.
                if (TextUtils.isEmpty(editComment.getText().toString())){

                    ToastUtils.showShort("不能发送空消息哦！");

                }else if (mOnContentListener!=null){

                    mOnContentListener.onContent(editComment.getText().toString());
                }
            }
        });
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any length above zero enables send: typing one character enables it, and
                // deleting that character disables it again.
                if (s.toString().length()>0){
                    btn_send.setEnabled(true);
                }else{
                    btn_send.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_input_message_live;
    }

    public void showPop() {
        if (show != null) {
            show.show();
        } else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow( BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss( BasePopupView popupView) {
                            // Hides the keyboard opened in init so it does not stay up after the
                            // popup closes.
                            let();
                        }

                        @Override
                        public void onDrag( BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                        }

                        @Override
                        public void beforeShow( BasePopupView popupView) {

                        }

                        @Override
                        public void beforeDismiss( BasePopupView popupView) {

                        }

                        @Override
                        public boolean onBackPressed( BasePopupView popupView) {
                            return false;
                        }

                        @Override
                        public void onKeyBoardStateChanged( BasePopupView popupView, int height) {

                        }

                        @Override
                        public void onCreated( BasePopupView popupView) {

                        }
                    })
                    .asCustom(this).show();
        }
    }
    /**
     * Receives the field's text when send is clicked with non-empty input.
     */
    public  interface  OnContentListener{

        public void onContent(String msg);
    }



    private OnContentListener mOnContentListener;
    public void setOnContentListener(OnContentListener onContentListener){

        mOnContentListener=onContentListener;
    }


    private  void let(){
        //隐藏输入法键盘
        KeyboardUtils.hideSoftInput(editComment);
    }

}
