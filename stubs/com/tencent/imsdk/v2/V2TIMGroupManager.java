// Stand-in for the Tencent IM SDK group manager (com.tencent.imsdk.v2.V2TIMGroupManager): a group's members
// are the users who sent messages to it here.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   final V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        Set<String> users = new LinkedHashSet<>();
        for (V2TIMMessage m : V2TIMManager.getMessageManager().messages) {
            if (groupID.equals(m.groupID)) {
                users.add(m.sender);
            }
        }
        if (users.isEmpty()) {
            V2TIMManager.post(() -> callback.onError(10010, "group not found"));
            return;
        }
        List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
        for (String u : users) {
            members.add(new V2TIMGroupMemberFullInfo(u));
        }
        final V2TIMGroupMemberInfoResult result = new V2TIMGroupMemberInfoResult(members);
        V2TIMManager.post(() -> callback.onSuccess(result));
    }
}
