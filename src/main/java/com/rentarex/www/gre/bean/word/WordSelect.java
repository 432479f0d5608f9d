package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

public class WordSelect implements Serializable {
    private String select;
    private String answer;

    public String getSelect() {
        return select;
    }

    public String getAnswer() {
        return answer;
    }
}
