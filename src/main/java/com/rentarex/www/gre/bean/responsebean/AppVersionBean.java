package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;

/**
 * 版本更新检查结果
 */
public class AppVersionBean implements Serializable {
    private int versionCode;
    private String versionName;
    private String content;
    private String url;
    private int update;
    private int force;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean isUpdate() {
        return update == 1;
    }

    public boolean isForce() {
        return force == 1;
    }
}
