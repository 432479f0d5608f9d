/*
 * Collects an opinion-feedback report made of a problem type chosen from four checkboxes, a
 * description, a contact field and up to four images. The chosen images live in selectImg, whose
 * last entry is a blank add tile while fewer than four are chosen. On confirm the type and the
 * text length are checked. If any image paths exist, the presenter uploads them and reports each
 * URL through addImageSuccess, and the call flagged isLast triggers commit. commit fills
 * feedbackSubParam and sends it through the presenter, and commitSuccess closes the screen.
 */
package com.rentarex.www.gre.ui.activity.feedback

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.caimuhao.rxpicker.RxPicker
import com.caimuhao.rxpicker.bean.ImageItem
import com.tbruyelle.rxpermissions2.RxPermissions
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.center.FeedbackSubParam
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.ImagePagerActivity
import com.rentarex.www.gre.ui.activity.ImageSize
import com.rentarex.www.gre.ui.activity.feedback.adapter.AddImageAdapter
import com.rentarex.www.gre.ui.activity.feedback.mvp.OpinionFeedBackConstruct
import com.rentarex.www.gre.ui.activity.feedback.mvp.OpinionFeedBackPresenter
import com.rentarex.www.gre.ui.widget.ApplyPermissionHelper
import com.rentarex.www.gre.util.JsonUtil
import com.rentarex.www.gre.util.LGWToastUtils
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_opinion_feedback.*

class OpinionFeedbackActivity :BaseActivityV2<OpinionFeedBackConstruct.Presenter>(),OpinionFeedBackConstruct.View {

    // 0 means no type is chosen, and submission is refused while it is 0; 1 to 4 match check_1 to
    // check_4.
    private var checkType:Int = 0
    private val imageAdapter = AddImageAdapter()
    private val rxPermissions = RxPermissions(this)
    // Backs imageAdapter and holds the chosen images plus, while fewer than four are chosen, a
    // trailing blank ImageItem that serves as the add tile.
    private val selectImg = mutableListOf<ImageItem>()
    // Holds the URLs returned by the uploads, in callback order; commit serializes them into the
    // request.
    private val onlineImagePath = mutableListOf<String>()
    private val feedbackSubParam = FeedbackSubParam()

    override fun initPresenter(): OpinionFeedBackConstruct.Presenter {
        return OpinionFeedBackPresenter(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_opinion_feedback
    }

    override fun initView() {
        setTv_title("意见反馈")
        initCheckBox()
        initPic()
        tv_confirm.setOnClickListener {
            if (checkType==0){
                Toast.makeText(this,"请选择你想反馈的问题点",Toast.LENGTH_SHORT).show()
            }else{
                val editText = et_input.text
                // The description must be longer than 10 characters once surrounding whitespace is
                // trimmed.
                if (editText.trim().length > 10){
                    val imagePath = mutableListOf<String>()
                    // Only entries with a non-empty path are uploaded, so blank items are left
                    // out.
                    selectImg.forEach {
                        if (!TextUtils.isEmpty(it.path)){
                            imagePath.add(it.path)
                        }
                    }
                    if (imagePath.size > 0){
                        // Cleared first so that URLs from an earlier attempt are not sent again;
                        // commit then waits for the addImageSuccess call flagged isLast.
                        onlineImagePath.clear()
                        mPresenter.addImage(imagePath,this)
                    }else{
                        commit()
                    }
                }else{
                    Toast.makeText(this,"请输入不少于10字的问题描述",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    @SuppressLint("CheckResult")
    private fun initCheckBox() {
        // The four listeners act as a single-choice group. Checking check_2 while check_1 is on
        // sets checkType to 2 first and then unchecks check_1, whose listener sees 2 and leaves it
        // alone. Unchecking the current box directly resets checkType to 0.
        check_1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkType = 1
                check_2.isChecked = false
                check_3.isChecked = false
                check_4.isChecked = false
            }else if (checkType==1){
                checkType = 0
            }
        }
        check_2.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkType = 2
                check_1.isChecked = false
                check_3.isChecked = false
                check_4.isChecked = false
            }else if (checkType==2){
                checkType = 0
            }
        }
        check_3.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkType = 3
                check_1.isChecked = false
                check_2.isChecked = false
                check_4.isChecked = false
            }else if (checkType==3){
                checkType = 0
            }
        }
        check_4.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                checkType = 4
                check_1.isChecked = false
                check_2.isChecked = false
                check_3.isChecked = false
            }else if (checkType==4){
                checkType = 0
            }
        }
    }

    private fun initPic() {
        recycler_image.layoutManager = GridLayoutManager(this, 3)
        recycler_image.adapter = imageAdapter
        // Seeds the list with the blank add item; choosePic assumes this item is the last element.
        selectImg.add(ImageItem())
        imageAdapter.setNewData(selectImg)
        imageAdapter.setOnSelectImageListener(object : AddImageAdapter.OnSelectImageListener {
            override fun onSelect(view: View?, position: Int, isAdd: Boolean) {
                if (isAdd) {
                    ApplyPermissionHelper.applyPermission(
                        this@OpinionFeedbackActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        "申请获取储存权限",
                        "同意授予权限后,您可以打开相册选择图片上传，也可以在其他场景访问设备的照片视频和文件,以及保存内容到设备",
                        object : ApplyPermissionHelper.OnPermissionCallBack {
                            override fun agree() {
                                // The add tile sits after the chosen images, so its position
                                // equals their count. With one image chosen, position 1 gives the
                                // picker an upper bound of 3, for a total of at most 4.
                                addPic(0,4 - position,4)
                            }

                            override fun disagree() {
                                LGWToastUtils.showShort("请授权应用读写文件权限")
                            }
                        }
                    )
                } else {
                    // Tapping an existing image opens a pager over the paths of all selectImg
                    // entries. It starts at the tapped position and is sized from the tapped view.
                    val widthAnHeight = ImageSize(view!!.measuredWidth, view.measuredHeight)
                    val urls = mutableListOf<String>()
                    selectImg.forEach {
                        urls.add(it.path)
                    }
                    ImagePagerActivity.startImagePagerActivity(this@OpinionFeedbackActivity, urls, position, widthAnHeight)
                }
            }

        })
    }

    // The presenter calls this once per uploaded image. Only the call flagged isLast submits, so
    // every URL must arrive before that call.
    override fun addImageSuccess(url: String, isLast: Boolean) {
        onlineImagePath.add(url)
        if (isLast) {
            commit()
        }
    }
    private fun commit(){
        // When no image was chosen, onlineImagePath is empty, because only uploads add to it.
        feedbackSubParam.image = JsonUtil.toJson(onlineImagePath)
        feedbackSubParam.contact = et_phone.text.toString()
        feedbackSubParam.content = et_input.text.toString()
        feedbackSubParam.type = checkType
        mPresenter.commit(feedbackSubParam)
    }

    override fun commitSuccess(s: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
        finish()
    }
    fun addPic(start: Int, end: Int,all:Int) {
        // RxPermissions emits true only when both permissions are granted, and only then does the
        // picker open.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe({
                if (it) {
                    choosePic(start, end,all)
                } else {
                    LGWToastUtils.showShort("请授予应用权限")
                }
            })
    }
    private fun choosePic(start: Int, end: Int,all:Int) {
        RxPicker.of()
            .single(false)      //选择模式
            .camera(true)  //设置显示照相机
            .limit(start, end)  //限制参数
            .start(this)
            .subscribe(Consumer {
                // Removes the trailing add item, appends the picks and re-adds the add item only
                // while the list is below the limit. With 2 chosen and 2 picked, the list reaches
                // all = 4, so no add tile remains.
                val lastIndex = selectImg.size - 1
                selectImg.removeAt(lastIndex)
                selectImg.addAll(it)
                if (selectImg.size < all)
                    selectImg.add(ImageItem())
                imageAdapter.setNewData(selectImg)
            })

    }

    companion object{
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun show(context: Context){
            val intent = Intent(context,OpinionFeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
