// Stand-in for the Tencent interactive whiteboard (com.tencent.teduboard.TEduBoardController), whose web renderer
// can't run here: its init parameters and a blank render view.
package com.tencent.teduboard;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class TEduBoardController {
    public static class TEduBoardInitParam {
        public int toolType;
        public boolean drawEnable = true;
        public int contentFitMode;
    }

    private final View renderView;

    public TEduBoardController(Context context) {
        renderView = new FrameLayout(context);
    }

    public View getBoardRenderView() {
        return renderView;
    }
}
