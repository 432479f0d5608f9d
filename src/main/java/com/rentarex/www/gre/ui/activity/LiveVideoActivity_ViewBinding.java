/*
 * Binds LiveVideoActivity's list, comment box and video view after the base binding has bound its
 * own fields, and clears them again on unbind.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class LiveVideoActivity_ViewBinding extends BaseActivity_ViewBinding {

    private LiveVideoActivity target;

    @UiThread
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target) {
        // Searches from the window's decor view, so every view in the activity's layout can be
        // reached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveVideoActivity_ViewBinding(LiveVideoActivity target, View source) {
        super(target, source);

        this.target = target;
        // Each lookup throws an exception naming the field if the id is missing from the layout;
        // the first two also check the view's type.
        target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recycleRecord'", RecyclerView.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.video_view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view'");
    }

    @Override
    public void unbind() {
        LiveVideoActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleRecord = null;
        target.etComment = null;
        target.video_view = null;

        // The base binding is cleared only after this class's own fields.
        super.unbind();
    }
}
