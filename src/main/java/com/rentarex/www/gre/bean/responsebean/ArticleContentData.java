package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.bean.CommentData;

import java.io.Serializable;
import java.util.List;

public class ArticleContentData implements Serializable {
    private DetailBean detail;
    private List<ActivityBean> hot;
    private CommentBean comment;
    private String collection;

    public DetailBean getDetail() {
        return detail;
    }

    public List<ActivityBean> getHot() {
        return hot;
    }

    public CommentBean getComment() {
        return comment;
    }

    public String getCollection() {
        return collection;
    }

    public static class DetailBean implements Serializable {
        private ActivityBean.EditUserBean editUser;
        private String fabulous;
        private String cnName;
        private String name;
        private String createTime;
        private String description;

        public ActivityBean.EditUserBean getEditUser() {
            return editUser;
        }

        public String getFabulous() {
            return fabulous;
        }

        public String getCnName() {
            return cnName;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class CommentBean implements Serializable {
        private List<CommentData> data;
        private int count;

        public List<CommentData> getData() {
            return data;
        }

        public int getCount() {
            return count;
        }
    }
}
