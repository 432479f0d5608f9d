package com.rentarex.www.gre.mvp.helper;

import com.ixtevia.practice.network.LogUtil;

/**
 * 用户行为统计。
 * Stand-in: the behaviour-statistics service these events went to is not named in the code and cannot be
 * reached here; each event is only written to the log.
 */
public class UserBeahiorHelper {

    private static final String TAG = "UserBeahiorHelper";

    /**
     * 分享成功
     */
    public static void share() {
        LogUtil.logI(TAG, "share");
    }
}
