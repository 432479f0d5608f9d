// Stand-in for the loading indicator GSYVideoPlayer ships (moe.codeest.enviews.ENDownloadView): a plain view; start()
// would begin its animation, there is none here.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }
}
