package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.ChargeLeiDouActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment.IntelligentAnsweringFragment;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.DaggerIntelligentComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentConstruct;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentModule;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent.IntelligentPresenterNew;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.LgwAiTipPop;
import com.rentarex.www.gre.util.LGWToastUtils;

import java.util.List;

/**
 * 智能答疑首页: 搜索问题, 问题列表, 雷豆余额, 我的答疑消息数, 提问
 */
public class IntelligentAnsweringActivity extends BaseActivity<IntelligentPresenterNew> implements IntelligentConstruct.IntelligentView {

    private EditText etSearch;
    private TextView tvLeidou;
    private TextView tvCount;

    private IntelligentAnsweringFragment listFragment;
    private String leidou = "0";

    public static void show(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_intelligent_answering;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerIntelligentComponent.builder()
                .appComponent(appComponent)
                .intelligentModule(new IntelligentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title("智能答疑");
        setTopLeftButton();
        etSearch = findViewById(R.id.et_search);
        tvLeidou = findViewById(R.id.tv_leidou);
        tvCount = findViewById(R.id.tv_count);
        for (int id : new int[]{R.id.tv_search, R.id.tv_leidou, R.id.tv_count, R.id.tv_ask}) {
            findViewById(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onViewClicked(v);
                }
            });
        }
        listFragment = IntelligentAnsweringFragment.newInstance("");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, listFragment)
                .commit();
        mPresenter.aiInit();
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                String key = etSearch.getText().toString().trim();
                if (key.isEmpty()) {
                    LGWToastUtils.showShort("请输入要搜索的问题");
                    return;
                }
                mPresenter.searchQuestion(key, "");
                break;
            case R.id.tv_leidou:
                ChargeLeiDouActivity.start(this, leidou);
                break;
            case R.id.tv_count:
                startActivity(new Intent(this, MyAnsweringActivity.class));
                break;
            case R.id.tv_ask:
                SubQuestionActivity.show(this);
                break;
        }
    }

    @Override
    public void showSearchResult(List<IntelligentRoomListBean> data) {
        listFragment.setFreshData(data);
    }

    @Override
    public void showLeiDou(String data) {
        leidou = data;
        tvLeidou.setText("雷豆: " + data);
    }

    @Override
    public void showNull(boolean isLoadError) {
        new LgwAiTipPop(this)
                .setLoginTip(isLoadError ? "您的智能答疑服务已到期" : "您还没有开通智能答疑服务", "联系客服")
                .setContentListener(new LgwAiTipPop.AiTipCallBack() {
                    @Override
                    public void onSerivce() {
                        finish();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                })
                .showPop();
    }

    @Override
    public void showCount(String data) {
        tvCount.setText("我的答疑(" + data + ")");
    }

    @Override
    public void showInitOK() {
        mPresenter.aiCount();
    }
}
