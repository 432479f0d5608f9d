package com.rentarex.www.gre.bean;

import java.io.Serializable;

public class BrushPracticeSheetBean implements Serializable {
    private String user_answer;

    public String getUser_answer() {
        return user_answer;
    }
}
