package com.rentarex.www.gre.bean.center;

import java.io.Serializable;

public class PersonFunBean implements Serializable {
    private String tipContent;
    private boolean showTip;
    private int itemType;
    private String name;
    private int icon;
    private boolean isShowTip;

    public PersonFunBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public PersonFunBean() {
    }

    public PersonFunBean(int icon, String name, int itemType) {
        this.icon = icon;
        this.name = name;
        this.itemType = itemType;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public boolean getShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isShowTip() {
        return isShowTip;
    }
}
