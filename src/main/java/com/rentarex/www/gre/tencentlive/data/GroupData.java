package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 直播分组: 学员uid 和所在组号
 */
public class GroupData implements Serializable {
    private String uid;
    private int groupNumber;

    public String getUid() {
        return uid;
    }

    public int getGroupNumber() {
        return groupNumber;
    }
}
