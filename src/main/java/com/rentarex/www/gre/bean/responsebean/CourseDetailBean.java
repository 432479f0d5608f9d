package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class CourseDetailBean implements Serializable {
    private String data_new;
    private String auditionData;
    private String tag;
    private DataBean data;

    public String getData_new() {
        return data_new;
    }

    public String getAuditionData() {
        return auditionData;
    }

    public String getTag() {
        return tag;
    }

    public DataBean getData() {
        return data;
    }

    public static class AuditionDataBean implements Serializable {
        public static class BaseBean implements Serializable {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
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

    public static class DataNewBean implements Serializable {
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
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ProcessBean implements Serializable {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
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

    public static class TagBean implements Serializable {
        public static class ChildBean implements Serializable {
            private String name;
            private String select;
            private String id;

            public String getName() {
                return name;
            }

            public String getSelect() {
                return select;
            }

            public String getId() {
                return id;
            }
        }
    }
}
