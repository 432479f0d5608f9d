package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnectUtils {

    //connect 服务器地址，取自设置 gre.chatroom（host:port），默认本机
    public static final String HOST = System.getProperty("gre.chatroom", "127.0.0.1:32866").split(":")[0];
    //connect 服务器端口
    public static final int PORT = Integer.parseInt(System.getProperty("gre.chatroom", "127.0.0.1:32866").split(":")[1]);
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
