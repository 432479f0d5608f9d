/*
 * Bottom popup that shows a local file in a web view through the bundled pdf.html asset, with a
 * close button as the only way out, since outside taps and the back key are disabled.
 */
package com.rentarex.www.gre.brush

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.alipay.sdk.widget.WebViewWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.rentarex.www.gre.R
import java.io.File

@SuppressLint("ViewConstructor")
class PDFPreViewerPop(mContext: Context) : BottomPopupView(mContext) {
    private lateinit var pdfView : WebViewWindow
    var mFilePath = ""

    override fun init() {
        super.init()
        pdfView = findViewById(R.id.pdfWebView)

        findViewById<TextView>(R.id.closeBrowser).setOnClickListener {
            dismiss()
        }

        // mFilePath must be set before showPop, because init reads it once to build the file URI
        // passed as the query string.
        val url = "file:///android_asset/pdf.html?${File(mFilePath).toURI()}"
        pdfView.webView.loadUrl(url)
    }


    fun showPop() {
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pdf_pop
    }
}
