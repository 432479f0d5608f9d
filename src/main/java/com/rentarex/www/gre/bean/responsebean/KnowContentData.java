package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class KnowContentData implements Serializable {
    private int isRead;
    private ContentBean content;
    private int collect;
    private CommentBean comment;

    public int getIsRead() {
        return isRead;
    }

    public ContentBean getContent() {
        return content;
    }

    public int getCollect() {
        return collect;
    }

    public CommentBean getComment() {
        return comment;
    }

    public static class ContentBean implements Serializable {
        private String title;
        private String viewCount;
        private String description;

        public String getTitle() {
            return title;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class CommentBean implements Serializable {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
