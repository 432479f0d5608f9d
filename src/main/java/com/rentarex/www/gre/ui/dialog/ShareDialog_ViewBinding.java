/*
 * Binds the five share containers of a ShareDialog from its view and clears them on unbind. It
 * attaches no click listeners, because ShareDialog sets its own in onViewCreated, so unbind only
 * nulls the fields.
 */
package com.rentarex.www.gre.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentarex.www.gre.R;

public class ShareDialog_ViewBinding implements Unbinder {

    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing from source or the view
        // found is not a LinearLayout.
        target.wechartContainer = Utils.findRequiredViewAsType(source, R.id.wechar_friends_container, "field 'wechartContainer'", LinearLayout.class);
        target.circleContainer = Utils.findRequiredViewAsType(source, R.id.wechart_circle_container, "field 'circleContainer'", LinearLayout.class);
        target.qqContainer = Utils.findRequiredViewAsType(source, R.id.qq_container, "field 'qqContainer'", LinearLayout.class);
        target.qzoneContainer = Utils.findRequiredViewAsType(source, R.id.qzone_container, "field 'qzoneContainer'", LinearLayout.class);
        target.sinaContainer = Utils.findRequiredViewAsType(source, R.id.sina_weibo_container, "field 'sinaContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // Makes unbind one-shot: the first call nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wechartContainer = null;
        target.circleContainer = null;
        target.qqContainer = null;
        target.qzoneContainer = null;
        target.sinaContainer = null;
    }
    private ShareDialog target;
}
