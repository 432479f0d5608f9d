package com.rentarex.www.gre.tencentlive.core;

/**
 * 进入课堂的参数
 */
public class TICClassroomOption {
    /** 课堂号(房间号) */
    public int classId;
    /** TRTC 角色: 20 主播, 21 观众 */
    public int roleType;
    public Object boardCallback;
    public Object boardInitPara;
}
