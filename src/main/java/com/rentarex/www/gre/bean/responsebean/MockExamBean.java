package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class MockExamBean implements Serializable {
    private List<MocksBean> mocks;

    public List<MocksBean> getMocks() {
        return mocks;
    }

    public static class MocksBean implements Serializable {
        private String name;
        private String id;
        private int isDo;
        private String type;
        private String mockExamId;
        private String doNum;
        private String totalNum;
        private String average;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsDo() {
            return isDo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMockExamId() {
            return mockExamId;
        }

        public String getDoNum() {
            return doNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public String getAverage() {
            return average;
        }
    }
}
