package com.rentarex.www.gre.tencentlive.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 评价列表的一行: 1 分组标题, 2 评分项(oriScore 为选的分数)
 */
public class LiveCommentData implements MultiItemEntity, Serializable {
    private int itemType;
    private String content;
    private String oriScore;

    public LiveCommentData(int itemType, String content) {
        this.itemType = itemType;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public void setOriScore(String oriScore) {
        this.oriScore = oriScore;
    }
}
