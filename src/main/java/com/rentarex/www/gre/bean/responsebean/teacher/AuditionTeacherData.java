package com.rentarex.www.gre.bean.responsebean.teacher;

import java.io.Serializable;
import java.util.List;

public class AuditionTeacherData implements Serializable {
    private List<String> label;
    private String name;
    private String introduce;
    private String image;
    private String id;

    public List<String> getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getImage() {
        return image;
    }

    public String getId() {
        return id;
    }
}
