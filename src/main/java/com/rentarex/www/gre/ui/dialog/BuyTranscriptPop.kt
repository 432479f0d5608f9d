/*
 * Shows a centered purchase popup with the item title, its price and the user's leidou balance,
 * and reports the user's choice through IDialogCallBack. The balance is first filled from the
 * constructor value and then replaced when integralRecord returns, so the total shown can change
 * after the popup opens. showPop wraps the view in an XPopup the first time it is called and
 * reuses that wrapper afterwards.
 */
package com.rentarex.www.gre.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.ui.activity.ChargeLeiDouActivity

class BuyTranscriptPop(context: Context, leidou: Int, payMoney: Int, title: String, callBack: IDialogCallBack) : CenterPopupView(context) {

    /**
     * Set by the first showPop call; once non-null, later calls only show the same popup again
     * instead of building a new one.
     */
    private var show: BasePopupView? = null
    var leidou: Int = 0
    var payMoney: Int = 0
    var title: String = ""
    var callBack: IDialogCallBack

    init {
        this.leidou = leidou
        this.payMoney = payMoney
        this.title = title
        this.callBack = callBack
    }

    fun showPop() {
        if (show != null) {
            show()
        } else {
            show = XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .asCustom(this)
                    .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_buy_transcript
    }

    /**
     * Close calls the callback's dismiss before closing the popup, while buy closes the popup
     * first and then calls sure. Recharge opens the top-up screen and leaves the popup open.
     */
    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_leidou_num).text = "雷豆总数：" + leidou
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            callBack!!.dismiss()
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            ChargeLeiDouActivity.start(context, "0")
        }
        findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            this.dismiss()
            callBack.sure()
        }
        findViewById<TextView>(R.id.tv_commodity_title).text = title
        findViewById<TextView>(R.id.tv_commodity_price).text = "$payMoney 雷豆"
        //获取最新的雷豆数量
        HttpUtils.getRestApi().integralRecord(1, "")
                .compose(RxHttpReponseCompat.compatResult())
                .subscribe(object : BaseObserver<LeiDouRecordBean>() {
                    // Only a successful response updates the total, replacing the constructor
                    // value with the returned integral.
                    override fun onSuccess(t: LeiDouRecordBean) {
                        findViewById<TextView>(R.id.tv_leidou_num).text = "雷豆总数：" + t.integral
                    }
                })

    }
}
