/*
 * A centred XPopup dialog that shows an error text and an OK button; callers set the text and an
 * OK listener, then call showPop. The first showPop builds the popup so that back press and
 * outside touch cannot dismiss it, and keeps the handle. Later calls show the same instance again.
 */
package com.rentarex.www.gre.tencentlive;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;

public class ErrorPop extends CenterPopupView {

    private BasePopupView show;
    private Context context;
    private TextView tvOk;
    private TextView tvText;
    private String tvTextContent;

    public void setTvTextContent(String tvTextContent) {
        this.tvTextContent = tvTextContent;
    }

    public ErrorPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvOk = (TextView)findViewById(R.id.tvOk);
        tvText = (TextView)findViewById(R.id.tvText);

        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button only forwards the click and does not dismiss the popup, so the
                // listener has to.
                if(clickListener!=null){
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Null or empty content keeps the layout's own text, and content set after init has run is
        // not applied until it runs again.
        if(!TextUtils.isEmpty(tvTextContent)){
        tvText.setText(tvTextContent);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_error;
    }
    
    OnClickListener clickListener;
    
    public void setOnListner(OnClickListener clickListener){
        
        this.clickListener = clickListener;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(this).show();
        }
    }

}
