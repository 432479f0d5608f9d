package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class KnowledgeListData implements Serializable {
    private List<ContentsBean> contents;
    private List<KonwledgeHallBean> category;

    public List<ContentsBean> getContents() {
        return contents;
    }

    public List<KonwledgeHallBean> getCategory() {
        return category;
    }

    public static class ContentsBean implements Serializable {
        private String name;
        private String isLearn;

        public String getName() {
            return name;
        }

        public String getIsLearn() {
            return isLearn;
        }
    }
}
