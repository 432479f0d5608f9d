/*
 * Connects a LoginDialog to its inflated view. The constructor looks up the three TextViews,
 * stores them in the dialog's fields and routes confirm and cancel clicks to onViewClicked, and
 * unbind undoes all of this. The two clickable views are kept in private fields so that unbind can
 * detach their listeners.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class LoginDialog_ViewBinding implements Unbinder {
    private LoginDialog target;

    public LoginDialog_ViewBinding(LoginDialog target, View source) {
        this.target = target;

        // The findRequired lookups throw IllegalStateException naming the field when the id is
        // missing from source, so the layout must contain all three ids.
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, then passes the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        cancleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginDialog target = this.target;
        // Makes unbind one-shot: the first call nulls target, so any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWarn = null;
        target.tvConfirm = null;
        target.tvCancle = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancleView.setOnClickListener(null);
        cancleView = null;
    }

    private View confirmView;
    private View cancleView;
}
