/*
 * Shared numeric and string constants for the qa package; IM_BELONG is a String, so compare it
 * with equals rather than ==.
 */
package com.rentarex.www.gre.qa;

public class IMConstant {

    public static final int IM_ADDNUM = 20000;
    public static final int VIP_UN_ACTIVE = 96;
    public static final int VIP_TIME_OVER = 97;
    public static final int NOT_VIP = 98;

    public static final String IM_BELONG = "2"; // 做题人的im
}
