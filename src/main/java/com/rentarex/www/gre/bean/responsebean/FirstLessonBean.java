package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.bean.responsebean.course.CourseActBean;

import java.io.Serializable;
import java.util.List;

public class FirstLessonBean implements Serializable {
    private List<CourseActBean> courses;

    public List<CourseActBean> getCourses() {
        return courses;
    }

    private List<BannerBean> banner;
    private AuditionCourseBean auditionCourse;
    private List<BrushActBean> data;
    private List<TeacherBean> teacher;
    private List<BrushActBean> action;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public AuditionCourseBean getAuditionCourse() {
        return auditionCourse;
    }

    public List<BrushActBean> getData() {
        return data;
    }

    public List<TeacherBean> getTeacher() {
        return teacher;
    }

    public List<BrushActBean> getAction() {
        return action;
    }

    public static class ActivityBean implements Serializable {
        public static class DataBean implements Serializable {
            private String cnName;
            private String title;

            public String getCnName() {
                return cnName;
            }

            public String getTitle() {
                return title;
            }
        }
    }

    public static class AuditionCourseBean implements Serializable {
        private BlankBean blank;
        private BlankBean read;
        private BlankBean quant;
        private BlankBean composition;

        public BlankBean getBlank() {
            return blank;
        }

        public BlankBean getRead() {
            return read;
        }

        public BlankBean getQuant() {
            return quant;
        }

        public BlankBean getComposition() {
            return composition;
        }

        public static class BlankBean implements Serializable {
            private String url;
            private String teacherName;
            private String teacherInfo;
            private String teacherDetail;
            private String teacherImage;
            private String name;
            private String introduce;
            private String detail;
            private String image;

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

            public String getTeacherImage() {
                return teacherImage;
            }

            public void setTeacherImage(String teacherImage) {
                this.teacherImage = teacherImage;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getDetail() {
                return detail;
            }

            public String getImage() {
                return image;
            }
        }
    }

    public static class BannerBean implements Serializable {
        private String content;
        private String type;
        private String image;
        private String url;
        private String title;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class CoursesBean implements Serializable {
        private String name;
        private CourseBean.CourseContentBean courseContent;

        public String getName() {
            return name;
        }

        public CourseBean.CourseContentBean getCourseContent() {
            return courseContent;
        }
    }

    public static class TeacherBean implements Serializable {
        private String label;

        public String getLabel() {
            return label;
        }

        private String id;
        private String name;
        private String image;
        private String detail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getDetail() {
            return detail;
        }
    }
}
