package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {
    private int select;
    private List<CourseContentBean> courseContent;

    public int getSelect() {
        return select;
    }

    public List<CourseContentBean> getCourseContent() {
        return courseContent;
    }

    public static class CourseContentBean implements Serializable {
        private ExtendBean extend;
        private String id;

        public ExtendBean getExtend() {
            return extend;
        }

        public String getId() {
            return id;
        }

        public static class ExtendBean implements Serializable {
            private String image;
            private String name;
            private String commencement;
            private String duration;
            private String performance;
            private String alternatives;
            private String price;

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getCommencement() {
                return commencement;
            }

            public String getDuration() {
                return duration;
            }

            public String getPerformance() {
                return performance;
            }

            public String getAlternatives() {
                return alternatives;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
