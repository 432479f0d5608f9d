/*
 * Intro screen for one smart test, run without a presenter. show packs a title, a liveId and a
 * grade into intent extras. initView reads them back into fields and puts the title in the
 * toolbar. The start button then hands liveId and the grade, held as isChange, on to
 * SmartTestActivity.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseActivityV2;

public class SmartTestIndexActivity extends BaseActivityV2 {

    @BindView(R.id.tvStart)
    TextView tvStart;

    private String tittle;
    private int liveId;
    private int isChange = 1;


    /**
     * The extra keys must match those read in initView; grade travels under STRINGTYPE2.
     */
    public static void show(Context context, String tittle,int liveId,int grade) {

        Intent intent = new Intent(context, SmartTestIndexActivity.class);
        intent.putExtra("STRINGTYPE", tittle);
        intent.putExtra("STRINGTYPE1", liveId);
        intent.putExtra("STRINGTYPE2", grade);
        context.startActivity(intent);

    }

    @Override
    protected void initView() {

        tittle = getIntent().getStringExtra("STRINGTYPE");
        liveId = getIntent().getIntExtra("STRINGTYPE1",0);
        // Falls back to 1 when the extra is absent, matching the field's initial value; liveId
        // falls back to 0.
        isChange = getIntent().getIntExtra("STRINGTYPE2",1);

        tv_title.setText(tittle);

        setTopLeftButton();
    }

    @OnClick(R.id.tvStart)
    public void onViewClicked() {

        SmartTestActivity.show(SmartTestIndexActivity.this,liveId,isChange);
        // Finishing here means backing out of the test does not return to this intro screen.
        finish();

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is created; the screen only forwards intent data.
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_smart_test_index;
    }
}
