/*
 * Pairs a list of MyCourseOrderBean with a user_sig string; it does not extend BaseEntity, and
 * both fields are null until set.
 */
package com.rentarex.www.gre.bean.responsebean;

import java.util.List;

public class MyCourseOrderAllData {

    private List<MyCourseOrderBean> data;
    private String user_sig;

    public List<MyCourseOrderBean> getData() {
        return data;
    }

    public void setData(List<MyCourseOrderBean> data) {
        this.data = data;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }
}
