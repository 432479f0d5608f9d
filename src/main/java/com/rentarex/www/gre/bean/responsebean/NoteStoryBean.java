package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

public class NoteStoryBean implements Serializable {
    private String image;
    private String id;
    private String title;
    private String name;
    private String timeDate;
    private String viewCount;

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTimeDate() {
        return timeDate;
    }

    public String getViewCount() {
        return viewCount;
    }
}
