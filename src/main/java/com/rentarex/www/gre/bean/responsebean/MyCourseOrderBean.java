package com.rentarex.www.gre.bean.responsebean;

import java.io.Serializable;
import java.util.List;

public class MyCourseOrderBean implements Serializable {
    private LivesdkidBean livesdkid;
    private String expireTime;
    private String id;
    private String orderNumber;
    private List<VideoBean> video;
    private DetailBean detail;
    private String createTime;
    private String price;
    private String num;
    private String status;
    private String contentId;

    public LivesdkidBean getLivesdkid() {
        return livesdkid;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<VideoBean> getVideo() {
        return video;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getStatus() {
        return status;
    }

    public String getContentId() {
        return contentId;
    }

    public static class DetailBean implements Serializable {
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }

    public static class LivesdkidBean implements Serializable {
        private String classroom;
        private String clientKey;
        private String sdkType;
        private String livesdkid;

        public String getSdkType() {
            return sdkType;
        }

        public String getLivesdkid() {
            return livesdkid;
        }

        public String getClassroom() {
            return classroom;
        }

        public String getClientKey() {
            return clientKey;
        }
    }

    public static class VideoBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private boolean ischeck;
            private String name;
            private String sdk;

            public boolean getIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }

            public String getName() {
                return name;
            }

            public String getSdk() {
                return sdk;
            }
        }
    }
}
