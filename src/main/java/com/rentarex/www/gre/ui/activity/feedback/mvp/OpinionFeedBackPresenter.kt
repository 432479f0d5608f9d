/*
 * Compresses each local image and starts its multipart upload in turn, counting successful
 * responses against the batch size so the view can tell which URL completes the batch. One loading
 * indicator covers the batch; it closes on the last success or on any error. commit sends the form
 * fields in one request and passes the server message to the view.
 */
package com.rentarex.www.gre.ui.activity.feedback.mvp

import android.content.Context

import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.center.FeedbackSubParam
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.SchedulerTransformer
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BasePresenterV2
import com.rentarex.www.gre.ui.ocr.util.ImageUtil

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class OpinionFeedBackPresenter(view: OpinionFeedBackConstruct.View) : BasePresenterV2<OpinionFeedBackConstruct.View>(view), OpinionFeedBackConstruct.Presenter {

    /**
     * Resets both counters before starting, so a second batch started while uploads are still
     * running would share the same counts.
     */
    override fun addImage(imageLocalPath: List<String>,context: Context) {
        allImg = imageLocalPath.size
        subImgCount = 0
        imageLocalPath.forEach {
            val compressImage = ImageUtil.compressImage(context, it)
            subImg(compressImage)
        }

    }

    /**
     * allImg is the batch size and subImgCount is the number of successful uploads so far; only
     * addImage and onSuccess change them.
     */
    private var allImg = 0
    private var subImgCount = 0
    private fun subImg(path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        view.showLoading()
        val body =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Each file is sent under the form field name "upload" with the file's own name.
        val part = MultipartBody.Part.createFormData("upload", file.name, body)
        HttpUtils.getTestRestApi()
            .uploadFeedbackImage(part)
            .compose(RxHttpReponseCompat.compatOldResult())
            .subscribe(object : BaseObserver<String>() {
                override fun onSuccess(imageUrl: String) {
                    subImgCount++
                    if (subImgCount == allImg) {
                        view.addImageSuccess(imageUrl, true)
                        view.dismissLoading()
                    }else{
                        view.addImageSuccess(imageUrl, false)
                    }

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.dismissLoading()
                }
            })
    }

    override fun commit(data: FeedbackSubParam) {
        view.showLoading()
        HttpUtils
            .getTestRestApi()
            .feedBack(data.type,data.content,data.image,data.contact)
            .compose(SchedulerTransformer())
            .subscribe(object :BaseObserver<BaseBean<Any>>(){
                override fun onSuccess(t: BaseBean<Any>) {
                    // The server's message is passed to the view before loading is closed.
                    view.commitSuccess(t.message)
                    view.dismissLoading()
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.dismissLoading()
                }
            })
    }
}
