/*
 * Compound view that shows one HTML answer option as a transparent WebView beside a marker image
 * inside an options container, styled as correct, wrong or neutral. The constructor inflates and
 * attaches the layout, then configures the WebView. Callers then pass HTML to loadData and a state
 * to setOption. A finished page is reported through an optional listener, which the WebView client
 * reads at the moment each page finishes.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.util.HtmlUtil;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.listener.OnWebViewLoadFinshedListener;

public class MyWebView extends LinearLayout {

    private final WebView webview;
    private Context context;
    private ImageView tvOption;
    private LinearLayout optionsLayout;
    int i = 0;
    private OnWebViewLoadFinshedListener onWebViewLoadFinshedListener;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent and then attached with addView, so the layout root's own
        // layout params are not applied here; it gets this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_webview, null, false);
        webview = view.findViewById(R.id.webView);
        tvOption = view.findViewById(R.id.tv_option);
        optionsLayout=(LinearLayout)view.findViewById(R.id.optionsLayout);
        // Colour 0 is fully transparent, so the options container's background shows through the
        // page.
        webview.setBackgroundColor(0);
        addView(view);
        initWebview();
    }

    /**
     * 初始化webView的配置
     */
    public void initWebview() {
        WebSettings webSettings = webview.getSettings();
        //设置在webView内部可以执行缓存操作
        webSettings.setAppCacheEnabled(true);
        //设置存储功能
        webSettings.setDatabaseEnabled(true);
        //设置本地文件的访问权限
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        //设置DOM存储功能
        webSettings.setDomStorageEnabled(true);
        //设置字体大小
        webSettings.setDefaultFontSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        //设置图层类型
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Both calls act on this container, not the inner WebView, and the later call replaces the
        // earlier one, so the container ends with no layer.
        setLayerType(WebView.LAYER_TYPE_NONE, null);
        //设置页面加载的处理
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each followed link is loaded inside this same WebView, then the default result
                // is returned.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {

                // The listener is read when the page finishes, so one set after loading began is
                // still notified. With none set, nothing is reported.
                if (onWebViewLoadFinshedListener != null)
                    onWebViewLoadFinshedListener.onLoadPageFinshed();

                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * 调用loadDataWithBaseURL加载本地的html
     *
     * @param html
     */
    public void loadData(String html) {
        // Resets the container to plain white before each load, clearing any correct or wrong
        // background left by setOption.
        optionsLayout.setBackgroundColor(getResources().getColor(R.color.bg_normal_white_color));
        // HtmlUtil rewrites image URLs first and special characters second. The asset base URL
        // lets relative paths in the HTML resolve under the app's assets folder.
        webview.loadDataWithBaseURL("file:///android_asset/", HtmlUtil.SpecialChar(HtmlUtil.addImageUrl(html)), "text/html", "utf-8", null);
    }

    public void setOption(String option, String state) {
        LogUtil.logE("测试",state);
        // TextUtils.equals accepts null, so a null or unrecognised state falls through to the
        // neutral gray style.
        if (TextUtils.equals(state, HtmlUtil.CORRECT)) {
            tvOption.setImageResource(R.mipmap.check_option_correct);
            optionsLayout.setBackgroundResource(R.drawable.shape_check_options_correct);
        } else if (TextUtils.equals(state, HtmlUtil.FAIL)) {
            optionsLayout.setBackgroundResource(R.drawable.shape_check_options_fault);
            tvOption.setImageResource(R.mipmap.check_option_wrong);
        } else {
            optionsLayout.setBackgroundResource(R.drawable.shape_check_options);
            tvOption.setImageResource(R.drawable.shape_round_gray);
        }
    }

    public void setTvOptionVisable(){
        // This class has no matching call to hide the marker again.
        tvOption.setVisibility(VISIBLE);
    }
    
    public void setOnWebViewLoadFinshedListener(OnWebViewLoadFinshedListener onWebViewLoadFinshedListener) {
        this.onWebViewLoadFinshedListener = onWebViewLoadFinshedListener;
    }


    /**
     * Gives callers the inner WebView for settings or loads beyond what loadData does.
     */
    public WebView getWebview() {
        return webview;
    }
}
