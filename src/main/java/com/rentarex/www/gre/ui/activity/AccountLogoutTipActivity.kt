/*
 * Shows an account-cancellation web page in a web view and logs the user out when the page signals
 * it. initView wires the back and refresh buttons, registers a JSToAndroid bridge under the name
 * "android", and loads the URL that getUrl builds from the logged-in account. Logout is reached in
 * two ways. The page can call android.cancel(), which also sets a result code and closes the
 * activity. Or any console message containing "Uncaught TypeError" appears, which logs out but
 * leaves the activity open.
 */
package com.rentarex.www.gre.ui.activity

import android.content.Context
import android.content.Intent
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import com.alipay.sdk.widget.WebViewWindow
import com.blankj.utilcode.util.RegexUtils
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.ixtevia.practice.network.LogUtil

class AccountLogoutTipActivity : BaseActivityV2<BaseContract.Presenter>() {

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, AccountLogoutTipActivity::class.java))
        }
    }

    private var isDestroy = false

    private lateinit var webViewWindow: WebViewWindow

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun setLayout(): Int {
        return R.layout.activity_account_logout_tip
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView() {

        webViewWindow = findViewById<WebViewWindow>(R.id.webview_window)
        // Back steps through the web view's own history first and only closes the activity when
        // there is nothing left to go back to.
        webViewWindow.backButton.setOnClickListener {
            if (webViewWindow.webView.canGoBack()) {
                webViewWindow.webView.goBack()
            } else {
                finish()
            }
        }
        webViewWindow.title.text = "账号注销"
        webViewWindow.refreshButton.setOnClickListener {
            webViewWindow.webView.reload()
        }

        webViewWindow.webView.settings.allowFileAccess = false
        webViewWindow.webView.settings.domStorageEnabled = true
        // Page scripts call this bridge as android.cancel(); it is an inner class so it can reach
        // the activity's web view and finish().
        webViewWindow.webView.addJavascriptInterface(JSToAndroid(), "android")
        webViewWindow.webView.webChromeClient = object : WebChromeClient() {

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    // The match is on the message text only, so any uncaught TypeError on the page
                    // triggers a logout.
                    if (it.message().contains("Uncaught TypeError")) {
                        loginOut()
                    }
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
        webViewWindow.webView.loadUrl(getUrl())
    }

    /**
     * account:手机号或邮箱
     * type:1手机，2邮箱
     */
    private val baseUrl = "https://login.example/cn/wap-api/unset?account=%s&type=%d"

    private fun getUrl() : String {

        var type = 1
        // The type follows the baseUrl comment: it stays 1 for a phone number and becomes 2 when
        // the stored value matches the email regex, so a value with an @ and a domain gives
        // type=2.
        if (RegexUtils.isEmail(Account.loginBean.phone)) {
            type = 2
        }

        return String.format(baseUrl, Account.loginBean.phone,type)
    }

    private fun loginOut() {
        isDestroy = true
        Account.setLogout()
    }

    inner class JSToAndroid {

        @JavascriptInterface
        fun cancel() {
            LogUtil.logE("注销","cancel")
            // JavascriptInterface methods run on a background thread, so setting the result,
            // logging out and finishing are posted to the web view's UI thread.
            webViewWindow.webView.post {
                setResult(74565)
                loginOut()
                finish()
            }

        }

    }
}
