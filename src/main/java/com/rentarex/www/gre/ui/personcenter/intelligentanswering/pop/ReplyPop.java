/*
 * A bottom-sheet input popup for writing either a plain comment or a reply addressed to a named
 * user, with optional camera, album and picture-delete buttons. The caller configures it through
 * chained setters (reply name, flag, picture mode, listeners) and then calls showPop, which wraps
 * this instance in an XPopup builder and shows it. When the layout is inflated, initPopupContent
 * finds the views, applies any reply name already stored, and attaches a text watcher that enables
 * the publish button only once real content exists. The flag field is shared by the watcher, the
 * setters and onClick, which hands it back with the entered text to OnContentListener before
 * dismissing.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.FixedEditText;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.functions.Consumer;

public class ReplyPop extends BottomPopupView implements View.OnClickListener {
    private static ReplyPop mReplyPop;
    /**
     * Both values are passed back unchanged to OnContentListener; FLAG_COMMENT makes the watcher
     * accept any text, FLAG_REPLY makes it require text beyond the reply prefix.
     */
    public static final int FLAG_REPLY = 301;
    public static final int FLAG_COMMENT = 302;
    private FixedEditText editComment;
    private TextView tvPublish;
    private ImageView ivCamera;
    private ImageView ivPicture;
    private ImageView ivPic;
    private int colorBlue;
    private boolean isSendPic;
    /**
     * Starts as FLAG_COMMENT, becomes FLAG_REPLY whenever a non-empty reply name is applied, and
     * can be overwritten at any time by setFlag.
     */
    private int flag;
    private ImageView ivDeletePic;
    private RelativeLayout relativePhoto;
    private Context context;
    private OnContentListener onContentListener;
    private OnCameraListener onCameraListener;
    private OnAlbumListener onAlbumListener;
    private OnDeleteListener onDeleteListener;
    /**
     * May be set before the views exist; findView then applies it once the layout is inflated.
     */
    private String replyUserName;
    private BasePopupView show;

    public ReplyPop(Context context) {
        super(context);
        colorBlue = Color.parseColor("#5077E0");
        isSendPic = false;
        flag = FLAG_COMMENT;
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        // The superclass inflates the layout from getImplLayoutId, so it must run before findView
        // looks up any view.
        super.initPopupContent();
        findView();
        initViewData();
    }

    private void findView() {
        editComment =  findViewById(R.id.edit_comment);
        tvPublish =  findViewById(R.id.tv_publish);
        ivCamera =  findViewById(R.id.iv_take_photo);
        ivPicture =  findViewById(R.id.photo_album);
        ivPic =  findViewById(R.id.iv_photo);
        ivDeletePic =  findViewById(R.id.iv_cancle);
        ivDeletePic.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivPicture.setOnClickListener(this);

        // Camera and album stay hidden unless isSendPic(true) is called later; nothing here or
        // there hides them again.
        ivCamera.setVisibility(GONE);
        ivPicture.setVisibility(GONE);
        // Covers the case where setReplyName ran before inflation and therefore only stored the
        // name.
        if (!TextUtils.isEmpty(replyUserName)) {
            setReplyUI(replyUserName);
            flag = FLAG_REPLY;
        }
    }

    private void initViewData() {
        tvPublish.setSelected(false);
        // The watcher only fires on text changes, so the button stays disabled until the user
        // types something.
        tvPublish.setEnabled(false);

        editComment.setFocusable(true);

        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In comment mode any character enables publishing; in reply mode the length must
                // exceed the prefix, e.g. for name "Tom" the prefix "@Tom: " has 3 + 3 = 6
                // characters, so only a seventh character enables it. With any other flag and an
                // empty name the button keeps its previous state.
                if (flag == FLAG_COMMENT) {
                    if (s.length() > 0) {
                        tvPublish.setSelected(true);
                        tvPublish.setEnabled(true);
                    } else {
                        tvPublish.setSelected(false);
                        tvPublish.setEnabled(false);
                    }
                } else if (!TextUtils.isEmpty(replyUserName)) {
                    // the fixed "@name: " prefix doesn't count as content
                    if (s.length() > replyUserName.length() + 3) {
                        tvPublish.setSelected(true);
                        tvPublish.setEnabled(true);
                    } else {
                        tvPublish.setSelected(false);
                        tvPublish.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvPublish.setOnClickListener(this);
    }


    /**
     * Returns mReplyPop when it is set, otherwise a new popup for the given context that starts in
     * comment mode with picture sending off.
     */
    public static ReplyPop create(Context context) {
        if (mReplyPop == null) {
            return new ReplyPop(context);
        }
        return mReplyPop;
    }


    /**
     * Before inflation this only stores the name; afterwards it also clears the field and switches
     * mode immediately, so an empty or null name returns the popup to comment mode.
     */
    public ReplyPop setReplyName(String user_name) {
        replyUserName = user_name;
        if (editComment != null) {
            // Cleared first so text typed for a previous target does not stay behind the new
            // prefix.
            editComment.setText("");
            if (TextUtils.isEmpty(user_name)) {
                flag = FLAG_COMMENT;
            } else {
                setReplyUI(user_name);
                flag = FLAG_REPLY;
            }
        }
        return this;
    }

    private void setReplyUI(String user_name) {
        editComment.setFixText("@"+user_name+": ", R.color.font_color_blue);
    }

    public ReplyPop setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Only reveals the four picture views and never hides them; it touches the views directly, so
     * it needs findView to have run already.
     */
    public ReplyPop isSendPic(boolean isPic) {
        isSendPic = isPic;
        if (isSendPic) {
            ivCamera.setVisibility(VISIBLE);
            ivPicture.setVisibility(VISIBLE);
            ivPic.setVisibility(VISIBLE);
            ivDeletePic.setVisibility(VISIBLE);
        }
        return this;
    }

    public void hide() {
        dismiss();
    }

    public ReplyPop setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
        return this;
    }

    public ReplyPop setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
        return this;
    }

    public ReplyPop setOnAlbumListener(OnAlbumListener onAlbumListener) {
        this.onAlbumListener = onAlbumListener;
        return this;
    }

    public ReplyPop setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }

    public void showPop() {

        // Builds a new popup wrapper on every call and keeps it in show; the keyboard is not
        // raised automatically when the sheet opens.
        show = new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Bottom)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Hides the keyboard tied to the input field so it does not stay open over
                        // the screen underneath.
                        KeyboardUtils.hideSoftInput(editComment);
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        return false;
                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                    }
                })
                .asCustom(this).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_publish) {
            if (onContentListener != null) {
                // Trimmed first, so a text of only spaces is sent as an empty string.
                String reply = editComment.getText().toString().trim();
                // Any "@" takes the part after the first colon, e.g. "@Tom: hi" gives index 4 and
                // substring(5) = " hi", leading space kept; with no colon indexOf is -1 and the
                // whole text is sent. This also applies in comment mode if the user typed "@"
                // themselves.
                if (reply.contains("@")) {
                    int index = reply.indexOf(":");
                    onContentListener.onContent(flag, reply.substring(index + 1));
                } else {
                    onContentListener.onContent(flag, reply);
                }
            }
            // Dismisses even when no content listener is set, so the input is dropped in that
            // case.
            dismiss();
        } else if (view.getId() == R.id.iv_take_photo) {
            // The context given to the constructor must be a FragmentActivity or this cast throws
            // ClassCastException.
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                if (onCameraListener != null) {
                                    onCameraListener.onCamera();
                                }
                            } else {
                                LGWToastUtils.showShort(R.string.photo_permission);
                            }
                        }
                    });
        } else if (view.getId() == R.id.photo_album) {
            if (onAlbumListener != null) {
                onAlbumListener.OnAlbum();
            }
        } else if (view.getId() == R.id.iv_cancle) {
            if (onDeleteListener != null) {
                onDeleteListener.OnDelete();
            }
        }

    }


    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }


    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in findView, otherwise those lookups return
        // null and the listener setup fails.
        return R.layout.pop_reply;
    }

    public void setPicture(String path) {
    }


    public interface OnContentListener {

        /**
         * flag is FLAG_COMMENT, FLAG_REPLY or whatever value setFlag stored; content is the text
         * with any reply prefix cut off.
         */
        void onContent(int flag, String content);
    }

    public interface OnCameraListener {
        void onCamera();
    }

    public interface OnAlbumListener {
        void OnAlbum();
    }

    public interface OnDeleteListener {
        void OnDelete();
    }
}
