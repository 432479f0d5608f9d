package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class TeacherDetailBean implements Serializable {
    private String label;
    private String name;
    private List<CoursesBean> courses;
    private List<StudentsBean> students;
    private List<AuditionBean> audition;
    private String image;
    private String introduce;
    private String url;
    private String teacherName;
    private String teacherInfo;
    private String teacherDetail;
    private String detail;
    private String teacherImage;

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public List<AuditionBean> getAudition() {
        return audition;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(String teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public String getTeacherDetail() {
        return teacherDetail;
    }

    public void setTeacherDetail(String teacherDetail) {
        this.teacherDetail = teacherDetail;
    }

    public String getDetail() {
        return detail;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public void setTeacherImage(String teacherImage) {
        this.teacherImage = teacherImage;
    }

    public static class AuditionBean implements Serializable {
        private String image;
        private String sdk;

        public String getImage() {
            return image;
        }

        public String getSdk() {
            return sdk;
        }
    }

    public static class CommentBean implements Serializable {
        private List<ReplyBean> reply;
        private String id;
        private String nickname;
        private String userName;
        private String createTime;
        private String comment;
        private String image;
        private String teacherId;
        private String userimage;

        public List<ReplyBean> getReply() {
            return reply;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserName() {
            return userName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getComment() {
            return comment;
        }

        public String getImage() {
            return image;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getUserimage() {
            return userimage;
        }

        public static class ReplyBean implements Serializable {
            private String usernickname;
            private String p_usernickname;
            private String comment;
            private String id;
            private String userimage;
            private String createTime;

            public String getUsernickname() {
                return usernickname;
            }

            public String getP_usernickname() {
                return p_usernickname;
            }

            public String getComment() {
                return comment;
            }

            public String getId() {
                return id;
            }

            public String getUserimage() {
                return userimage;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }

    public static class CoursesBean implements Serializable {
        private String id;
        private String image;
        private String title;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class StudentsBean implements Serializable {
        private String id;
        private String image;
        private String title;
        private String numbering;
        private String alternatives;
        private String listeningFile;
        private String article;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getNumbering() {
            return numbering;
        }

        public String getAlternatives() {
            return alternatives;
        }

        public String getListeningFile() {
            return listeningFile;
        }

        public String getArticle() {
            return article;
        }
    }
}
