/*
 * Carries one adaptive test history entry: a time, and for the verbal and quantitative sections a
 * score, a percentile and an integer status. Fields are only stored and returned, with no parsing
 * or checks.
 */
package com.rentarex.www.gre.bean.bean;

public class AdaptiveAllHistoryBean {

    private String time;
    /**
     * Scores and percentiles are strings, so a missing or non-numeric value passes through
     * unchanged. Convert them before sorting or comparing, since string order puts "9" after "10".
     */
    private String verbalScore;
    private String verbalPercentile;
    private String quantitativeScore;
    private String quantitativePercentile;
    /**
     * Both statuses are primitive ints, so an unset status reads as 0, and 0 cannot be told apart
     * from a status that was never set.
     */
    private int verbalStatus;
    private int quantitativeStatus;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVerbalScore() {
        return verbalScore;
    }

    public void setVerbalScore(String verbalScore) {
        this.verbalScore = verbalScore;
    }

    public String getVerbalPercentile() {
        return verbalPercentile;
    }

    public void setVerbalPercentile(String verbalPercentile) {
        this.verbalPercentile = verbalPercentile;
    }

    public String getQuantitativeScore() {
        return quantitativeScore;
    }

    public void setQuantitativeScore(String quantitativeScore) {
        this.quantitativeScore = quantitativeScore;
    }

    public String getQuantitativePercentile() {
        return quantitativePercentile;
    }

    public void setQuantitativePercentile(String quantitativePercentile) {
        this.quantitativePercentile = quantitativePercentile;
    }

    public int getVerbalStatus() {
        return verbalStatus;
    }

    public void setVerbalStatus(int verbalStatus) {
        this.verbalStatus = verbalStatus;
    }

    public int getQuantitativeStatus() {
        return quantitativeStatus;
    }

    public void setQuantitativeStatus(int quantitativeStatus) {
        this.quantitativeStatus = quantitativeStatus;
    }
}
