package com.rentarex.www.gre.bean.responsebean.course;

import java.io.Serializable;

public class CourseActBean implements Serializable {
    private String catName;
    private String id;
    private String image;
    private String name;
    private String commencement;
    private String duration;
    private String performance;
    private String alternatives;
    private String price;

    public String getCatName() {
        return catName;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getCommencement() {
        return commencement;
    }

    public String getDuration() {
        return duration;
    }

    public String getPerformance() {
        return performance;
    }

    public String getAlternatives() {
        return alternatives;
    }

    public String getPrice() {
        return price;
    }
}
