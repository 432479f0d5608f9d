package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;

public class CommIdData implements Serializable {
    private String commId;
    private String recordId;
    private String signIn;
    private PlayDataBean playData;

    public String getCommId() {
        return commId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSignIn() {
        return signIn;
    }

    public PlayDataBean getPlayData() {
        return playData;
    }

    public static class PlayDataBean implements Serializable {
        private String length;
        private String rtmpUrl;

        public String getLength() {
            return length;
        }

        public String getRtmpUrl() {
            return rtmpUrl;
        }
    }
}
