/*
 * Supplies the connection address, timing constants and a formatted current time for the socket
 * code.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnectUtils {

    //connect 服务器地址，每次连接时取自设置 gre.chatroom（host:port），默认本机
    public static InetSocketAddress address() {
        String[] hostPort = System.getProperty("gre.chatroom", "127.0.0.1:32866").split(":");
        return new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]));
    }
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
