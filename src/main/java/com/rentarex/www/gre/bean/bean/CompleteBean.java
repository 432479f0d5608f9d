package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;

public class CompleteBean implements Serializable {
    private int time;
    private int num;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
