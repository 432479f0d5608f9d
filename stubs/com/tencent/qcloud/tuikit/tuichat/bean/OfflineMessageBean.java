// Stand-in for TUIKit's offline-push payload (com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean), with the
// group fields the app's changed TUIKit carries.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {
    public String groupId;
    public String groupName;
    public String belong;
    public String section;

    @Override
    public String toString() {
        return "OfflineMessageBean{groupId='" + groupId + "', groupName='" + groupName + "', belong='" + belong
                + "', section='" + section + "'}";
    }
}
