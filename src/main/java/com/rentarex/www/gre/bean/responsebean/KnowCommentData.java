package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class KnowCommentData implements Serializable {
    private String comment;

    public String getComment() {
        return comment;
    }
}
