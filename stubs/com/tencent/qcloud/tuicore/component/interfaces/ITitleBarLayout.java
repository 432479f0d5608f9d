// Stand-in for TUIKit's title bar interface (com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout).
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, Position position);
}
