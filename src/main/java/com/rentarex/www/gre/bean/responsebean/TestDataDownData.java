package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class TestDataDownData implements Serializable {
    private List<ExericseHomeBean.JumpBean> banner;

    public List<ExericseHomeBean.JumpBean> getBanner() {
        return banner;
    }

    private List<RealTestBean> data;

    public List<RealTestBean> getData() {
        return data;
    }
}
