/*
 * Wraps an answer record with a row type, so a multi-type list adapter can pick a layout for each
 * row through getItemType.
 */
package com.rentarex.www.gre.bean.answer;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomAnswerMultiItemBean implements MultiItemEntity {

    // item types of the answer room list
    public static final int RECEIVE = 1;
    public static final int SEND = 2;
    public static final int LOGIN = 3;
    private RoomAnswerBean answerBean;
    /**
     * Set only by the constructors and never changed afterwards, so a row cannot change its type.
     */
    private int itemType;

    /**
     * Leaves answerBean null, so any code that reads getAnswerBean on these rows must handle null.
     */
    public RoomAnswerMultiItemBean(int itemType) {
        this.itemType=itemType;
    }

    public RoomAnswerMultiItemBean(int itemType,RoomAnswerBean answerBean) {
        this.itemType=itemType;
        this.answerBean = answerBean;
    }

    public RoomAnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(RoomAnswerBean answerBean) {
        this.answerBean = answerBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }




}
