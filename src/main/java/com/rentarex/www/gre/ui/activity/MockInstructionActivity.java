/*
 * Shows instructions for a mock exam before it begins. start packs the exam bean and a type number
 * into the Intent; init reads them back, titles the screen with the exam name and inflates one of
 * three instruction layouts into the content frame. The start button opens the online mock exam
 * for the same bean and closes this screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

public class MockInstructionActivity extends BaseActivity {

    /**
     * The keys "Serializable" and "PINT" must match the ones init reads.
     */
    public static void start(Context context, MockExamBean.MocksBean mocksBean, int type) {
        Intent starter = new Intent(context, MockInstructionActivity.class);
        starter.putExtra("Serializable", mocksBean);
        starter.putExtra("PINT", type);
        context.startActivity(starter);
    }

    MockExamBean.MocksBean mocksBean;

    /**
     * Layout selector: 1 inflates the Chinese instructions, 2 the maths instructions, 3 the
     * general ones; any other value inflates nothing extra.
     */
    int type = 1;

    @Override
    public void init() {
        setmToolbarColor(R.color.black);
        // getName is called next, so a bean must have been put under "Serializable", as start
        // does.
        mocksBean = (MockExamBean.MocksBean) getIntent().getSerializableExtra("Serializable");
        setTv_title(mocksBean.getName());
        setTopLeftButton(R.drawable.vector_drawable_quite
                , new BaseActivity.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
        // Falls back to 1 when the Intent carries no "PINT" extra.
        type = getIntent().getIntExtra("PINT", 1);
        switch (type) {
            case 1:
                LayoutInflater.from(this).inflate(R.layout.activity_mock_instrution_chinese, frameLayout);
                break;
            case 2:
                LayoutInflater.from(this).inflate(R.layout.activity_mock_instrution_math, frameLayout);
                break;
            case 3:
                LayoutInflater.from(this).inflate(R.layout.activity_mock_instrution, frameLayout);
                break;
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_mock_instrution_chinese;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @OnClick(R.id.btn_start)
    public void onViewClicked() {
        // Closing after launching the exam removes this screen from the back stack, so Back from
        // the exam skips the instructions.
        OnlineMockActivity.start(this, mocksBean, false);
        finish();
    }
}
