package com.rentarex.www.gre.bean.bean;

import java.io.Serializable;
import java.util.List;

public class AnalysisRecordBean implements Serializable {
    private List<AnalysisBean> analysis;

    public List<AnalysisBean> getAnalysis() {
        return analysis;
    }

    public static class AnalysisBean implements Serializable {
        private String id;
        private String createTime;
        private String analysisContent;
        private String publish;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAnalysisContent() {
            return analysisContent;
        }

        public String getPublish() {
            return publish;
        }
    }
}
