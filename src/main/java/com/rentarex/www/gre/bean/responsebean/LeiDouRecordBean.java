package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class LeiDouRecordBean implements Serializable {
    private List<DetailsBean> details;
    private String integral;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public String getIntegral() {
        return integral;
    }

    public static class DetailsBean implements Serializable {
        private String behavior;
        private String type;
        private String integral;
        private String createTime;

        public String getBehavior() {
            return behavior;
        }

        public String getType() {
            return type;
        }

        public String getIntegral() {
            return integral;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
