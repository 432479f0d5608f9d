package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class OnlineMockResultBean implements Serializable {
    private String paces;
    private double beatRate;
    private MockBean mock;
    private CorrectMsgBean correctMsg;
    private String sections;
    private String totalCount;

    public String getPaces() {
        return paces;
    }

    public double getBeatRate() {
        return beatRate;
    }

    public MockBean getMock() {
        return mock;
    }

    public CorrectMsgBean getCorrectMsg() {
        return correctMsg;
    }

    public String getSections() {
        return sections;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class CorrectMsgBean implements Serializable {
        private String quant;
        private String blank;
        private String read;
        private String verbal;
        private String all;

        public String getQuant() {
            return quant;
        }

        public String getBlank() {
            return blank;
        }

        public String getRead() {
            return read;
        }

        public String getVerbal() {
            return verbal;
        }

        public String getAll() {
            return all;
        }
    }

    public static class MockBean implements Serializable {
        private String score;
        private String verbalScore;
        private String quantScore;
        private String type;
        private String correctRate;
        private String useTime;
        private String averTime;

        public String getScore() {
            return score;
        }

        public String getVerbalScore() {
            return verbalScore;
        }

        public String getQuantScore() {
            return quantScore;
        }

        public String getType() {
            return type;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getAverTime() {
            return averTime;
        }
    }

    public static class Section implements Serializable {
        private boolean ischeck;
        private String id;
        private String type;

        public boolean getIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
