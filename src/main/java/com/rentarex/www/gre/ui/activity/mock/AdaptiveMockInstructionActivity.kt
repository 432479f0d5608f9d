/*
 * Shows an instruction screen for one of three adaptive GRE mock exams and then opens the mock
 * itself. The caller passes a type code and, optionally, a mock already loaded; initView reads
 * both from the intent and checkType fills the title, three text blocks and a section table for
 * that type. Tapping continue either uses the preloaded mock or asks the presenter to fetch one by
 * type. setData is the single exit: it opens OnlineMockActivity and closes this screen.
 */
package com.rentarex.www.gre.ui.activity.mock

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.MockExamBean
import com.rentarex.www.gre.mvp.presenter.AdaptiveMockInstructionPresenter
import com.rentarex.www.gre.mvp.presenter.contact.AdaptiveMockInstructionConstruct
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.OnlineMockActivity
import kotlinx.android.synthetic.main.activity_adaptive_mock_instruction.*

import java.io.Serializable

class AdaptiveMockInstructionActivity : BaseActivityV2<AdaptiveMockInstructionConstruct.Presenter>(), AdaptiveMockInstructionConstruct.View {

    /**
     * Selects the instruction text in checkType: 1 gives the V-V text, 2 the Q-Q text, 3 the full
     * AW-V-Q text; it stays 0 when the intent carries no type.
     */
    private  var  type = 0
    /**
     * Mock handed in by the caller; when null, continuing fetches one through the presenter
     * instead.
     */
    private var mocksBean : MockExamBean.MocksBean? = null

    companion object {

        /**
         * Entry point for callers; the extra keys "type" and "Serializable" must match the ones
         * read back in initView.
         */
        fun show(context: Context, type: Int, mocksBean: MockExamBean.MocksBean?) {
            val  intent = Intent(context, AdaptiveMockInstructionActivity::class.java)
            intent.putExtra("type", type)
            // MocksBean goes in as a Serializable extra, and a null bean is stored as null and
            // read back as null.
            intent.putExtra("Serializable", mocksBean)
            context.startActivity(intent)
        }
    }

    override fun initPresenter() = AdaptiveMockInstructionPresenter(this)

    override fun initView() {
        // Falls back to 0 when the extra is missing, which matches none of the branches in
        // checkType.
        type = intent.getIntExtra("type", 0)
        var data = intent.getSerializableExtra("Serializable")
        // The extra is only cast when present, so a missing bean leaves mocksBean null and defers
        // loading to the continue button.
        if (data != null) mocksBean = data as MockExamBean.MocksBean?

        setmToolbarColor(R.color.black)
        setTopLeftButton(R.drawable.vector_drawable_quite) { finish() }
        // Must run after type is read above, since every branch depends on it.
        checkType()
        // Without a preloaded mock, fetch one for the current type first
        tv_continue.setOnClickListener {
            // The type is sent as its decimal string, so type 2 is requested as "2".
            if (mocksBean == null) mPresenter.getData(type.toString())
            else setData(mocksBean!!)
        }

    }

    /**
     * Each branch sets the same five targets: title, tv_content1, tv_content2_1, tv_content2_2 and
     * tv_content3, then swaps the table view in container. The branches differ only in wording,
     * which phrases get the dark bold span, and which table layout is inflated; any other type
     * leaves the layout's own text untouched.
     */
    private fun checkType() {
        when(type) {
            1 -> {
                setTv_title("自适应语文模考说明")
                // SpanUtils applies setForegroundColor and setBold to the segment appended just
                // before the call, so only the two short phrases are highlighted.
                tv_content1.text = SpanUtils().append("1.示例课堂GRE语文模考系统具有")
                        .append("自适应功能").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("，严格按照真实自适应考试规则抽题，根据做题难度系数与做题正确率综合评分。所有考生第１个section难度为 medium，第二个Section的题目难度由第一个Section的正确率决定。\n\n2.模考结束，")
                        .append("自动出具").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("模考分数及详细分析报告").create()

                tv_content2_1.text = "１.新GRE语文模考内容安排如下："
                tv_content2_2.text = SpanUtils()
                        .append("(1)考试顺序：V-V\n" +
                                "(2)本系统语文模考预计花费时间43分钟\n" +
                                "(3)整个考试过程中没有休息时间，请合理安排做题时间。")
                        .create()

                tv_content3.text = SpanUtils().append("1.做题前，请仔细阅读答题说明\n2.题目均可收藏，在个人中心→收藏题目中可查看收藏记录\n" +
                        "3.每个section内可使用review按钮返回检查；\n" +
                        "4.模考可随时退出，建议同学们一次性完成，练习pace")
                        .create()

                // Clearing first keeps exactly one table in container even if checkType runs
                // again.
                container.removeAllViews()
                // With a null parent the inflated root's own layout attributes are not applied;
                // container's defaults are used when it is added.
                val view = LayoutInflater.from(this).inflate(R.layout.layout_adaptive_mock_chinese_table, null)
                container.addView(view)
            }

            2 -> {
                setTv_title("自适应数学模考说明")
                tv_content1.text = SpanUtils().append("1.示例课堂GRE数学模考系统具有")
                        .append("自适应功能").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("，严格按照真实自适应考试规则抽题，根据做题难度系数与做题正确率综合评分。所有考生第１个section难度为 medium，第二个Section的题目难度由第一个Section的正确率决定。\n\n2.模考结束，")
                        .append("自动出具").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("模考分数及详细分析报告").create()

                tv_content2_1.text = "１.新GRE数学模考内容安排如下："
                // Unlike the type-1 text, the estimated-time line here is a separate segment so
                // that only it is bolded.
                tv_content2_2.text = SpanUtils()
                        .append("(1)考试顺序：Q-Q\n(2)")
                        .append("本系统数学模考预计花费时间49分钟\n").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("(3)整个考试过程中没有休息时间，请合理安排做题时间。")
                        .create()

                tv_content3.text = SpanUtils().append("1.做题前，请仔细阅读答题说明\n2.")
                        .append("数学试题界面提供计算器功能").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("；题目均可收藏，在个人中心→收藏题目中可查看收藏记录\n" +
                                "3.每个section内可使用review按钮返回检查；\n" +
                                "4.模考可随时退出，建议同学们一次性完成，练习pace")
                        .create()

                container.removeAllViews()
                val view = LayoutInflater.from(this).inflate(R.layout.layout_adaptive_mock_math_table, null)
                container.addView(view)
            }

            3 -> {
                setTv_title("自适应全套模考说明")
                tv_content1.text = SpanUtils().append("1.示例课堂GRE全套模考系统具有")
                        .append("自适应功能").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("，严格按照真实自适应考试规则抽题，根据做题难度系数与做题正确率综合评分。所有考生第１个section难度为 medium，第二个Section的题目难度由第一个Section的正确率决定。\n\n2.模考结束，")
                        .append("自动出具").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("模考分数及详细分析报告").create()

                tv_content2_1.text = "１.新GRE全套模考内容安排如下："
                // Two appends are used so the bold span covers only the system's estimated time,
                // not the official total before it.
                tv_content2_2.text = SpanUtils()
                        .append("(1)考试顺序有两种可能：AW-V-Q-V-Q或者AW-Q-V-Q-V\n" +
                                "(2)新GRE正式考试总耗时约为1小时58分钟，外加考生中场休息时间；")
                        .append("本系统全套模考预计花费时间118-120分钟\n").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
                        .append("(3)整个考试过程中没有休息时间，请合理安排做题时间。")
                        .create()

                tv_content3.text = SpanUtils().append("1.做题前，请仔细阅读答题说明\n2.")
                        .append("数学试题界面提供计算器功能").setForegroundColor(ContextCompat.getColor(this, R.color.font_dark_dark)).setBold()
            .append("；题目均可收藏，在个人中心→收藏题目中可查看收藏记录\n" +
                    "3.每个section内可使用review按钮返回检查；\n" +
                    "4.模考可随时退出，建议同学们一次性完成，练习pace")
                .create()

            container.removeAllViews()
                val view = LayoutInflater.from(this).inflate(R.layout.layout_adaptive_mock_full_table, null)
                container.addView(view)
            }
        }
    }

    /**
     * Reached either directly from the continue button or as the View callback after the
     * presenter's fetch.
     */
    override fun setData(data: MockExamBean.MocksBean) {
        OnlineMockActivity.start(this, data, true)
        // Finishing here removes this screen from the back stack, so leaving the mock does not
        // return to the instructions.
        finish()
    }

    /**
     * Its views are used by initView and checkType through synthetic properties, so they must
     * exist in this layout.
     */
    override fun setLayout() = R.layout.activity_adaptive_mock_instruction

}
