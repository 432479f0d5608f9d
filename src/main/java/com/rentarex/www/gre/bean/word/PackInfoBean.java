/*
 * Holds a word pack's summary and progress counters together with nested recitation detail. The
 * counters mix types: newNum, notNum, userRecite and times are ints that default to 0, while
 * reciteNum, reciteUserNum, reviewNum and wordsNum are strings that default to null. setPackInfo
 * lets an existing instance take fresh counters from another one while keeping its own name,
 * category and recitation detail. The nested WordReciteInfo, WordStatus and WordReviewStatus
 * classes are Serializable, but the outer class is not.
 */
package com.rentarex.www.gre.bean.word;

import java.io.Serializable;
import java.util.List;

public class PackInfoBean {
    public WordReciteInfo getWordReciteInfo() {
        return wordReciteInfo;
    }

    public void setWordReciteInfo(WordReciteInfo wordReciteInfo) {
        this.wordReciteInfo = wordReciteInfo;
    }

    private String name;
    private String categoryId;
    private String reciteUserNum;
    private String reciteNum;
    private int newNum;
    private String reviewNum;
    private int notNum;
    private int userRecite;
    private String wordsNum;
    /**
     * setPackInfo leaves this alone, so it keeps whatever was set before even after the counters
     * are refreshed.
     */
    private WordReciteInfo wordReciteInfo;
    /**
     * setPackInfo copies this along with the counters; as an int it reads 0 when never set.
     */
    private int times;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    /**
     * 复制进度数据，不包含名称、分类和背诵详情
     */
    public void setPackInfo(PackInfoBean packInfo) {
        // Reads each field straight off the argument, so a null argument throws
        // NullPointerException on this first line before anything here changes. The eight
        // assignments cover every counter plus times, in no required order.
        newNum = packInfo.newNum;
        notNum = packInfo.notNum;
        reciteNum = packInfo.reciteNum;
        reciteUserNum = packInfo.reciteUserNum;
        reviewNum = packInfo.reviewNum;
        wordsNum = packInfo.wordsNum;
        userRecite = packInfo.userRecite;
        times = packInfo.times;
    }

    /**
     * Recitation detail. review holds hit entries and recite holds status entries, both keyed by
     * wordsId, next to the word list itself. It repeats userRecite and wordsNum with the same
     * types as the outer class, and setPackInfo does not keep those copies in step.
     */
    public static class WordReciteInfo implements Serializable {
        private List<WordReviewStatus> review;
        private int userRecite;
        private String wordsNum;
        private List<WordInfoBean> list;
        private int type;
        private List<WordStatus> recite;

        public List<WordReviewStatus> getReview() {
            return review;
        }

        public void setReview(List<WordReviewStatus> review) {
            this.review = review;
        }

        public int getUserRecite() {
            return userRecite;
        }

        public void setUserRecite(int userRecite) {
            this.userRecite = userRecite;
        }

        public String getWordsNum() {
            return wordsNum;
        }

        public void setWordsNum(String wordsNum) {
            this.wordsNum = wordsNum;
        }

        public List<WordInfoBean> getList() {
            return list;
        }

        public void setList(List<WordInfoBean> list) {
            this.list = list;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<WordStatus> getRecite() {
            return recite;
        }

        public void setRecite(List<WordStatus> recite) {
            this.recite = recite;
        }
    }

    /**
     * One word's entry in the recite list: a word id and an int status, both 0 until set.
     */
    public static class WordStatus implements Serializable {
        private int wordsId;
        private int status;

        public int getWordsId() {
            return wordsId;
        }

        public void setWordsId(int wordsId) {
            this.wordsId = wordsId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }

    /**
     * One word's entry in the review list: a word id and an int hit value, both 0 until set.
     */
    public static class WordReviewStatus implements Serializable {
        private int wordsId;
        private int hit;

        public int getWordsId() {
            return wordsId;
        }

        public void setWordsId(int wordsId) {
            this.wordsId = wordsId;
        }

        public int getHit() {
            return hit;
        }

        public void setHit(int hit) {
            this.hit = hit;
        }
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getReciteUserNum() {
        return reciteUserNum;
    }

    public void setReciteUserNum(String reciteUserNum) {
        this.reciteUserNum = reciteUserNum;
    }

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public String getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(String reviewNum) {
        this.reviewNum = reviewNum;
    }

    public String getReciteNum() {
        return reciteNum;
    }

    public void setReciteNum(String reciteNum) {
        this.reciteNum = reciteNum;
    }

    public int getNotNum() {
        return notNum;
    }

    public void setNotNum(int notNum) {
        this.notNum = notNum;
    }

    public int getUserRecite() {
        return userRecite;
    }

    public void setUserRecite(int userRecite) {
        this.userRecite = userRecite;
    }

    public String getWordsNum() {
        return wordsNum;
    }

    public void setWordsNum(String wordsNum) {
        this.wordsNum = wordsNum;
    }
}
