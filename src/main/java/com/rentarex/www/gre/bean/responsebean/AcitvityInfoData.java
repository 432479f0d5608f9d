package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class AcitvityInfoData implements Serializable {
    private List<ActivityBean> data;

    public List<ActivityBean> getData() {
        return data;
    }


}
