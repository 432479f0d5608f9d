/*
 * Shows a paged list of users fetched from the invited endpoint and hands the picked user and an
 * entered count back to the calling screen. init sets the title, the total label and the list
 * adapter, wires the item-child-click and load-more listeners, and then requests page 1. getdata
 * writes the server's total into the label, appends that page's users and stops load-more once a
 * page comes back short. A child click checks the entered count against the label's total and a
 * minimum, then sets RESULT_OK with the user and count and finishes.
 */
package com.rentarex.www.gre.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.InvitedAnswerAdapter;
import com.rentarex.www.gre.ui.dialog.InvitedDialog;
import com.rentarex.www.gre.util.StringUtil;

public class InvitedAnswerActivity extends BaseActivity {

    @BindView(R.id.tv_ld_all_number)
    TextView tvLdAllNumber;
    @BindView(R.id.et_ld_number)
    EditText etLdNumber;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    InvitedAnswerAdapter invitedAnswerAdapter;
    InvitedDialog invitedDialog;
    /**
     * Last page requested; init fetches page 1 directly and each load-more request increments this
     * before fetching.
     */
    int page = 1;
    /**
     * A response with fewer users than this is taken as the last page.
     */
    private int pageSize = 10;

    @Override
    public int setLayout() {
        return R.layout.activity_invited_answer;
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.invited_answer);
        // Shows a zero total until the first response overwrites the label.
        tvLdAllNumber.setText(String.format(getString(R.string.my_all_ld), "0"));

        invitedAnswerAdapter = new InvitedAnswerAdapter(this);
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recycle.setAdapter(invitedAnswerAdapter);
        invitedAnswerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String ldCount = etLdNumber.getText().toString().trim();
                if (TextUtils.isEmpty(ldCount)) {
                    invitedDialog = new InvitedDialog(InvitedAnswerActivity.this, R.string.exceptional_ld);
                    invitedDialog.show();
                    return;
                }
                // The total is parsed back from the label text, which onNext sets to the server's
                // value, so the entered count is checked against what was last loaded.
                if (StringUtil.string2int(ldCount) > StringUtil.string2int(tvLdAllNumber.getText().toString())) {
                    invitedDialog = new InvitedDialog(InvitedAnswerActivity.this, R.string.insufficient_ld);
                    invitedDialog.show();
                    return;
                }

                // The checks run in order (empty, above total, under 20), and only the first one
                // that fails shows its dialog and stops the click.
                if (StringUtil.string2int(ldCount) < 20) {
                    invitedDialog = new InvitedDialog(InvitedAnswerActivity.this, R.string.less_20_ld);
                    invitedDialog.show();
                    return;
                }
                // position indexes the adapter's data list, which holds the UserBean items
                // appended page by page in getdata.
                InvitedAnswerBean.UserBean userBean = (InvitedAnswerBean.UserBean) adapter.getData().get(position);
                Intent intent = new Intent();
                // The result carries the whole user bean and the trimmed count as text, not as a
                // parsed number.
                intent.putExtra("Serializable", userBean);
                intent.putExtra("STRINGTYPE", ldCount);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        invitedAnswerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after init loads page 1, the first load-more request fetches page
                // 2.
                page++;
                getdata(page);
            }
        }, recycle);

        getdata(1);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    private void getdata(int page) {
        // The response passes through compatResult before reaching the subscriber, which is given
        // this activity to show its progress dialog.
        HttpUtils.getRestApi().invited("https://bbs.app.example/cn/app-api/tucao-invited", page)
                .compose(RxHttpReponseCompat.<InvitedAnswerBean>compatResult())
                .subscribe(new ProgressDialogSubcriber<InvitedAnswerBean>(this) {
                    @Override
                    public void onNext(InvitedAnswerBean result) {
                        tvLdAllNumber.setText(result.getLedou());
                        // Users are appended, so each page extends the list instead of replacing
                        // it.
                        invitedAnswerAdapter.addData(result.getUser());
                        invitedAnswerAdapter.loadMoreComplete();
                        // A full page of 10 or more leaves load-more enabled; a page of 7 calls
                        // loadMoreEnd so no further page is requested.
                        if (result == null || result.getUser().size() >= pageSize) {

                        }else{
                            invitedAnswerAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    /**
     * Clicks on the total label are routed here and trigger no action.
     */
    @OnClick({R.id.tv_ld_all_number})
    public void onViewClicked() {

    }
}
