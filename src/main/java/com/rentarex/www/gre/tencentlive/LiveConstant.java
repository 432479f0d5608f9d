/*
 * Integer codes carried in live-room messages: status values for mic and camera requests, replies
 * and shutdowns, the kick-out code, the two message type values, and the opition_type values.
 */
package com.rentarex.www.gre.tencentlive;

/**
 * In MessageHelp, join, mic request and disconnect messages go out with type 2 and agree and
 * refuse replies with type 1, while parseTeacherMessage handles only type 1.
 */
public class LiveConstant {

    /**
     * 开麦
     */
    public static final int LIVE_STATUS_OPEN_MIC = 1;

    /**
     *开摄像头
     */
    public static final int LIVE_STATUS_OPEN_CAMERA = 2;

    /**
     * 同意开麦
     */
    public static final int LIVE_STATUS_OPEN_MIC_OK = 3;

    /**
     * 拒绝开麦
     */
    public static final int LIVE_STATUS_OPEN_MIC_REFUSE = 4;

    /**
     * 同意开摄像头
     */
    public static final int LIVE_STATUS_OPEN_CAMERA_OK = 5;

    /**
     * 拒绝开摄像头
     */
    public static final int LIVE_STATUS_OPEN_CAMERA_REFUSE = 6;

    /**
     * 关闭麦克风
     */
    public static final int LIVE_STATUS_COLSE_MIC = 7;

    /**
     * 关闭摄像头
     */
    public static final int LIVE_STATUS_COLSE_CAMERA = 8;

    /**
     * 关闭所有
     */
    public static final int LIVE_STATUS_COLSE_All = -1;

    /**
     * 踢出去后返回课程
     */
    public static final int  LIVE_STATUS_QUITE_ROOM = -2;


    //直播流
    public static final int  LIVE_TYPE_PUSH = 1;
    //连麦流
    public static final int  LIVE_TYPE_APPLY = 2;

    public static final int opition_type_normal = 0;
    public static final int opition_type_select = 1;
    public static final int opition_type_right = 2;
    public static final int opition_type_false = 3;

}
