/*
 * Holds the SDK app id plus parallel lists of user ids and user tokens taken from a LiveUserBean.
 * It lazily creates one TRTCHttpHelper to post a user-signature request.
 */
package com.rentarex.www.gre.tencentlive;

import com.rentarex.www.gre.tencentlive.data.LiveUserBean;

import java.util.ArrayList;

public class TRTCGetUserIDAndUserSig {

    private int mSdkAppId;
    private ArrayList<String> mUserIdArray;
    private ArrayList<String> mUserSigArray;
    private TRTCHttpHelper httpHelper;

    public TRTCGetUserIDAndUserSig(LiveUserBean liveUserBean) {
        this.mSdkAppId = 0;
        this.mUserIdArray = new ArrayList<>();
        this.mUserSigArray = new ArrayList<>();
        loadFromConfig(liveUserBean);
    }

    public int getSdkAppIdFromConfig() {
        return mSdkAppId;
    }

    public ArrayList<String> getUserIdFromConfig() {
        return mUserIdArray;
    }

    public ArrayList<String> getUserSigFromConfig() {
        return mUserSigArray;
    }

    /**
     * Each call overwrites the app id and appends one id and one token, keeping both lists the
     * same length. The getters return these lists themselves.
     */
    public void loadFromConfig(LiveUserBean liveUserBean) {
        mSdkAppId = liveUserBean.getSdkappid();
        mUserIdArray.add(liveUserBean.getUserId());
        mUserSigArray.add(liveUserBean.getUserToken());
    }

    public interface IGetUserSigListener {

        void onComplete(String userId, String userSig);

    }

    public void getUserSigFromServer(int sdkAppId, int mUserId, String userId, String userSig,
                                     IGetUserSigListener listener) {
        // The helper is created on first use and reused for later requests.
        if (httpHelper == null) {
            httpHelper = new TRTCHttpHelper();
        }
        httpHelper.post(sdkAppId, mUserId, userId, userSig, listener);
    }

}
