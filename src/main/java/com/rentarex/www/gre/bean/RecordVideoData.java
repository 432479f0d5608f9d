package com.rentarex.www.gre.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Index;
import org.greenrobot.greendao.annotation.Keep;

import java.io.Serializable;

/**
 * 视频上次播放地点, 每个用户每个视频一条
 */
@Entity(indexes = {@Index(value = "uid, videoId", unique = true)})
public class RecordVideoData implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private Long id;
    private String uid;
    private String videoId;
    private String lastPosition;

    @Keep
    public RecordVideoData(Long id, String uid, String videoId, String lastPosition) {
        this.id = id;
        this.uid = uid;
        this.videoId = videoId;
        this.lastPosition = lastPosition;
    }

    @Keep
    public RecordVideoData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(String lastPosition) {
        this.lastPosition = lastPosition;
    }
}
