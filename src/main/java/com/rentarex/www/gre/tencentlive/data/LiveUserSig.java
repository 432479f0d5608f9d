package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

/**
 * 进直播间的签名: IM/TRTC 的 user_sig, 课堂类型(2 为一对一), 学员口令
 */
public class LiveUserSig implements Serializable {
    private String user_sig;
    private int type;
    private String student;

    public String getUser_sig() {
        return user_sig;
    }

    public int getType() {
        return type;
    }

    public String getStudent() {
        return student;
    }
}
