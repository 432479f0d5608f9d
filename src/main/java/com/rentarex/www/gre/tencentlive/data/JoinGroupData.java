package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

/**
 * 分组消息: type -2, status 0, 房间号, 分组
 */
public class JoinGroupData implements Serializable {
    private int type;
    private int status;
    private String roomId;
    private String text;
    private List<GroupData> groupArry;

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setGroupArry(List<GroupData> groupArry) {
        this.groupArry = groupArry;
    }
}
