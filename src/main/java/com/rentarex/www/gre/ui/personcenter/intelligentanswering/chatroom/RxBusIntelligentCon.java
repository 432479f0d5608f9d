/*
 * Defines seven public string constants, each equal to its own field name, so every class that
 * refers to them compares or passes the same literal.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom;

public class RxBusIntelligentCon {
    public static final String BUY_BRUSH_SUCCESS ="BUY_BRUSH_SUCCESS" ;//购刷成功
    public static final String BRUSH_MAKE_PRACTICE_SUCCESS ="BRUSH_MAKE_PRACTICE_SUCCESS" ;//刷题成功
    public static final String NOTIY_LOGIN_SCUEESS ="NOTIY_LOGIN_SCUEESS" ;//登录成功
    public static final String CENTER_USER_LEVEL_REFRESH="CENTER_USER_LEVEL_REFRESH" ;
    public static final String CENTER_USER_LEI_DOU_REFRESH="CENTER_USER_LEI_DOU_REFRESH" ;
    public static final String REFRESH_CHAT_ROOM ="REFRESH_CHAT_ROOM" ;
    public static final String REFRESH_UNREAD_MESSAGE="REFRESH_UNREAD_MESSAGE" ;
}
