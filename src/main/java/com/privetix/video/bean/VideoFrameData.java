package com.privetix.video.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 视频预览图: 每张图的时间点(秒)和地址
 */
public class VideoFrameData implements Serializable {
    private List<ImageBean> data;

    public List<ImageBean> getData() {
        return data;
    }

    public static class ImageBean implements Serializable {
        private int time;
        private String url;

        public int getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }
    }
}
