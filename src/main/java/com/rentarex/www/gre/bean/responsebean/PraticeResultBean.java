/*
 * Holds a practice-session summary: correct and total counts, a correct rate, total and mean time,
 * a library id, a PaceBean with a pace level and its text, and a CompeteBean with three comparison
 * values. Only plain fields and accessors appear, so every figure arrives ready-made and is never
 * recalculated here.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

public class PraticeResultBean extends BaseEntity {

    /**
     * pace : {"Pace_s":"14秒/题","Pace_msg":"一般","Pace":"2"}
     * correctNum : 27
     * totalNum : 81
     * correctRate : 33
     * totalUse : 1200
     * meanTime : 14
     * compete : {"transcendNum":"0.6","probability":0.958,"userNum":"0.2或5分"}
     * libId : 301
     */

    private PaceBean pace;
    /**
     * Counts and times are Strings, so arithmetic needs parsing and a guard for null or
     * non-numeric text.
     */
    private String correctNum;
    private String totalNum;
    private String correctRate;
    /**
     * The sample values fit together: 27 of 81 is about 33.3, stored as correctRate 33, and 1200
     * over 81 questions is about 14.8, matching meanTime 14 and the 14 in Pace_s; nothing here
     * checks that they agree.
     */
    private String totalUse;
    private String meanTime;
    private CompeteBean compete;
    private String libId;

    public PaceBean getPace() {
        return pace;
    }

    public void setPace(PaceBean pace) {
        this.pace = pace;
    }

    public String getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(String correctNum) {
        this.correctNum = correctNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public String getTotalUse() {
        return totalUse;
    }

    public void setTotalUse(String totalUse) {
        this.totalUse = totalUse;
    }

    public String getMeanTime() {
        return meanTime;
    }

    public void setMeanTime(String meanTime) {
        this.meanTime = meanTime;
    }

    public CompeteBean getCompete() {
        return compete;
    }

    public void setCompete(CompeteBean compete) {
        this.compete = compete;
    }

    public String getLibId() {
        return libId;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    /**
     * Fields are capitalized like the sample keys Pace_s, Pace_msg and Pace. The setters assign
     * without this. because each parameter name differs from its field only by case; giving both
     * the same name would turn the assignment into a no-op.
     */
    public static class PaceBean {
        /**
         * Pace_s : 14秒/题
         * Pace_msg : 一般
         * Pace : 2
         */

        private String Pace_s;
        private String Pace_msg;
        private String Pace;

        public String getPace() {
            return Pace;
        }

        public void setPace(String pace) {
            Pace = pace;
        }

        public String getPace_msg() {
            return Pace_msg;
        }

        public void setPace_msg(String pace_msg) {
            Pace_msg = pace_msg;
        }

        public String getPace_s() {
            return Pace_s;
        }

        public void setPace_s(String pace_s) {
            Pace_s = pace_s;
        }
    }

    public static class CompeteBean {
        /**
         * transcendNum : 0.6
         * probability : 0.958
         * userNum : 0.2或5分
         */

        private String transcendNum;
        /**
         * A float, while transcendNum and userNum are Strings; userNum can hold non-numeric text,
         * as in the sample, so it cannot be parsed as a number blindly.
         */
        private float probability;
        private String userNum;

        public String getTranscendNum() {
            return transcendNum;
        }

        public void setTranscendNum(String transcendNum) {
            this.transcendNum = transcendNum;
        }

        public float getProbability() {
            return probability;
        }

        public void setProbability(float probability) {
            this.probability = probability;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }
    }
}
