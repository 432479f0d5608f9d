// Stand-in for the Gensee SDK video view (com.gensee.view.GSVideoView): nothing is decoded, it shows its
// default colour.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GSVideoView extends View {
    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefColor(int colorRes) {
        setBackgroundResource(colorRes);
    }
}
