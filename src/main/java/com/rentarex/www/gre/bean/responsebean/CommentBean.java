package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.bean.CommentData;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private List<CommentData> data;
    private long averTime;

    public List<CommentData> getData() {
        return data;
    }

    public long getAverTime() {
        return averTime;
    }
}
