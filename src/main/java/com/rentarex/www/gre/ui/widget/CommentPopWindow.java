/*
 * Shows a bottom-anchored input dialog that either posts a comment, with optional camera or album
 * photo, or replies to a named user. Callers pick the mode with showComment or setUsername, which
 * set tag, and register the listener interfaces. initViewData and every onResume then rebuild the
 * view for that mode. The comment flag decides which buttons show and which listener a publish tap
 * reaches. Taps on camera, album, photo-cancel and publish go to those listeners, showimage lets
 * the caller put a chosen picture in the preview, and an input filter blocks emoji and control
 * characters.
 */
package com.rentarex.www.gre.ui.widget;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialogView;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.PermissionUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentPopWindow extends BaseDialogView implements View.OnClickListener {
    /**
     * Tag value that selects comment mode in initViewData and onResume; any other tag value
     * selects reply mode.
     */
    public static String COMMENT = "COMMENT";
    public static final String EMOJI = "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]";
    /**
     * True shows the camera and album buttons and sends publish taps to commentListener; false
     * hides them and sends taps to replyListener. The listener setters overwrite it, so whichever
     * setter runs last decides.
     */
    Boolean comment = true;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.photo_album)
    ImageView photoAlbum;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.relative_photo)
    RelativeLayout relativePhoto;
    private TakePictureListener takePictureListener;
    private CancleListener cancleListener;
    AlbumListener albumListener;
    private SendListener commentListener;
    private SendListener replyListener;
    /**
     * Static, so every instance uses the context from the most recent create() call. It must be a
     * FragmentActivity for the camera permission request, and it also supplies resources and the
     * image loader context.
     */
    private static Context contextLocal;
    String tag;
    String username;
    private static WeakReference<com.rentarex.www.gre.ui.widget.CommentPopWindow> WeakReferenceInstance;


    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied here, where the dialog's window exists: bottom gravity,
        // full width, height wrapping the content and no dimming behind.
        Window window = getDialog().getWindow();//窗口对象
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置背景颜色，这里设置了透明颜色

        DisplayMetrics dm = new DisplayMetrics();//获取屏幕尺寸
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取分辨率
        WindowManager.LayoutParams lp = window.getAttributes();//获取窗口属性
        lp.gravity = Gravity.BOTTOM;//底部显示
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度充满
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度包裹内容
        lp.dimAmount = 0f;//背景昏暗度
        window.setAttributes(lp);//设置生效

    }


    /**
     * Only stores the context; mode and listeners stay unset, so callers chain showComment or
     * setUsername and the setters before the dialog is shown.
     */
    public static com.rentarex.www.gre.ui.widget.CommentPopWindow create(Context context) {
        contextLocal = context;
        com.rentarex.www.gre.ui.widget.CommentPopWindow commentPopWindow = new com.rentarex.www.gre.ui.widget.CommentPopWindow();
        return commentPopWindow;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        this.editComment.setFocusable(true);
        // Publish is enabled only while the field holds text. In reply mode the "@name: " prefix
        // keeps it enabled even before any message is typed.
        RxTextView.textChanges(this.editComment).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence)) {
                    tvPublish.setEnabled(false);
                } else {
                    tvPublish.setEnabled(true);
                }
            }
        });
        ivTakePhoto.setOnClickListener(this);
        photoAlbum.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        ivCancle.setOnClickListener(this);
        // This filter array replaces any filters the layout declared for the field.
        this.editComment.setFilters(new InputFilter[]{getInputFilter()});
        if (TextUtils.equals(COMMENT, tag)) {
            this.showcomment();
        } else {
            this.showReply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // editComment is null until the views are bound, hence the guard. Because the mode is
        // rebuilt on each resume, text typed before a pause is cleared in comment mode or replaced
        // by the mention prefix in reply mode.
        if (this.editComment != null) {
            if (TextUtils.equals(COMMENT, tag)) {
                this.showcomment();
            } else {
                this.showReply();
            }
        }
    }

    public void setCommentListener(TakePictureListener takePictureListener, AlbumListener albumListener, SendListener commentListener) {
        this.takePictureListener = takePictureListener;
        this.albumListener = albumListener;
        this.commentListener = commentListener;
        this.comment = true;
    }

    public void setCommentListener(SendListener commentListener) {
        this.commentListener = commentListener;
        this.comment = true;
    }

    public void setReplyListener(SendListener replyListener) {
        this.replyListener = replyListener;
        this.comment = false;
    }

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }


    /**
     * Returns this for chaining; sets the comment-mode tag while the flag can still hide the photo
     * buttons.
     */
    public com.rentarex.www.gre.ui.widget.CommentPopWindow showComment(Boolean comment) {
        this.comment = comment;
        tag = COMMENT;
        return this;
    }

    /**
     * Resets comment mode: button visibility follows the flag, the photo preview is hidden and the
     * text is cleared.
     */
    public void showcomment() {
        //恢复默认状态
        if (comment) {
            ivTakePhoto.setVisibility(View.VISIBLE);
            photoAlbum.setVisibility(View.VISIBLE);
        } else {
            ivTakePhoto.setVisibility(View.GONE);
            photoAlbum.setVisibility(View.GONE);
        }
        relativePhoto.setVisibility(View.GONE);
        if (editComment != null)
            editComment.setText("");
    }

    /**
     * Empties the tag so the next setup uses reply mode with this name in the mention.
     */
    public com.rentarex.www.gre.ui.widget.CommentPopWindow setUsername(String username) {
        tag = "";
        this.username = username;
        return this;
    }

    public void showReply() {
        this.comment = false;
        ivTakePhoto.setVisibility(View.GONE);
        photoAlbum.setVisibility(View.GONE);
        // The mention is coloured with colorPrimary and the cursor is moved after it, so typing
        // continues the reply.
        editComment.setText(new SpanUtils()
                .append("@" + username + ": ")
                .setForegroundColor(contextLocal.getResources().getColor(R.color.colorPrimary))
                .create());
        editComment.setSelection(editComment.getText().length());
        relativePhoto.setVisibility(View.GONE);
    }

    /**
     * Dismisses first, then clear() empties the text and hides only ivPhoto.
     */
    public void hide() {
        com.rentarex.www.gre.ui.widget.CommentPopWindow.this.dismiss();
        clear();
    }

    @Override
    protected int getRootViewId() {
        return R.layout.popwindow_comment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_take_photo:
                //判断是否具有拍照的权限
                PermissionUtil.requestPermisson((FragmentActivity) contextLocal, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            //已获取权限
                            if (takePictureListener != null) {
                                takePictureListener.takePictureListener();
                            }
                        } else {
                            //不允许
                            LGWToastUtils.showShort(com.rentarex.www.gre.R.string.photo_permission);
                        }
                    }
                });
                break;
            case R.id.photo_album:
                //跳转到相册
                if (albumListener != null) {
                    albumListener.albumListener();
                }
                break;
            case R.id.tv_publish:
                //文章评论函数
                if (comment & commentListener != null) {
                    String content = editComment.getText().toString().trim();
                    commentListener.sendListener(content);
                }
                if (!comment & replyListener != null) {
                    String content = editComment.getText().toString().trim();
                    // Drops everything up to the first colon: "@amy: nice" has its colon at index
                    // 4, so substring(5) sends " nice" with its leading space. Without a colon,
                    // index is -1 and the whole text is sent.
                    int index = content.indexOf(":");
                    replyListener.sendListener(content.substring(index + 1));
                }
                break;
            case R.id.iv_cancle:
                //取消图片
                if (cancleListener != null) {
                    cancleListener.canclePhoto();
                }
                // The preview is hidden even when no cancel listener is registered.
                relativePhoto.setVisibility(View.GONE);
                break;
            default:
        }
    }

    public void setComment(Boolean comment) {
        this.comment = comment;
    }

    /**
     * Loads the file into ivPhoto with a placeholder image and makes the preview area and cancel
     * button visible.
     */
    public void showimage(File file) {
        GlideUtils.loadImage(contextLocal, file.getAbsolutePath(), ivPhoto, R.mipmap.zhanweitu);
        ivPhoto.setVisibility(View.VISIBLE);
        ivCancle.setVisibility(View.VISIBLE);
        relativePhoto.setVisibility(View.VISIBLE);
    }

    public void clear() {
        editComment.setText("");
        ivPhoto.setVisibility(View.GONE);
    }

    /**
     * 过滤输入框表情
     */
    public InputFilter getInputFilter() {
        // If any character of an inserted chunk is flagged, the whole chunk is dropped: pasting
        // "ok" followed by an emoji inserts nothing. Otherwise the source is returned unchanged.
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.length() > 0) {
                    if (isEmojiCharacter(source)) {
                        return "";
                    }
                }

                return source;
            }
        };
        return emojiFilter;
    }

    /**
     * Compiles the pattern on every call, and find() returns true when any part of txt matches,
     * not only the whole string.
     */
    public static boolean isMatcher(String txt, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(txt);
        return matcher.find();
    }

    //检测是否有emoji表情
    private boolean isEmojiCharacter(CharSequence source) {
        for (int i = 0; i < source.length(); i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                //判断到了这里表明，确认有表情字符
                return true;
            }
        }

        return false;
    }

    /**
     * Flags every char outside the listed ranges, plus 0x263A. Flagged chars include the control
     * characters other than tab, LF and CR, the surrogates 0xD800–0xDFFF, and 0xFFFE–0xFFFF. A
     * char never exceeds 0xFFFF, so the last range never matches. Emoji beyond 0xFFFF arrive as
     * surrogate pairs and are caught by the surrogate gap. Symbols between 0x2600 and 0x27FF,
     * except 0x263A, pass because they fall inside 0x20–0xD7FF.
     */
    public boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9)
                || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF) && codePoint != 0x263A)
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    /**
     * Called only after the camera permission is granted.
     */
    public interface TakePictureListener {
        void takePictureListener();
    }

    public interface CancleListener {
        void canclePhoto();
    }

    public interface AlbumListener {
        void albumListener();
    }

    /**
     * Receives the trimmed text; in reply mode only the part after the first colon.
     */
    public interface SendListener {
        void sendListener(String content);
    }
}
