package com.rentarex.www.gre.bean.answer;

import java.io.Serializable;
import java.util.List;

public class RoomQuestionTypeBean implements Serializable {
    private List<String> section;
    private List<String> source;

    public List<String> getSection() {
        return section;
    }

    public List<String> getSource() {
        return source;
    }
}
