/*
 * Shows either the join variant or the booking variant of a group screen, chosen by the "from"
 * extra. init looks up the two layouts, then sets the button text, shows one layout and hides the
 * other. Both the main button and the order button open AddWechatManager's shared popup and differ
 * only in the boolean they pass.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.course.pop.AddWechatManager;

public class AddWechatActivity extends BaseActivity {

    private int type;
    /**
     * Values for the "from" extra passed to show(). Any other value, including the default 0 when
     * the extra is absent, leaves the button text and both layouts as inflated.
     */
    public static final int ADD_TYPE_JOIN = 1;
    public static final int ADD_TYPE_ORDER = 2;
    private RelativeLayout layoutJoin;
    private RelativeLayout layoutOrder;
    @BindView(R.id.btnSure)
    Button btnSure;

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, AddWechatActivity.class);
        intent.putExtra("from", type);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTv_title("刷题团");
        setTopLeftButton();

        // These two layouts are looked up by hand rather than bound, so they must be found before
        // the switch below uses them.
        layoutJoin = (RelativeLayout) findViewById(R.id.layout_join);
        layoutOrder = (RelativeLayout) findViewById(R.id.layout_order);

        type = getIntent().getIntExtra("from", 0);
        switch (type) {
            case ADD_TYPE_JOIN:
                btnSure.setText("点我入群");
                layoutJoin.setVisibility(View.VISIBLE);
                layoutOrder.setVisibility(View.GONE);
                break;
            case ADD_TYPE_ORDER:
                btnSure.setText("点我预约");
                layoutJoin.setVisibility(View.GONE);
                layoutOrder.setVisibility(View.VISIBLE);
                break;
        }

        findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false to the popup, while the order button below passes true.
                AddWechatManager.INSTANCE.showPop(false, AddWechatActivity.this);
            }
        });

        findViewById(R.id.btnOrder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddWechatManager.INSTANCE.showPop(true, AddWechatActivity.this);
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_wechat;
    }
}
