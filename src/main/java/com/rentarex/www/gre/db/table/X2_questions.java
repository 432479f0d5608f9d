/*
 * Holds one question record: its ids, category, type, knowledge and level numbers, timestamps,
 * stem and details text, the two compared quantities, the answer, three option strings and
 * reading-passage text. It extends DBFlow's BaseModel, and the X2_questions_Table adapter moves
 * the nineteen scalar fields between this object and the x2_questions table through the getters
 * and setters. The option lists, article list, analysis and note lists, the user's answer and the
 * three video fields are not among that adapter's columns, so they live only in memory. Two
 * getters derive their result rather than returning the field as stored.
 */
package com.rentarex.www.gre.db.table;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.structure.BaseModel;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.util.HtmlUtil;

import java.util.List;

/**
 * Mutable bean with the implicit no-argument constructor, which the adapter's newInstance uses
 * before loadFromCursor fills each column field through its setter.
 */
public class X2_questions extends BaseModel {
    /**
     * Row key: the adapter's update, delete and exists queries all find the row by this value, so
     * changing it after a save aims later writes at a different row.
     */
    private int id;
    private int catId;
    private int sourceId;
    private int typeId;
    private int knowId;
    private int levelId;
    private long createTime;
    private long updateTime;
    private String inputUser;
    private String stem;      //题干
    private String details;      //详情
    private String quantityA; //定量对比A&B
    private String quantityB;
    private String answer;    //答案
    private String optionA;   //选项
    private String optionB;
    private String optionC;
    private String readArticle;
    private String readStem;

    /**
     * Kept as the raw string given to the setter; only getVideo_dou turns it into a number.
     */
    private String video_dou;

    private String video_sdk;

    private int video_analysis;

    /**
     * Parses on every call: null or "" gives 0, "12" gives 12, and text that is not a whole number
     * in int range, such as "1.5" or " 12", makes Integer.parseInt throw NumberFormatException.
     */
    public int getVideo_dou() {
        return TextUtils.isEmpty(video_dou)?0:Integer.parseInt(video_dou);
    }

    public void setVideo_dou(String video_dou) {
        this.video_dou = video_dou;
    }

    public String getVideo_sdk() {
        return video_sdk;
    }

    public void setVideo_sdk(String video_sdk) {
        this.video_sdk = video_sdk;
    }

    public int getVideo_analysis() {
        return video_analysis;
    }

    public void setVideo_analysis(int video_analysis) {
        this.video_analysis = video_analysis;
    }

    /**
     * These list fields are plain holders: each getter returns the very list its setter received,
     * or null until one is set.
     */
    private List<String> readArticles;

    public List<String> getReadArticles() {
        return readArticles;
    }

    public void setReadArticles(List<String> readArticles) {
        this.readArticles = readArticles;
    }

    private List<String> optionsA;

    public List<String> getOptionsA() {
        return optionsA;
    }

    public void setOptionsA(List<String> optionsA) {
        this.optionsA = optionsA;
    }

    private List<String> optionsB;

    public List<String> getOptionsB() {
        return optionsB;
    }

    public void setOptionsB(List<String> optionsB) {
        this.optionsB = optionsB;
    }

    private List<String> optionsC;

    public List<String> getOptionsC() {
        return optionsC;
    }

    public void setOptionsC(List<String> optionsC) {
        this.optionsC = optionsC;
    }

    //用户选择的答案
    private String user_answer;

    /**
     * Replaces a null or empty answer with "" and writes that back into the field, so callers
     * never get null and toString shows '' rather than null once this has run.
     */
    public String getUser_answer() {
        if(TextUtils.isEmpty(user_answer)){
            user_answer = "";
        }
        return user_answer;
    }

    public void setUser_answer(String user_answer) {
        this.user_answer = user_answer;
    }

    /**
     * Element types are nested classes of SubjectTypeBean, so analysis and notes keep the shape
     * they have in that bean.
     */
    private List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis;

    public List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis) {
        this.analysis = analysis;
    }

    private List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> note;

    public List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> getNote() {
        return note;
    }

    public void setNote(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Note> note) {
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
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

    public String getInputUser() {
        return inputUser;
    }

    public void setInputUser(String inputUser) {
        this.inputUser = inputUser;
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
        // Returns HtmlUtil.SpecialChar's result for the stored article rather than the field
        // itself; the adapter saves through this getter, while loadFromCursor puts the column
        // value back through the setter as read.
        return HtmlUtil.SpecialChar(readArticle);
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

    @Override
    public String toString() {
        // Reads fields directly, bypassing the getters, so readArticle appears as stored and
        // user_answer can print null; the three video fields are left out.
        return "X2_questions{" +
                "id=" + id +
                ", catId=" + catId +
                ", sourceId=" + sourceId +
                ", typeId=" + typeId +
                ", knowId=" + knowId +
                ", levelId=" + levelId +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", inputUser='" + inputUser + '\'' +
                ", stem='" + stem + '\'' +
                ", details='" + details + '\'' +
                ", quantityA='" + quantityA + '\'' +
                ", quantityB='" + quantityB + '\'' +
                ", answer='" + answer + '\'' +
                ", optionA='" + optionA + '\'' +
                ", optionB='" + optionB + '\'' +
                ", optionC='" + optionC + '\'' +
                ", readArticle='" + readArticle + '\'' +
                ", readStem='" + readStem + '\'' +
                ", user_answer='" + user_answer + '\'' +
                ", analysis=" + analysis +
                ", note=" + note +
                ", optionsA=" + optionsA +
                ", optionsB=" + optionsB +
                ", optionsC=" + optionsC +
                ", readArticles=" + readArticles +
                '}';
    }


}
