package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnectUtils {

    //connect 服务器ip
    public static final String HOST = "203.0.113.10";
    //connect 服务器端口
    public static final int PORT = 32866;
    //发送心跳包间隔时间
    public static final int IDLE_TIME = 10;
    //超时时间
    public static final int TIMEOUT = 5;
    //重连次数
    public static final int REPEAT_TIME = 5;

    public static String stringNowTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }
}
