package com.rentarex.www.gre.bean.word;

import java.io.Serializable;

/**
 * 复习列表的筛选项：id 即接口的 type（0 全部，2 认识，3 不认识，4 模糊）
 */
public class SelectOriginBean implements Serializable {
    private int id;
    private String name;
    private boolean isSelect;

    public SelectOriginBean(int id, String name) {
        this(id, name, false);
    }

    public SelectOriginBean(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
