package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;
import java.util.List;

public class IntelligentBaseBean implements Serializable {
    private List<IntelligentRoomListBean> question;

    public List<IntelligentRoomListBean> getQuestion() {
        return question;
    }
}
