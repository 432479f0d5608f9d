package com.rentarex.www.gre.bean.responsebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OnlineMockResultBean implements Serializable {
    private PacesBean paces;
    private double beatRate;
    private MockBean mock;
    private CorrectMsgBean correctMsg;
    private List<Section> sections;
    private String totalCount;

    public PacesBean getPaces() {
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

    public List<Section> getSections() {
        return sections;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public static class CorrectMsgBean implements Serializable {
        private BlankBean quant;
        private BlankBean blank;
        private BlankBean read;
        private BlankBean verbal;
        private BlankBean all;

        public BlankBean getQuant() {
            return quant;
        }

        public BlankBean getBlank() {
            return blank;
        }

        public BlankBean getRead() {
            return read;
        }

        public BlankBean getVerbal() {
            return verbal;
        }

        public BlankBean getAll() {
            return all;
        }
    }

    /**
     * 做对 / 总题数 / 正确率 / 已做
     */
    public static class BlankBean implements Serializable {
        private int correct;
        private int total;
        private int correctRate;
        @SerializedName(value = "do")
        private int doX;

        public int getCorrect() {
            return correct;
        }

        public int getTotal() {
            return total;
        }

        public int getCorrectRate() {
            return correctRate;
        }

        public int getDoX() {
            return doX;
        }
    }

    /**
     * pace 诊断: 等级, 进度, 建议
     */
    public static class PacesBean implements Serializable {
        private String level;
        private double paceRate;
        private String content;

        public String getLevel() {
            return level;
        }

        public double getPaceRate() {
            return paceRate;
        }

        public String getContent() {
            return content;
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
