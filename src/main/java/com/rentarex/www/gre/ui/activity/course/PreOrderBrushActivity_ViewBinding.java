/*
 * Binds the views of PreOrderBrushActivity's layout into the activity's fields and sends clicks on
 * the two pay-related text views to the activity's onViewClicked. The constructor finds each
 * required view under the source view, casts it to its declared type and stores it on the target.
 * It keeps the two clickable views so that unbind can detach their listeners. unbind nulls every
 * bound field and may be called only once, because a second call throws.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;

public class PreOrderBrushActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private PreOrderBrushActivity target;

    /**
     * Kept separately because unbind nulls the target's fields before it removes the listeners.
     */
    private View investClickView;
    private View payClickView;

    public PreOrderBrushActivity_ViewBinding(PreOrderBrushActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public PreOrderBrushActivity_ViewBinding(final PreOrderBrushActivity target, View source) {
        // The base binding attaches its own views first.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in that
        // error message.
        view = Utils.findRequiredView(source, R.id.tvInvestLeiDou, "field 'tvInvestLeiDou' and method 'onViewClicked'");
        target.tvInvestLeiDou = Utils.castView(view, R.id.tvInvestLeiDou, "field 'tvInvestLeiDou'", TextView.class);
        investClickView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive in quick succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views share this handler, so onViewClicked must tell them apart
                // by the view passed in.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        // These views get no listeners, so unbind only has to null their fields.
        target.tvRememberTip = Utils.findRequiredViewAsType(source, R.id.tv_remember_tip, "field 'tvRememberTip'", TextView.class);
        target.ivBrush = Utils.findRequiredViewAsType(source, R.id.iv_brush, "field 'ivBrush'", ImageView.class);
        target.tvBrushName = Utils.findRequiredViewAsType(source, R.id.tvBrushName, "field 'tvBrushName'", TextView.class);
        target.tvBrushLeiDou = Utils.findRequiredViewAsType(source, R.id.tvBrushLeiDou, "field 'tvBrushLeiDou'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
        target.tvAllLeiDou = Utils.findRequiredViewAsType(source, R.id.tvAllLeiDou, "field 'tvAllLeiDou'", TextView.class);
        target.tvNeedLieDou = Utils.findRequiredViewAsType(source, R.id.tvNeedLieDou, "field 'tvNeedLieDou'", TextView.class);
    }

    @Override
    public void unbind() {
        PreOrderBrushActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call throw.
        this.target = null;

        target.tvInvestLeiDou = null;
        target.tvPay = null;
        target.tvRememberTip = null;
        target.ivBrush = null;
        target.tvBrushName = null;
        target.tvBrushLeiDou = null;
        target.etAccount = null;
        target.tvAllLeiDou = null;
        target.tvNeedLieDou = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        investClickView.setOnClickListener(null);
        investClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;

        // The base class unbinds after this class has cleared its own state.
        super.unbind();
    }
}
