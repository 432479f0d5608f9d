package com.rentarex.www.gre.bean.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {
    private DataNewBean data_new;
    private AuditionDataBean auditionData;
    private List<TagBean> tag;
    private DataBean data;

    public DataNewBean getData_new() {
        return data_new;
    }

    public AuditionDataBean getAuditionData() {
        return auditionData;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public DataBean getData() {
        return data;
    }

    /** 试听预约可选的基础和年级 */
    public static class AuditionDataBean implements Serializable {
        private List<BaseBean> base;
        private List<BaseBean> grade;

        public List<BaseBean> getBase() {
            return base;
        }

        public List<BaseBean> getGrade() {
            return grade;
        }

        public static class BaseBean implements Serializable {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }

    public static class DataBean implements Serializable {
        private String price;
        private String id;
        private String image;
        private String title;
        private String name;
        private String duration;
        private String commencement;
        private String pid;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuration() {
            return duration;
        }

        public String getCommencement() {
            return commencement;
        }

        public String getPid() {
            return pid;
        }
    }

    /** 详情各栏: 适用人群、课程体系、授课名师、上课流程、学员案例、购课须知 */
    public static class DataNewBean implements Serializable {
        private List<String> fit;
        private List<SystemBean> system;
        private List<TeacherBean> teacher;
        private List<ProcessBean> process;
        @SerializedName("case")
        private List<CaseBean> caseX;
        private List<NoticeBean> notice;

        public List<String> getFit() {
            return fit;
        }

        public List<SystemBean> getSystem() {
            return system;
        }

        public List<TeacherBean> getTeacher() {
            return teacher;
        }

        public List<ProcessBean> getProcess() {
            return process;
        }

        public List<CaseBean> getCaseX() {
            return caseX;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public static class CaseBean implements Serializable {
            private String cnName;

            public String getCnName() {
                return cnName;
            }

            private String numbering;
            private String image;
            private String answer;
            private String alternatives;
            private String article;
            private String listeningFile;

            public String getNumbering() {
                return numbering;
            }

            public String getImage() {
                return image;
            }

            public String getAnswer() {
                return answer;
            }

            public String getAlternatives() {
                return alternatives;
            }

            public String getArticle() {
                return article;
            }

            public String getListeningFile() {
                return listeningFile;
            }
        }

        public static class NoticeBean implements Serializable {
            private String title;
            private List<String> content;

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }
        }

        public static class ProcessBean implements Serializable {
            private String title;
            private List<String> content;

            public String getTitle() {
                return title;
            }

            public List<String> getContent() {
                return content;
            }
        }

        public static class SystemBean implements Serializable {
            private String name;
            private String time;
            private String content;

            public String getName() {
                return name;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }
        }

        public static class TeacherBean implements Serializable {
            private String id;
            private String image;
            private String name;
            private String label;
            private String detail;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getLabel() {
                return label;
            }

            public String getDetail() {
                return detail;
            }
        }
    }

    /** 班型: 同一课程的各个班, select 为 1 的是当前班 */
    public static class TagBean implements Serializable {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean implements Serializable {
            private String name;
            private int select;
            private String id;

            public String getName() {
                return name;
            }

            public int getSelect() {
                return select;
            }

            public String getId() {
                return id;
            }
        }
    }
}
