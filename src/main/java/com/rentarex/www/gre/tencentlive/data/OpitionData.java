package com.rentarex.www.gre.tencentlive.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 答题卡的一个选项; itemType 1 单选 2 多选; correctType 见 LiveConstant.opition_type_*
 */
public class OpitionData implements MultiItemEntity, Serializable {
    private int itemType;
    private int serialNum;
    private int questionId;
    private String sort;
    private int correctType;
    private boolean right;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getCorrectType() {
        return correctType;
    }

    public void setCorrectType(int correctType) {
        this.correctType = correctType;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
