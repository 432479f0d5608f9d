package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class RecommendFunBean implements Serializable {
    private String name;
    private String id;
    private String title;
    private String answer;
    private String viewCount;
    private String user_name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAnswer() {
        return answer;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getUser_name() {
        return user_name;
    }
}
