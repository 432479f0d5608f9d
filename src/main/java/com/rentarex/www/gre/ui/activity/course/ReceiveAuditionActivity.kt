/*
 * Lets a user book a trial lesson for a course by giving a contact detail, a name, a base level
 * and a grade stage. show packs the course id, the title and the two option lists into the Intent,
 * and initView reads them back before wiring the form. Choosing a contact type updates the hint,
 * the tip and the type code, and the two pickers open ChooseBasePop and store the returned choice.
 * Submitting validates the form and hands it to the presenter, whose success callback opens a
 * confirmation pop that closes the screen.
 */
package com.rentarex.www.gre.ui.activity.course

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean
import com.rentarex.www.gre.mvp.presenter.ReceiveAuditionPresenter
import com.rentarex.www.gre.mvp.presenter.contact.ReceiveAuditionConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.course.pop.ChooseBasePop
import com.rentarex.www.gre.ui.activity.course.pop.ReserveAuditionSuccessPop
import com.rentarex.www.gre.util.listener.ICallBack
import java.io.Serializable

class ReceiveAuditionActivity :
    BaseActivityV2<ReceiveAuditionConstruct.Presenter>(),
    ReceiveAuditionConstruct.View {
    private var courseId = 0
    private var title = ""
    /**
     * These stay as fresh BaseBean objects until a picker returns one, and submission treats an id
     * of 0 or a null name as nothing chosen.
     */
    var chooseBase = CourseDetailBean.AuditionDataBean.BaseBean()
    var chooseClass = CourseDetailBean.AuditionDataBean.BaseBean()
    private var baseList: MutableList<CourseDetailBean.AuditionDataBean.BaseBean> = mutableListOf()
    private var gradeList: MutableList<CourseDetailBean.AuditionDataBean.BaseBean> = mutableListOf()
    /**
     * This is the contact type code sent with the booking: 1 for WeChat, 2 for QQ and 3 for phone.
     * The starting value matches the WeChat option.
     */
    private var phonetype = 1

    override fun initPresenter(): ReceiveAuditionConstruct.Presenter {
        return ReceiveAuditionPresenter(this)
    }

    override fun setLayout(): Int {
        return R.layout.activity_receive_audition
    }

    override fun initView() {
        setFull()
        courseId = intent.getIntExtra("id", courseId)
        // These double-bang reads throw if the title or either list is missing, so the screen
        // should be opened through show, which puts all four extras.
        title = intent.getStringExtra("title")!!
        baseList =
            intent.getSerializableExtra("baseList")!! as MutableList<CourseDetailBean.AuditionDataBean.BaseBean>
        gradeList =
            intent.getSerializableExtra("gradeList")!! as MutableList<CourseDetailBean.AuditionDataBean.BaseBean>
        findViewById<RadioGroup>(R.id.rg_choose_contact_details).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_phone -> {
                    //选中
                    phonetype = 3
                    findViewById<EditText>(R.id.et_contact_details)
                        .setHint("请输入你的手机号")
                    findViewById<TextView>(R.id.tv_tip).text =
                        "请仔细核对手机号；请确保手机畅通，以免耽误试听预约"
                }
                R.id.rb_qq -> {
                    phonetype = 2
                    findViewById<EditText>(R.id.et_contact_details)
                        .setHint("请输入你的QQ号")
                    findViewById<TextView>(R.id.tv_tip).text =
                        "请仔细核对QQ号；确保能被添加，以免耽误试听预约"
                }
                R.id.rb_weixin -> {
                    phonetype = 1
                    findViewById<EditText>(R.id.et_contact_details)
                        .setHint("请输入微信号，或微信绑定的手机号")
                    findViewById<TextView>(R.id.tv_tip).text =
                        "请勿输成微信昵称；确保微信能被添加，以免耽误试听预约"
                }
            }
        }

        // The pop receives the current choice along with its list, and only onSuccess changes
        // state, by updating both the field and the label.
        findViewById<TextView>(R.id.tv_choose_base).setOnClickListener {
            ChooseBasePop.getInstance(this,
                chooseBase,
                1,
                baseList,
                object : ICallBack<CourseDetailBean.AuditionDataBean.BaseBean> {
                    override fun onSuccess(t: CourseDetailBean.AuditionDataBean.BaseBean) {
                        chooseBase = t
                        findViewById<TextView>(R.id.tv_choose_base).text = chooseBase.name
                    }

                    override fun onFail() {
                    }
                }).showPop()
        }

        findViewById<TextView>(R.id.tv_choose_class).setOnClickListener {
            ChooseBasePop.getInstance(this, chooseClass, 2,
                gradeList,
                object : ICallBack<CourseDetailBean.AuditionDataBean.BaseBean> {
                    override fun onSuccess(t: CourseDetailBean.AuditionDataBean.BaseBean) {
                        chooseClass = t
                        findViewById<TextView>(R.id.tv_choose_class).text = chooseClass.name
                    }

                    override fun onFail() {
                    }
                }).showPop()
        }


        // The checks run top to bottom, and the first failure shows its toast and returns. The
        // presenter receives the request only when all four checks pass.
        findViewById<TextView>(R.id.tv_receive).setOnClickListener {
            (findViewById<EditText>(R.id.et_contact_details).text).let {
                // trim makes whitespace-only input count as empty, but the text sent to the
                // presenter below is the raw field content.
                if (it.trim().isEmpty()) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }
            (findViewById<EditText>(R.id.et_contact_name).text).let {
                if (it.trim().isEmpty()) {
                    Toast.makeText(this, "请填写您的姓名", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
            }

            if (chooseBase.id == 0 || chooseBase.name == null) {
                Toast.makeText(this, "请选择您的基础能力", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (chooseClass.id == 0 || chooseClass.name == null) {
                Toast.makeText(this, "请选择您当前的年级阶段", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The fields are read again here rather than reused from the checks above, and the
            // course id and title come from the Intent along with the current contact type code.
            mPresenter.receive(findViewById<EditText>(R.id.et_contact_details).text.toString(),
                findViewById<EditText>(R.id.et_contact_name).text.toString(),
                chooseBase.id,
                chooseClass.id,
                courseId, title, phonetype)
        }

        findViewById<View>(R.id.iv_left).setOnClickListener { finish() }
    }

    private fun receiveSuccessPop() {
        ReserveAuditionSuccessPop
            .getInstance(this, object : ICallBack<Boolean> {
                // The screen closes only when the pop reports success, and onFail leaves it open.
                override fun onSuccess(t: Boolean) {
                    finish()
                }

                override fun onFail() {
                }
            }).showPop()
    }

    /**
     * This is the ReceiveAuditionConstruct view callback, and it only opens the success pop.
     */
    override fun success() {
        receiveSuccessPop()
    }

    companion object {
        fun show(
            context: Context,
            id: Int,
            title: String,
            baseList: List<CourseDetailBean.AuditionDataBean.BaseBean>,
            gradeList: List<CourseDetailBean.AuditionDataBean.BaseBean>,
        ) {
            val intent = Intent(context, ReceiveAuditionActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            // These casts throw ClassCastException unless the lists passed in implement
            // Serializable, as ArrayList does.
            intent.putExtra("baseList", baseList as Serializable)
            intent.putExtra("gradeList", gradeList as Serializable)
            context.startActivity(intent)
        }
    }
}
