package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class KonwledgeHallBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    private String name;
    private String knowNum;
    private String viewNum;
    private List<KonwledgeHallCatBean> children;

    public String getName() {
        return name;
    }

    public String getKnowNum() {
        return knowNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public List<KonwledgeHallCatBean> getChildren() {
        return children;
    }
}
