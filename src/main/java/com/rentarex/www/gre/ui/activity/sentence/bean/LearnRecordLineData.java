package com.rentarex.www.gre.ui.activity.sentence.bean;

import java.io.Serializable;

public class LearnRecordLineData implements Serializable {
    private String sentence;
    private String id;

    public String getSentence() {
        return sentence;
    }

    public String getId() {
        return id;
    }
}
