package com.rentarex.www.gre.bean;

import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    private ExericseHomeBean.JumpBean banner;

    public ExericseHomeBean.JumpBean getBanner() {
        return banner;
    }
}
