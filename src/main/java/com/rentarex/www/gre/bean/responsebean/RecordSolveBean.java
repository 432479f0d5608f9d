package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class RecordSolveBean implements Serializable {
    private List<RecordSolveBean.QuestionsBean> questions;
    private List<RecordSolveBean.SourcesBean> sections;
    private List<RecordSolveBean.SourcesBean> sources;
    private List<RecordSolveBean.SourcesBean> levels;

    public List<RecordSolveBean.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<RecordSolveBean.QuestionsBean> questions) {
        this.questions = questions;
    }

    public List<RecordSolveBean.SourcesBean> getSections() {
        return sections;
    }

    public void setSections(List<RecordSolveBean.SourcesBean> sections) {
        this.sections = sections;
    }

    public List<RecordSolveBean.SourcesBean> getSources() {
        return sources;
    }

    public void setSources(List<RecordSolveBean.SourcesBean> sources) {
        this.sources = sources;
    }

    public List<RecordSolveBean.SourcesBean> getLevels() {
        return levels;
    }

    public void setLevels(List<RecordSolveBean.SourcesBean> levels) {
        this.levels = levels;
    }

    public static class QuestionsBean implements Serializable {
        private String sectionName;
        private String sourceName;
        private String libId;
        private String questionId;
        private String details;
        private String createTime;
        private String useTime;
        private String doNum;

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getLibId() {
            return libId;
        }

        public void setLibId(String libId) {
            this.libId = libId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getDoNum() {
            return doNum;
        }

        public void setDoNum(String doNum) {
            this.doNum = doNum;
        }
    }

    public static class SourcesBean implements Serializable {
        private String name;
        private String id;

        public SourcesBean() {
        }

        public SourcesBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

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
    }
}
