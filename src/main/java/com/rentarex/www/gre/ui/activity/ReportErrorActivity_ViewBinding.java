/*
 * Binds ReportErrorActivity's commit button, report text field and six checkboxes to the layout's
 * views, and sends button clicks to onCommit. Views are found under the given source, or under the
 * window's decor view when only the activity is passed. The base binding binds its own fields
 * first. unbind clears each field and the click listener once; a second call throws.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class ReportErrorActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReportErrorActivity target;
    /**
     * Keeps the commit button so that unbind can remove its click listener.
     */
    private View view;

    public ReportErrorActivity_ViewBinding(ReportErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportErrorActivity_ViewBinding(ReportErrorActivity target, View source) {
        super(target, source);

        this.target = target;

        // The button is looked up once and serves both as the btn_commit field and as the click
        // source. The debouncing listener keeps a quick double tap from calling onCommit twice,
        // which would start two report requests.
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onCommit'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCommit();
            }
        });
        target.et_report_error = Utils.findRequiredViewAsType(source, R.id.et_report_error, "field 'et_report_error'", EditText.class);
        target.cb_1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb_1'", CheckBox.class);
        target.cb_2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb_2'", CheckBox.class);
        target.cb_3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb_3'", CheckBox.class);
        target.cb_4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb_4'", CheckBox.class);
        target.cb_5 = Utils.findRequiredViewAsType(source, R.id.cb_5, "field 'cb_5'", CheckBox.class);
        target.cb_6 = Utils.findRequiredViewAsType(source, R.id.cb_6, "field 'cb_6'", CheckBox.class);
    }

    @Override
    public void unbind() {
        ReportErrorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields makes any later unbind fail the null check above.
        this.target = null;

        target.btn_commit = null;
        target.et_report_error = null;
        target.cb_1 = null;
        target.cb_2 = null;
        target.cb_3 = null;
        target.cb_4 = null;
        target.cb_5 = null;
        target.cb_6 = null;

        view.setOnClickListener(null);
        view = null;

        super.unbind();
    }
}
