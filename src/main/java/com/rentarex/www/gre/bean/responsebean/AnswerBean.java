package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class AnswerBean implements Serializable {
    private List<String> value;
    private List<String> arr2;
    private List<String> arr;
    private String text1;
    private List<String> arr3;

    public List<String> getValue() {
        return value;
    }

    public List<String> getArr2() {
        return arr2;
    }

    public List<String> getArr() {
        return arr;
    }

    public String getText1() {
        return text1;
    }

    public List<String> getArr3() {
        return arr3;
    }
}
