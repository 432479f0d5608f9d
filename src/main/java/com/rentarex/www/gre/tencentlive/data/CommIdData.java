package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

/**
 * 进入直播间返回: 课次id、记录id、是否已签到、直播流(为空时走TRTC)、分组、课堂作业
 */
public class CommIdData implements Serializable {
    private String commId;
    private String recordId;
    private int signIn;
    private PlayDataBean playData;
    private List<GroupData> group;
    private List<FileData> job;

    public String getCommId() {
        return commId;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getSignIn() {
        return signIn;
    }

    public PlayDataBean getPlayData() {
        return playData;
    }

    public List<GroupData> getGroup() {
        return group;
    }

    public List<FileData> getJob() {
        return job;
    }

    public static class PlayDataBean implements Serializable {
        private int length;
        private String rtmpUrl;

        public int getLength() {
            return length;
        }

        public String getRtmpUrl() {
            return rtmpUrl;
        }
    }
}
