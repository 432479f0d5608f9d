package com.rentarex.www.gre.grepop

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.util.MapUtils
import com.rentarex.www.gre.util.MeasureUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UserFeedBackPop(context: Context) : CenterPopupView(context) {

    var params: FeedbackParam = FeedbackParam(1, "", "", "", "", "")

    private var mModel: FeedbackModel? = null

    private val mAdapter: UserFeedbackAdapter by lazy {
        UserFeedbackAdapter()
    }

    private var show: BasePopupView? = null

    internal lateinit var etTeacherName: TextView

    private lateinit var btnSave: TextView

    private lateinit var tvSuggest: EditText

    private lateinit var optionRv: RecyclerView

    private lateinit var opTitle: TextView

    private lateinit var tvUserName: TextView

    private lateinit var tvUserTipContent: TextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_feedbak
    }

    override fun getPopupHeight(): Int {
        return (MeasureUtil.getScreenHeight(context) * 0.8).toInt()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
        tvUserName = findViewById(R.id.tvUserName)
        tvUserTipContent = findViewById(R.id.tvUserTipContent)
        etTeacherName = findViewById(R.id.etTeacherName)
        tvSuggest = findViewById(R.id.tvSuggest)
        optionRv = findViewById(R.id.optionRv)
        opTitle = findViewById(R.id.opTitle)
        btnSave = findViewById(R.id.btnSave)
        optionRv.layoutManager = LinearLayoutManager(context)
        optionRv.adapter = mAdapter
        btnSave.setOnClickListener {
            params.score = ""
            if (!params.manger.isNullOrEmpty()) {
                // every question must have a rating before submitting
                if (mAdapter.scoreMap != null && mAdapter.scoreMap?.size!! >= mModel?.content?.size!!) {
                    mAdapter.scoreMap?.entries?.forEach {
                        if (TextUtils.isEmpty(params.score)) {
                            params.score = it.value
                        } else {
                            params.score += "," + it.value
                        }
                    }
                    save()
                } else {
                    ToastUtils.showShort("您还有评分为点亮哦")
                }
            } else {
                ToastUtils.showShort("请选您的学管老师")
            }
        }
        etTeacherName.setOnClickListener { v ->
            mModel?.let {
                StringListPop(context, it.user, object : StringListListener {
                    override fun onStr(str: String, id: String) {
                        etTeacherName.text = str
                        params.manger = id
                    }

                }).showPop(v)
            }
        }
    }

    override fun init() {
        super.init()
        tvUserName.text = "亲爱的GRE" + Account.loginBean.nickname + "同学"
        mModel?.let {
            mAdapter.setNewData(it.content)
            SpanUtils.with(tvUserTipContent)
                    .append("你在星辰学堂学习")
                    .append(it.name)
                    .setForegroundColor(context.resources.getColor(R.color.colorAccent))
                    .append("已超过" + it.day + "天，我们非常注重你的学习感受，请动动你的小手指对星辰学堂的服务做出评价，你宝贵的建议会帮助我们在后续的服务中做得更好！")
                    .create()
            opTitle.text = (it.content.size + 1).toString() + ".你对学管老师有什么意见或者建议吗?"
        }
    }

    fun setDataSource(model: FeedbackModel) {
        this.mModel = model
        params.courseName = model.name
        params.orderNumber = model.orderNumber
    }

    fun showPop() {
        if (show != null) {
            show?.show()
        } else {
            show = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .maxHeight((MeasureUtil.getScreenHeight(context) * 0.8).toInt())
                    .maxWidth((MeasureUtil.getScreenWidth(context) * 0.95).toInt())
                    .asCustom(this)
                    .show()
        }
    }

    private fun save() {
        if (!TextUtils.isEmpty(tvSuggest.text)) {
            params.suggest = tvSuggest.text.toString()
        }
        HttpUtils
                .getNewRestApi()
                .commitFeedback(MapUtils.objectToMap(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>?) {
                        if (t != null) {
                            if (t.success()) {
                                dismiss()
                            } else {
                                ToastUtils.showShort(t.message)
                            }
                        } else {
                            ToastUtils.showShort(t?.message as CharSequence?)
                        }
                    }

                })
    }
}
