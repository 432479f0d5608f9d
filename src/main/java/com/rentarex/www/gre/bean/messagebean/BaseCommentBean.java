/*
 * Wraps a list of MessageCommentBean under the name content; the setter stores the given list
 * reference, and the getter returns that same list, which is null until set.
 */
package com.rentarex.www.gre.bean.messagebean;

import java.util.List;

public class BaseCommentBean {


    private List<MessageCommentBean> content;

    public List<MessageCommentBean> getContent() {
        return content;
    }

    public void setContent(List<MessageCommentBean> content) {
        this.content = content;
    }


}
