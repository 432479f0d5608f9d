package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;

public class RoomQuestionTypeBean implements Serializable {
    private String section;
    private String source;

    public String getSection() {
        return section;
    }

    public String getSource() {
        return source;
    }
}
