package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.bean.CommentData;

import java.io.Serializable;
import java.util.List;

public class KnowCommentData implements Serializable {
    private List<CommentData> comment;

    public List<CommentData> getComment() {
        return comment;
    }
}
