package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class TeacherReplyBean implements Serializable {
    private List<TeacherDetailBean.CommentBean> comments;

    public List<TeacherDetailBean.CommentBean> getComments() {
        return comments;
    }
}
