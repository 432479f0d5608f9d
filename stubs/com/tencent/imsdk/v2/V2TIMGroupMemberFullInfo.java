// Stand-in for the Tencent IM SDK group member (com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo {
    private final String userID;

    V2TIMGroupMemberFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
