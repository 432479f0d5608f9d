/*
 * Shows a bottom popup whose scrolling list holds an intro paragraph with links, one row per
 * requested permission, and a closing paragraph, with three buttons beneath. The popup content is
 * built from the dialog_protocol layout, and the list is filled by the nested adapter from its
 * fixed list of PrivacyBean items. Taps on the submit, cancel and browser buttons are passed to
 * the DialogClickListener given to the constructor. showPop builds the XPopup wrapper on its first
 * call and shows that same wrapper again on later calls.
 */
package com.rentarex.www.gre.ui.privacy

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import com.rentarex.www.gre.ui.activity.UserProtocolActivity

class PrivateProtocolPop(
    context: Context,
    dialogClickListener: DialogClickListener
) :
    BottomPopupView(context) {
    /**
     * Stays null until the first showPop call, then holds the popup built there so that later
     * calls reuse it.
     */
    private var show: BasePopupView? = null
    private var mDialogClickListener: DialogClickListener? = null

    init {
        mDialogClickListener = dialogClickListener
    }

    /**
     * Calls super first so the base popup finishes its own setup before the views from
     * dialog_protocol are looked up.
     */
    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rvContent).adapter = PrivacyAdapter()
        // None of the three handlers dismisses the popup; they only call the listener, so closing
        // it is left to the listener.
        findViewById<TextView>(R.id.submit).setOnClickListener {
            mDialogClickListener?.clickTrue()
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            mDialogClickListener?.clickFalse()
        }
        findViewById<TextView>(R.id.browser).setOnClickListener {
            mDialogClickListener?.clickBrowser()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_protocol
    }

    fun showPop() {
        if (show == null) {
            // Drag, outside taps and the back key cannot dismiss the popup, so one of the three
            // buttons is the only way out; the width is set to the full screen width.
            show = XPopup.Builder(context)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupWidth(ScreenUtils.getScreenWidth())
                .asCustom(this)
                .show()
        } else {
            // In this branch show was assigned by an earlier call, so the same popup instance is
            // shown again.
            show!!.show()
        }
    }

    /**
     * The fixed list holds one type 0 item, nine type 1 permission items and one type 2 item. The
     * list order is the display order. The head and tail items use empty strings and image 0
     * because their text is built in convert.
     */
    class PrivacyAdapter : BaseMultiItemQuickAdapter<PrivacyBean, BaseViewHolder>(
        mutableListOf(
            PrivacyBean(0, 0, "", "", false),
            PrivacyBean(1, R.mipmap.privacy_camera, "摄像头", "此项权限为使用图片相关功能（上传头像、上传图片、拍摄照片），禁止后将影响相关功能正常使用。", false),
            PrivacyBean(
                1,
                R.mipmap.privacy__photo,
                "相册",
                "相册使用及相册保存权限，此项权限用于保存图片、读取相册图片用于选择用户头像。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__microphone,
                "麦克风",
                "此项权限用于口语录音、语音单词查询服务直播课程语音互动。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__location,
                "定位",
                "针对用户所在的城市位置推送该城市对应的考场信息、线下交流活动、课程交流活动线下优惠活动，以及友盟统计收集信息。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__calendar,
                "日历",
                "日历权限和日历提醒权限，此项权限用于在应用内创建日历事件及进行事件提醒。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__data,
                "数据",
                "此项权限用于网络交互和请求数据。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__save,
                "存储",
                "此项权限为使用保存图片/课程视频下载的功能时的必要权限禁止后将影响相关下载功能的正常使用。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__news,
                "通知",
                "推送通知访问权限，此项权限用于向您推送示例应用相关资讯和活动信息，禁止后将不会收到平台的推送通知。",
                false
            ),
            PrivacyBean(
                1,
                R.mipmap.privacy__phone,
                "设备信息",
                "读取手机识别码，获取设备信息作为唯一设备标识，此项权限拒绝授权不会影响示例应用正常使用。",
                false
            ),
            PrivacyBean(2, 0, "", "", false)
        )
    ) {
        init {
            // 0: intro text, 1: permission row, 2: closing text
            addItemType(0, R.layout.item_privacy)
            // These type numbers must match the viewType values in the list, since getItemType
            // returns viewType to choose a layout.
            addItemType(1, R.layout.item_privacy_permission)
            addItemType(2, R.layout.item_privacy)
        }

        // Fills each row according to its item type. Types 0 and 2 build styled text, and type 1
        // copies the bean's fields into the permission row.
        override fun convert(helper: BaseViewHolder, item: PrivacyBean) {
            when (item.itemType) {
                0 -> {
                    val textView = helper.getView<TextView>(R.id.content)
                    // Each link string is six characters long. Each span below covers a whole
                    // link, so a tap anywhere on the bracketed title opens its agreement.
                    val spanableInfo1 = SpannableString("《用户协议》")
                    val spanableInfo2 = SpannableString("《隐私协议》")
                    val span1 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            UserProtocolActivity.start(
                                mContext,
                                R.string.protocol
                            )
                        }
                    }
                    val span2 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            UserProtocolActivity.start(
                                mContext,
                                R.string.privateProtocol
                            )
                        }
                    }
                    spanableInfo1.setSpan(span1, 0, spanableInfo1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanableInfo2.setSpan(span2, 0, spanableInfo1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // In SpanUtils, setForegroundColor and setBold style only the segment appended
                    // just before them. Only the two link titles are colored and only the marked
                    // phrases are bold.
                    val spannableString = SpanUtils()
                        .append(mContext.getString(R.string.str_user_privarcy_p1))
                        .append(spanableInfo1)
                        .setForegroundColor(mContext.resources.getColor(R.color.colorAccent))
                        .append("、")
                        .append(spanableInfo2)
                        .setForegroundColor(mContext.resources.getColor(R.color.colorAccent))
                        .append("特向您说明如下：\n\n")
                        .append("1.仅浏览模式下,").setBold()
                        .append("我们可能会向您申请")
                        .append("网络权限").setBold()
                        .append("用于访问服务器进行数据交互；\n\n")
                        .append("2.你同意隐私政策后").setBold()
                        .append(",我们可能会向您申请以下权限：\n")
                        .create()
                    textView.text = spannableString
                    // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan,
                    // and the two links would not open UserProtocolActivity.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
                1 -> {
                    helper.setText(R.id.textView, item.permission)
                    helper.setText(R.id.textViewDes, item.permissionDes)
                    val select = helper.getView<ImageView>(R.id.imageView2)
                    // Every bind marks the checkbox image as selected. The click handler flips
                    // only the ImageView's selected state and does not write to the bean.
                    select.isSelected = true
                    helper.setImageResource(R.id.imageView3, item.image)
                    select.setOnClickListener {
                        select.isSelected = !select.isSelected
                    }
                }
                2 -> {
                    // Here SpanUtils is bound to the TextView, so create() puts the text on the
                    // view directly, with no separate assignment as in type 0.
                    SpanUtils.with(helper.getView<TextView>(R.id.content))
                        .append("上述权限均不会默认或强制开启收集信息。\n\n")
                        .append("3.未经您的授权同意,").setBold()
                        .append("我们不会将您的信息共享给第三方或用于您未授权的其他用途。\n")
                        .create()
                }
            }
        }
    }

    /**
     * A list entry for the adapter. viewType picks the row layout, and image, permission and
     * permissionDes are used only by type 1 rows. Every entry in the adapter's list passes
     * viewType explicitly.
     */
    class PrivacyBean(
        var viewType: Int = 0,
        var image: Int,
        var permission: String,
        var permissionDes: String,
        var isSelected: Boolean
    ) : MultiItemEntity {
        override fun getItemType(): Int {
            return viewType
        }
    }
}
