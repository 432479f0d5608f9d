package com.rentarex.www.gre.bean;

import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;

import java.io.Serializable;
import java.util.List;

public class BaseCaseBean implements Serializable {
    private List<NoteStoryBean> banner;
    private List<NoteStoryBean> data;

    public List<NoteStoryBean> getBanner() {
        return banner;
    }

    public List<NoteStoryBean> getData() {
        return data;
    }
}
