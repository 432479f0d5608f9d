/*
 * Connects the chat view to the group chat HTTP service. Each method builds a request, passes it
 * through RxHttpReponseCompat.compatNoCodeResult, and handles the reply in a BaseObserver, whose
 * onSuccess acts only on non-null results. Image and sound messages take two steps: the local file
 * is uploaded first, the returned filePath replaces the local path in the same UploadMessageParam,
 * and then addTextContent posts the message record. The constructor registers the presenter with
 * the view and creates one service instance that every request uses.
 */
package com.rentarex.www.gre.qa.mvp

import com.ixtevia.practice.bean.BaseResult
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.qa.IMConstant
import com.rentarex.www.gre.qa.api.LGIMChatApiService
import com.rentarex.www.gre.qa.api.LGIMChatHttpUtil
import com.rentarex.www.gre.qa.data.GroupDetailModel
import com.rentarex.www.gre.qa.data.IMUserSigModel
import com.rentarex.www.gre.qa.data.LGMsgResultModel
import com.rentarex.www.gre.qa.data.UploadMessageParam
import com.ixtevia.practice.network.LogUtil
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * StuQ2AContact 的 Presenter
 */
class StuQ2APresenter(view: StuQ2AContact.View) : BasePresenterV2<StuQ2AContact.View>(view), StuQ2AContact.Presenter {

/**
 * The service is set once in init and shared by all requests from this presenter.
 */
private val http:LGIMChatApiService

    init {
        // The view receives this presenter during construction, before the http service has been
        // assigned.
        view.setPresenter(this)
        http = LGIMChatHttpUtil.getInstance().getService()
    }
    private val TAG = "StuQ2APresenter"

    override fun getGroupMember(groupId: String) {
        // 群号大于 20000 时先减去 20000 再请求
        var gId=groupId
        // groupId must be a decimal integer string, or toInt throws NumberFormatException. Only
        // ids strictly greater than IM_ADDNUM are shifted, so an id equal to it is sent unchanged.
        // For example, IM_ADDNUM + 15 becomes "15".
        if (groupId.toInt()>IMConstant.IM_ADDNUM){
            gId=(groupId.toInt()-IMConstant.IM_ADDNUM).toString()
        }
        http.getGroupMember(gId,"2")
                .compose<BaseResult<GroupDetailModel>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<GroupDetailModel>>())
                .subscribe(object : BaseObserver<BaseResult<GroupDetailModel>>() {
                    override fun onSuccess(t: BaseResult<GroupDetailModel>?) {

                        // The view is updated only when code is 1 and data is present. Any other
                        // reply does nothing.
                        if (t != null && t!!.code==1){
                            if (t!!.data!=null){
                                view?.showGroupDetail(t!!.data!!)
                            }


                        }
                    }
                })
    }

    override fun urgeQuestion(messageId: String) {
        // The reply is received but not used.
        http.urgeMsgToTeacher(messageId,"2")
                .compose<BaseResult<IMUserSigModel>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<IMUserSigModel>>())
                .subscribe(object : BaseObserver<BaseResult<IMUserSigModel>>() {
                    override fun onSuccess(t: BaseResult<IMUserSigModel>?) {

                    }
                })
    }

    override fun addTextContent(lgMsg: UploadMessageParam) {
        // Every field is sent as a string. The isQuestion boolean is encoded as "1" or "0".
        val map = mutableMapOf<String, String>()
        map.put("belong", lgMsg.belong)
        map.put("groupId", lgMsg.groupId)
        map.put("isQuestion", if (lgMsg.isQuestion) "1" else "0")
        map.put("messageId", lgMsg.messageId)
        map.put("messageInfo", lgMsg.messageInfo)
        map.put("replyMessageId", lgMsg.replyMessageId)
        map.put("content", lgMsg.content)
        // After an upload, image and audio hold the server filePath written by addImageContent or
        // addSoundContent. Otherwise they hold whatever the caller set.
        map.put("image", lgMsg.image)
        map.put("audio", lgMsg.audio)
        http.addContent(map)
                .compose<BaseResult<LGMsgResultModel>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<LGMsgResultModel>>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        LogUtil.logE("消息发送==LG", "成功")
                        // Unlike getGroupMember, this does not check code. Any non-null data
                        // reaches the view.
                        if (t != null && t.data != null) {
                            view.showAddContentResult(t.data!!)
                        }
                    }
                })
    }

    override fun addImageContent(lgMsg: UploadMessageParam) {
        val file = File(lgMsg.image)
        // If the file is missing, the method returns without a request or a view callback, so the
        // message is never posted.
        if (!file.exists()) {
            return
        }
        val image = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file is sent as a form part named "upload" under its own file name.
        val body = MultipartBody.Part.createFormData("upload", file.name, image)
        http.uploadFile(body)
                .compose<BaseResult<LGMsgResultModel>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<LGMsgResultModel>>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        if (t != null){
                            // addTextContent runs for any non-null reply. When code is not 1,
                            // image still holds the local path.
                            if (t!!.code==1){
                                lgMsg.image =t!!.data!!.filePath
                            }
                            addTextContent(lgMsg)
                        }

                    }
                })
    }

    /**
     * This follows the same upload-then-post flow as addImageContent, but it reads and rewrites
     * the audio field.
     */
    override fun addSoundContent(lgMsg: UploadMessageParam) {
        val file = File(lgMsg.audio)
        if (!file.exists()) {
            return
        }
        val audio = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("upload", file.name, audio)
        http.uploadFile(body)
                .compose<BaseResult<LGMsgResultModel>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<LGMsgResultModel>>())
                .subscribe(object : BaseObserver<BaseResult<LGMsgResultModel>>() {
                    override fun onSuccess(t: BaseResult<LGMsgResultModel>?) {
                        if (t!=null){
                            // When code is not 1, audio keeps the local path, and the message is
                            // still posted.
                            if (t!!.code==1){
                                lgMsg.audio =t!!.data!!.filePath
                            }
                            addTextContent(lgMsg)
                        }

                    }
                })
    }

    override fun revokeQuestion(contentId:String) {
        // The revocation reply is received and then ignored.
        http.revocationMsg(contentId,"2")
                .compose<BaseResult<Any>>(RxHttpReponseCompat.compatNoCodeResult<BaseResult<Any>>())
                .subscribe(object : BaseObserver<BaseResult<Any>>() {
                    override fun onSuccess(t: BaseResult<Any>?) {

                    }
                })

    }

}
