/*
 * Connects ReplyActivity's view fields to the views of its layout and sends clicks on the comment
 * text view to onViewClicked; unbind undoes all of this. The one-argument constructor looks views
 * up under the activity window's decor view. Both constructors run the base binding first, so
 * inherited fields are bound before this class's own. unbind may run only once after construction.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ReplyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReplyActivity target;
    /**
     * Holds the comment text view so that unbind can detach its click listener after the target's
     * field has been cleared.
     */
    private View view;

    public ReplyActivity_ViewBinding(ReplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.privetix.video.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.recycleReplyOut = Utils.findRequiredViewAsType(source, R.id.recycle_reply_out, "field 'recycleReplyOut'", RecyclerView.class);
        // The comment view is looked up once and serves both as the tv_comment field and as the
        // click source. The debouncing listener forwards clicks to onViewClicked so that a quick
        // double tap does not trigger it twice.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onViewClicked'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });

        target.tvGiveLike = Utils.findRequiredViewAsType(source, R.id.tv_give_like, "field 'tvGiveLike'", TextView.class);
    }

    @Override
    public void unbind() {
        ReplyActivity target = this.target;
        // A second unbind finds target already null and throws, so each field is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.ivPicture = null;
        target.recycleReplyOut = null;
        target.tv_comment = null;
        target.tvGiveLike = null;

        view.setOnClickListener(null);
        view = null;

        // The base class's fields are released last, after this class's own references.
        super.unbind();
    }
}
