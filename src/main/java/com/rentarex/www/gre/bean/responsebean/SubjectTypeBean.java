package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.db.table.X2_questions;

import java.io.Serializable;

public class SubjectTypeBean implements Serializable {
    private StatusBean status;
    private QuestionBeanX question;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public QuestionBeanX getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBeanX question) {
        this.question = question;
    }

    public static class QuestionBeanX implements Serializable {
        private int collection;
        private int ismark;
        private X2_questions question;

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getIsmark() {
            return ismark;
        }

        public void setIsmark(int ismark) {
            this.ismark = ismark;
        }

        public X2_questions getQuestion() {
            return question;
        }

        public void setQuestion(X2_questions question) {
            this.question = question;
        }

        public static class QuestionBean implements Serializable {
            public static class Analysis implements Serializable {
                private String analysisContent;
                private String createTime;
                private String nickname;

                public String getAnalysisContent() {
                    return analysisContent;
                }

                public void setAnalysisContent(String analysisContent) {
                    this.analysisContent = analysisContent;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }
            }

            public static class Note implements Serializable {
                private String createTime;
                private String id;
                private String noteContent;
                private String questionId;
                private String uid;

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNoteContent() {
                    return noteContent;
                }

                public void setNoteContent(String noteContent) {
                    this.noteContent = noteContent;
                }

                public String getQuestionId() {
                    return questionId;
                }

                public void setQuestionId(String questionId) {
                    this.questionId = questionId;
                }

                public String getUid() {
                    return uid;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }
            }
        }
    }

    public static class StatusBean implements Serializable {
        private String doNum;
        private String totalNum;
        private String libraryId;

        public String getDoNum() {
            return doNum;
        }

        public void setDoNum(String doNum) {
            this.doNum = doNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }
    }
}
