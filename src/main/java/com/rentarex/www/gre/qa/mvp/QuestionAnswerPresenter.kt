/*
 * Drives the question-and-answer group screen by calling the chat HTTP service and passing results
 * to the attached view. initIMChatList is the entry point. If the Tencent IM SDK is already logged
 * in or logging in, it goes straight to getGroupList. Otherwise it fetches a user signature,
 * stores it in Account and hands it to the view through showUserSig. A response code of 1 counts
 * as success, while other codes and request errors are reported through showVipStatus.
 */
package com.rentarex.www.gre.qa.mvp

import com.ixtevia.practice.bean.BaseResult
import com.tencent.imsdk.v2.V2TIMManager
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.qa.api.LGIMChatHttpUtil
import com.rentarex.www.gre.qa.data.GroupBaseModel
import com.rentarex.www.gre.qa.data.IMUserSigModel
import com.rentarex.www.gre.util.JsonUtil
import com.ixtevia.practice.network.LogUtil
import com.rentarex.www.gre.util.TimeUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class QuestionAnswerPresenter (view: QuestionAnswerContact.View) :
    BasePresenterV2<QuestionAnswerContact.View>(view), QuestionAnswerContact.Presenter {
    /**
     * The service is fetched once, and every request this presenter makes goes through it.
     */
    private val http = LGIMChatHttpUtil.getInstance().getService()


    private val TAG = "StuQ2APresenter"

    init {
        // Registers this presenter with the view during construction, so the view can call back as
        // soon as the presenter exists.
        view.setPresenter(this)
    }

    override fun activeVip() {
        // Only code 1 triggers showActiveVipResult; any other code reaches the view through no
        // callback here.
        http.activeVip("2").compose(RxHttpReponseCompat.compatNoCodeResult())
            .subscribe(object : BaseObserver<BaseResult<Any>>() {
                override fun onSuccess(t: BaseResult<Any>?) {
                    t?.apply {
                        if (t.code == 1) {
                            view?.showActiveVipResult()
                        }
                    }
                }
            })
    }

    override fun initIMChatList(projectType:String) {
        // Skips the signature request while a login is active or in progress, which avoids logging
        // in twice.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED || V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING) {
            getGroupList(projectType)
            return
        }
        http.getIMUserSig("2").compose(RxHttpReponseCompat.compatNoCodeResult())
            .subscribe(object : BaseObserver<BaseResult<IMUserSigModel>>() {
                override fun onSuccess(t: BaseResult<IMUserSigModel>?) {
                    t?.apply {
                        LogUtil.logI(TAG, "getIMUserSig=" + JsonUtil.toJson(t))
                        if (t.code == 1) {
                            t.data?.let {
                                // Writes the signature and user ID to Account before notifying the
                                // view, so code reading Account afterwards already sees the new
                                // credentials.
                                Account.setIMUserSig(it.userSig)
                                Account.setIMUserId(it.username)
                                view?.showUserSig(it.username,it.userSig,it.day)
                            }
                        } else {
                            // Any code other than 1 is forwarded unchanged as the VIP status.
                            view?.showVipStatus(t.code)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed request is reported as status 98, the same value getGroupList uses
                    // on error.
                    view?.showVipStatus(98)
                }
            })
    }

    override fun getGroupList(projectType:String) {
        LogUtil.logE(TAG,"getGroupList")
        // Network work runs on the IO scheduler, and results are delivered on the Android main
        // thread so the view can be updated directly.
        http.getQAGroupList(projectType)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : BaseObserver<BaseResult<GroupBaseModel>>() {
                override fun onSuccess(t: BaseResult<GroupBaseModel>?) {
                    t?.apply {
                        LogUtil.logE(TAG,JsonUtil.toJson(t))
                        if (t.code == 1) {
                            // When the code is 1 but data is null, the view gets no callback at
                            // all.
                            if (t.data != null) {
                                val start = TimeUtils.longToString(
                                    t.data!!.startTime,
                                    TimeUtils.YYYY_MM_DD_CN
                                )
                                val end = TimeUtils.longToString(
                                    t.data!!.endTime,
                                    TimeUtils.YYYY_MM_DD_CN
                                )
                                // The label is the "有效期：" prefix followed by the start and end
                                // dates, both formatted with YYYY_MM_DD_CN and joined by a hyphen.
                                view?.showGroupList("有效期：" + start + "-" + end, t.data!!.group)
                            }

                        } else {
                            view?.showVipStatus(t.code)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e?.printStackTrace()
                    view?.showVipStatus(98)
                }
            })
        }

}
