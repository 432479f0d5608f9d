package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.bean.CommentData;

import java.io.Serializable;

public class CommentInfoData implements Serializable {
    private CommentData comment;

    public CommentData getComment() {
        return comment;
    }
}
