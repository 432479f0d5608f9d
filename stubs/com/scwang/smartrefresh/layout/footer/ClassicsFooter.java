/*
 * Replaces com.scwang.smartrefresh.layout.footer.ClassicsFooter of SmartRefreshLayout 1.1 (not served by any
 * registry): the served 2.0.5 ClassicsFooter (io.github.scwang90 refresh-footer-classics) under the 1.1 name.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
