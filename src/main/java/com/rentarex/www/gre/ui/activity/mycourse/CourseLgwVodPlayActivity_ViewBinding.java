/*
 * Binds the five teacher-panel views of CourseLgwVodPlayActivity by id into the activity's fields,
 * after the base class has set up its own bindings. It searches the window's decor view unless
 * another root is given, and clears the fields again in unbind.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class CourseLgwVodPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CourseLgwVodPlayActivity target;

    @UiThread
    public CourseLgwVodPlayActivity_ViewBinding(CourseLgwVodPlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseLgwVodPlayActivity_ViewBinding(CourseLgwVodPlayActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, so a layout change shows up here rather than as a later null field.
        target.ivTeacher = Utils.findRequiredViewAsType(source, R.id.iv_teacher, "field 'ivTeacher'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.linearDetail = Utils.findRequiredViewAsType(source, R.id.linear_detail, "field 'linearDetail'", LinearLayout.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseLgwVodPlayActivity target = this.target;
        // A second unbind call fails at once, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeacher = null;
        target.tvName = null;
        target.tvIntroduce = null;
        target.linearDetail = null;
        target.tvDetail = null;

        super.unbind();
    }
}
