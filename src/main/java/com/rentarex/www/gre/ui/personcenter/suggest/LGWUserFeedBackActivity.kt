/*
 * Shows a feedback questionnaire. On start, the presenter fetches question models and returns them
 * through setData, which builds one LgwFeedbackOpitionView per question inside the suggest_rv
 * container and keeps it in addViewList. On commit, the answers from all kept views are joined in
 * list order into one string and handed to the presenter. commitSuccess shows a toast and closes
 * the screen.
 */
package com.rentarex.www.gre.ui.personcenter.suggest

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel
import com.rentarex.www.gre.ui.personcenter.mvp.LgwUserFeedbackConstruct
import com.rentarex.www.gre.ui.personcenter.mvp.LgwUserFeedbackPresenter
import com.rentarex.www.gre.util.SharedPreferencesUtils

class LGWUserFeedBackActivity : BaseActivityV2<LgwUserFeedbackConstruct.Presenter>(), LgwUserFeedbackConstruct.View {


    override fun initPresenter(): LgwUserFeedbackConstruct.Presenter = LgwUserFeedbackPresenter(this)
    private val addViewList: MutableList<LgwFeedbackOpitionView> by lazy { mutableListOf<LgwFeedbackOpitionView>() }

    override fun initView() {
        SharedPreferencesUtils.setNewSettingFunction(false)
        // suggestRv is assigned here, before getData, so that setData has a container to add
        // question views to.
        suggestRv = findViewById<View>(R.id.suggest_rv) as LinearLayout
        mPresenter.getData()
        findViewById<View>(R.id.suggest_commit).setOnClickListener {
            var content = ""
            // Numbering follows the order the views were added, not the model's num. For example,
            // answers "A" and "B;C" give "1.A;2.B;C;". An answer may itself contain ';'.
            addViewList.forEachIndexed { index, lgwFeedbackOpitionView ->
                content += (index + 1).toString() + "." + lgwFeedbackOpitionView.getSelectContent() + ";"
            }
            LogUtils.dTag("LGWUserFeedBackActivity", content)
            mPresenter.commit(content)
        }
    }

    /**
     * Views are appended, not replaced, so each call adds to what is shown and to what commit
     * sends.
     */
    override fun setData(data: MutableList<LgwUserSuggestModel>) {
        data.forEach {
            val lgwFeedbackOpitionView = LgwFeedbackOpitionView(this)
            lgwFeedbackOpitionView.setData(it)
            suggestRv.addView(lgwFeedbackOpitionView)
            addViewList.add(lgwFeedbackOpitionView)
        }
    }

    override fun commitSuccess() {
        ToastUtils.showShort("提交成功")
        finish()
    }

    override fun setLayout(): Int = R.layout.activity_lgw_user_feedback

    private lateinit var suggestRv: LinearLayout

}
