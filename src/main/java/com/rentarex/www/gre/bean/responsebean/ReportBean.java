/*
 * Holds a study report split into three areas (replenish, read and quant): one advice String per
 * area, one correct/ageTime pair per area, and one list of knowledge-point rates per area. The
 * three pair types are separate classes with identical fields, while all three lists share
 * ReplenishKnowBean. Nothing is derived here, and every value is stored as received.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

public class ReportBean extends BaseEntity {
    /**
     * replenishStrategy : 你在“填空”错误率较高，建议加强练习
     * readStrategy : 对于“阅读”，确保做对文章中的每一句话作用的题，可以进一步提高正确率
     * quantStrategy : 对于“数学”，完成错误主要原因为“不理解题目”
     */

    private String replenishStrategy;
    /**
     * Advice text is shown as sent; these Strings may be null when the reply omits them.
     */
    private String readStrategy;
    private String quantStrategy;
    /**
     * replenish : {"correct":47,"ageTime":6}
     * read : {"correct":25,"ageTime":3}
     * quant : {"correct":48,"ageTime":8}
     */

    private ReplenishBean replenish;
    /**
     * ReplenishBean, ReadBean and QuantBean have the same two int fields but are distinct types,
     * so a helper written for one will not accept the others.
     */
    private ReadBean read;
    private QuantBean quant;
    /**
     * knowName : 数据分析
     * correctReta : 46
     */

    private List<ReplenishKnowBean> replenishKnow;
    /**
     * All three lists use ReplenishKnowBean despite the name, so read and quant entries are built
     * from the same class as replenish ones.
     */
    private List<ReplenishKnowBean> readKnow;
    private List<ReplenishKnowBean> quantKnow;

    public String getReplenishStrategy() {
        return replenishStrategy;
    }

    public void setReplenishStrategy(String replenishStrategy) {
        this.replenishStrategy = replenishStrategy;
    }

    public String getReadStrategy() {
        return readStrategy;
    }

    public void setReadStrategy(String readStrategy) {
        this.readStrategy = readStrategy;
    }

    public String getQuantStrategy() {
        return quantStrategy;
    }

    public void setQuantStrategy(String quantStrategy) {
        this.quantStrategy = quantStrategy;
    }

    public ReplenishBean getReplenish() {
        return replenish;
    }

    public void setReplenish(ReplenishBean replenish) {
        this.replenish = replenish;
    }

    public ReadBean getRead() {
        return read;
    }

    public void setRead(ReadBean read) {
        this.read = read;
    }

    public QuantBean getQuant() {
        return quant;
    }

    public void setQuant(QuantBean quant) {
        this.quant = quant;
    }

    public List<ReplenishKnowBean> getReplenishKnow() {
        return replenishKnow;
    }

    public void setReplenishKnow(List<ReplenishKnowBean> replenishKnow) {
        this.replenishKnow = replenishKnow;
    }

    public List<ReplenishKnowBean> getReadKnow() {
        return readKnow;
    }

    public void setReadKnow(List<ReplenishKnowBean> readKnow) {
        this.readKnow = readKnow;
    }

    public List<ReplenishKnowBean> getQuantKnow() {
        return quantKnow;
    }

    public void setQuantKnow(List<ReplenishKnowBean> quantKnow) {
        this.quantKnow = quantKnow;
    }

    /**
     * Both counters are ints that read as 0 when unset; the sample pairs correct 47 with ageTime
     * 6, and no unit for ageTime is given here.
     */
    public static class ReplenishBean {
        /**
         * correct : 47
         * ageTime : 6
         */

        private int correct;
        private int ageTime;

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getAgeTime() {
            return ageTime;
        }

        public void setAgeTime(int ageTime) {
            this.ageTime = ageTime;
        }
    }

    public static class ReadBean {
        /**
         * correct : 25
         * ageTime : 3
         */

        private int correct;
        private int ageTime;

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getAgeTime() {
            return ageTime;
        }

        public void setAgeTime(int ageTime) {
            this.ageTime = ageTime;
        }
    }

    public static class QuantBean {
        /**
         * correct : 48
         * ageTime : 8
         */

        private int correct;
        private int ageTime;

        public int getCorrect() {
            return correct;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public int getAgeTime() {
            return ageTime;
        }

        public void setAgeTime(int ageTime) {
            this.ageTime = ageTime;
        }
    }

    /**
     * correctReta keeps that exact spelling, matching the sample key; if the JSON key is matched
     * by field name, renaming the field would leave the value at 0. The sample pairs a
     * knowledge-point name with 46.
     */
    public static class ReplenishKnowBean {
        private String knowName;
        private int correctReta;

        public String getKnowName() {
            return knowName;
        }

        public void setKnowName(String knowName) {
            this.knowName = knowName;
        }

        public int getCorrectReta() {
            return correctReta;
        }

        public void setCorrectReta(int correctReta) {
            this.correctReta = correctReta;
        }
    }
}
