package com.rentarex.www.gre.db.table;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class X2_question_test extends BaseModel {
    private int id;
    private String inputUser;
    private int catId;
    private int typeId;
    private int knowId;
    private String stem;
    private String details;
    private String quantityA;
    private String quantityB;
    private String answer;
    private String optionA;
    private String optionB;
    private String optionC;
    private String readArticle;
    private String readStem;
    private int levelId;
    private long createTime;
    private long updateTime;
    private String userAnswer;      //用户选择的答案
    private List<String> optionsA;
    private List<String> optionsB;
    private List<String> optionsC;
    private List<String> readArticles;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInputUser() {
        return inputUser;
    }

    public void setInputUser(String inputUser) {
        this.inputUser = inputUser;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getKnowId() {
        return knowId;
    }

    public void setKnowId(int knowId) {
        this.knowId = knowId;
    }

    public String getStem() {
        return stem;
    }

    public void setStem(String stem) {
        this.stem = stem;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getQuantityA() {
        return quantityA;
    }

    public void setQuantityA(String quantityA) {
        this.quantityA = quantityA;
    }

    public String getQuantityB() {
        return quantityB;
    }

    public void setQuantityB(String quantityB) {
        this.quantityB = quantityB;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOptionA() {
        return optionA;
    }

    public void setOptionA(String optionA) {
        this.optionA = optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public void setOptionB(String optionB) {
        this.optionB = optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public void setOptionC(String optionC) {
        this.optionC = optionC;
    }

    public String getReadArticle() {
        return readArticle;
    }

    public void setReadArticle(String readArticle) {
        this.readArticle = readArticle;
    }

    public String getReadStem() {
        return readStem;
    }

    public void setReadStem(String readStem) {
        this.readStem = readStem;
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<String> getOptionsA() {
        return optionsA;
    }

    public void setOptionsA(List<String> optionsA) {
        this.optionsA = optionsA;
    }

    public void setOptionsB(List<String> optionsB) {
        this.optionsB = optionsB;
    }

    public void setOptionsC(List<String> optionsC) {
        this.optionsC = optionsC;
    }

    public void setReadArticles(List<String> readArticles) {
        this.readArticles = readArticles;
    }
}
