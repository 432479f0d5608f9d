/*
 * Shows a reusable dialog for typing a comment or a reply, with camera and album buttons and a
 * photo preview, and hands the trimmed text to a listener on publish. create() keeps one instance
 * behind a weak reference and stores the caller's context in a static field, which show(),
 * onClick() and showimage() cast to FragmentActivity, so the context given to the latest create()
 * must be a FragmentActivity. The comment flag, set by the listener setters, show() and
 * setComment(), picks between the comment path (photo buttons visible, whole text sent) and the
 * reply path (photo buttons hidden, text after the first colon sent). show(View, String) flushes
 * pending fragment transactions so the views exist before it changes them.
 */
package com.rentarex.www.gre.ui.widget;

import android.Manifest;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.PermissionUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentPopWindow1 extends BaseDialog implements View.OnClickListener {
    /**
     * Held weakly, so once nothing else references the dialog it can be collected and the next
     * create() builds a new one.
     */
    private static WeakReference<CommentPopWindow1> WeakReferenceInstance;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.photo_album)
    ImageView photoAlbum;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.relative_photo)
    RelativeLayout relativePhoto;
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    private CancleListener cancleListener;
    private TakePictureListener takePictureListener;
    private SendListener replyListener;
    private SendListener commentListener;
    AlbumListener albumListener;

    /**
     * Static and overwritten by every create() call, even when the existing instance is returned;
     * it supplies the FragmentManager, resources and permission host used below.
     */
    private static Context contextLocal;
    /**
     * True for comment mode, false for reply mode; read in initViewData(), show() and onClick() to
     * choose button visibility and which listener receives the text.
     */
    Boolean comment = true;

    public static final String EMOJI = "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";

    /**
     * Synchronized so concurrent callers get the same instance.
     */
    public static synchronized CommentPopWindow1 create(Context context) {
        contextLocal = context;
        if (WeakReferenceInstance == null || WeakReferenceInstance.get() == null) {
            WeakReferenceInstance = new WeakReference<>(new CommentPopWindow1());
        }
        return WeakReferenceInstance.get();
    }

    /**
     * Sets all three comment-mode callbacks and switches to comment mode; button visibility
     * follows only at initViewData() or show(View, Boolean).
     */
    public void setCommentListener(TakePictureListener takePictureListener, AlbumListener albumListener, SendListener listener) {
        this.takePictureListener = takePictureListener;
        this.albumListener = albumListener;
        this.commentListener = listener;
        comment = true;
    }

    /**
     * Replaces only the send callback; camera and album callbacks from an earlier call stay in
     * place.
     */
    public void setCommentListener(SendListener listener) {
        this.commentListener = listener;
        comment = true;
    }


    /**
     * Switches to reply mode; the comment listener is kept but onClick() uses it only while
     * comment is true.
     */
    public void setReplyListener(SendListener listener) {
        this.replyListener = listener;
        comment = false;
    }

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        editComment.setFocusable(true);
        // Publish stays disabled while the box is empty, so an empty string is never sent;
        // whitespace-only text still enables it, since the check is on the raw text while
        // onClick() sends it trimmed.
        RxTextView.textChanges(editComment).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(TextUtils.isEmpty(charSequence)){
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
        // The filter rejects a whole inserted chunk if any char in it is flagged by
        // isEmojiCharacter(char).
        editComment.setFilters(new InputFilter[]{getInputFilter()});
        // Applies the mode in effect when the views are set up; later mode changes go through
        // show().
        int mode = comment ? View.VISIBLE : View.GONE;
        ivTakePhoto.setVisibility(mode);
        photoAlbum.setVisibility(mode);
        relativePhoto.setVisibility(View.GONE);
    }

    /**
     * The view argument is not used; the dialog is shown through the activity's FragmentManager.
     */
    public void show(View view, Boolean isComment) {
        this.comment = isComment;
        // Checked for null because the views may not be bound yet; initViewData() then applies the
        // same visibility from the comment flag.
        if (ivTakePhoto != null) {
            if (comment) {
                ivTakePhoto.setVisibility(View.VISIBLE);
                photoAlbum.setVisibility(View.VISIBLE);
            } else {
                ivTakePhoto.setVisibility(View.GONE);
                photoAlbum.setVisibility(View.GONE);
            }
            relativePhoto.setVisibility(View.GONE);
        }
        showDialog(((FragmentActivity) contextLocal).getSupportFragmentManager());
        // Clears text left from a previous use, since the same instance is reused across calls.
        if (editComment != null) {
            editComment.setText("");
        }

    }


    public void show(View view, String name) {
        comment = false;
        showDialog(((FragmentActivity) contextLocal).getSupportFragmentManager());
        ((FragmentActivity) contextLocal).getSupportFragmentManager().executePendingTransactions();
        ivTakePhoto.setVisibility(View.GONE);
        photoAlbum.setVisibility(View.GONE);

        //此处点击评论回复显示
        SpanUtils spanUtils = new SpanUtils()
                .append("@" + name + ": ")
                .setForegroundColor(contextLocal.getResources().getColor(R.color.colorPrimary));
        // The prefix is coloured with colorPrimary through a span, and the cursor is placed after
        // it so typing continues behind the prefix.
        editComment.setText(spanUtils.create());
        editComment.setSelection(editComment.getText().length());
        relativePhoto.setVisibility(View.GONE);
    }


    /**
     * Dismissing does not reset the shared instance, so clear() empties the text and hides the
     * preview image for the next use.
     */
    public void hide() {
        this.dismiss();
        clear();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Notifies the listener before hiding the preview container.
            case R.id.iv_cancle:
                if (cancleListener != null) {
                    cancleListener.canclePhoto();
                }
                relativePhoto.setVisibility(View.GONE);
                break;
            case R.id.iv_take_photo:
                // The camera callback runs only once the permission is granted; a refusal shows a
                // toast instead.
                PermissionUtil.requestPermisson((FragmentActivity) contextLocal, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            if (takePictureListener != null) {
                                takePictureListener.takePictureListener();
                            }
                        } else {
                            LGWToastUtils.showShort(R.string.photo_permission);
                        }
                    }
                });

                break;
            case R.id.photo_album:
                if (albumListener != null) {
                    albumListener.albumListener();
                }
                break;
            case R.id.tv_publish:
                // Only one of the two branches can run per click, because they test comment and
                // its negation; the text is trimmed before sending.
                if (comment & commentListener != null) {
                    String content = editComment.getText().toString().trim();
                    commentListener.sendListener(content);
                }
                if (!comment & replyListener != null) {
                    String content = editComment.getText().toString().trim();
                    // With no colon indexOf returns -1 and substring(0) sends the whole trimmed
                    // text; otherwise everything after the first colon is sent.
                    int position = content.indexOf(":");
                    replyListener.sendListener(content.substring(position + 1));

                }
                break;
        }
    }

    /**
     * Changes mode without touching visibility; it takes effect at the next initViewData(), show()
     * or publish.
     */
    public void setComment(Boolean comment) {
        this.comment = comment;
    }


    /**
     * Loads the file's absolute path into the preview through GlideUtils and reveals the preview
     * container and its cancel button.
     */
    public void showimage(File file) {
        GlideUtils.loadImage(contextLocal, file.getAbsolutePath(), ivPhoto, R.mipmap.zhanweitu);
        ivPhoto.setVisibility(View.VISIBLE);
        ivCancle.setVisibility(View.VISIBLE);
        relativePhoto.setVisibility(View.VISIBLE);
    }


    /***
     * 清空评论框的内容
     */

    public void clear() {
        // Hides only the image; relativePhoto keeps its visibility until show() or the cancel
        // button changes it.
        editComment.setText("");
        ivPhoto.setVisibility(View.GONE);
    }

    //过滤emoji表情的方法
    public InputFilter getInputFilter() {

        return new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // Deletions arrive with an empty source and pass through unchanged.
                if (source.length() > 0) {

                    if (isEmojiCharacter(source)) {

                        // An empty result drops the entire insertion, not just the flagged chars,
                        // so pasting "ab" plus one flagged char inserts nothing.
                        return "";

                    }

                }

                return source;

            }

        };
    }

    /**
     * Compiles the regex on every call and returns true if any part of txt matches, not only the
     * whole string.
     */
    public static boolean isMatcher(String txt, String regex) {
        // Pattern类：正则表达式的编译表示形式
        // Matcher类：通常通过调用Pattern.matcher(String)创建的匹配器。
        // 获取 Pattern 对象
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(txt);
        // 查找字符串中是否有匹配正则表达式的字符/字符串
        return matcher.find();
    }

    /**
     * Stops at the first flagged char.
     */
    private boolean isEmojiCharacter(CharSequence source) {
        for (int i = 0; i < source.length(); ++i) {
            if (isEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any char outside the listed values and ranges; 0x263A is cut out of the
     * otherwise allowed 0x20 to 0xD7FF range, and chars 0xD800 to 0xDFFF fall in no range, so each
     * half of a surrogate pair is flagged.
     */
    public boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF) && (codePoint != 0x263A)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }

    @Override
    protected int getContentViewLayId() {
        return R.layout.popwindow_comment;
    }

    /**
     * Called when the preview's cancel button is pressed, before the preview is hidden.
     */
    public interface CancleListener {
        void canclePhoto();
    }

    /**
     * Called only after the camera permission has been granted.
     */
    public interface TakePictureListener {
        void takePictureListener();
    }

    /**
     * Called directly on album click, without a permission request.
     */
    public interface AlbumListener {
        void albumListener();
    }

    /**
     * Receives trimmed text: the whole box in comment mode, or the part after the first colon in
     * reply mode.
     */
    public interface SendListener {
        void sendListener(String content);
    }
}
