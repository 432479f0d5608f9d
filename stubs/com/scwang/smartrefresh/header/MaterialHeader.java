/*
 * Replaces com.scwang.smartrefresh.header.MaterialHeader of SmartRefreshHeader 1.1 (not served by any
 * registry): the served 2.0.5 MaterialHeader (io.github.scwang90 refresh-header-material) under the 1.1 name.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
