/*
 * Holds one evaluation record as plain public fields with getters and setters, extending DBFlow's
 * BaseModel so X2_user_evaluation_Table can store it as a table row. Gson reads and writes the
 * same fields as JSON, with two keys renamed by SerializedName. Fields type, correct, mark, doX
 * and isChange start at 0, the other ints at 0 by Java default, and the two Strings at null.
 */
package com.rentarex.www.gre.db.table;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class X2_user_evaluation extends BaseModel {

    public int id;

    public int uid;

    public int questionId;

    public int type = 0;

    public String answer;

    public int useTime;

    /**
     * Kept as text here; the table stores it in a TEXT column and reads it back as a string.
     */
    public String createTime;

    public int correct = 0;

    public int mark = 0;

    /**
     * Since do is a Java keyword, the field is named doX, and SerializedName keeps the JSON key
     * do; the table adapter likewise stores it in a column named do.
     */
    @SerializedName("do")
    public int doX = 0;

    public int hasTime;

    /**
     * Read and written in JSON under is_change, the same name the table column uses.
     */
    @SerializedName("is_change")
    public int isChange = 0;

    public int getIsChange() {
        return isChange;
    }

    public void setIsChange(int isChange) {
        this.isChange = isChange;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getUseTime() {
        return useTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getDoX() {
        return doX;
    }

    public void setDoX(int doX) {
        this.doX = doX;
    }

    public int getHasTime() {
        return hasTime;
    }

    public void setHasTime(int hasTime) {
        this.hasTime = hasTime;
    }

    @Override
    public String toString() {
        return "X2_user_evaluation{" +
                "id=" + id +
                ", uid=" + uid +
                ", questionId=" + questionId +
                ", type=" + type +
                ", answer='" + answer + '\'' +
                ", useTime=" + useTime +
                ", createTime='" + createTime + '\'' +
                ", correct=" + correct +
                ", mark=" + mark +
                ", doX=" + doX +
                ", hasTime=" + hasTime +
                '}';
    }
}
