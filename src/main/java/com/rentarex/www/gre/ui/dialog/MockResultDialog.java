/*
 * Lets the user pick one section from a list and confirm it. Callers must call setRecycle with a
 * context and the sections before the dialog is shown. setRecycle builds the adapter and its click
 * handler, and getArgs later fills the RecyclerView and sets the confirm button's starting state.
 * sectionId holds the current choice, written either by the preselection scan or by a tap, and is
 * passed to the ConfirmListener on confirm.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.ui.adapter.MockResultAdapter;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;

import java.util.List;

public class MockResultDialog extends BaseDialog {
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    private ConfirmListener confirmListener;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    Context context;
    List<OnlineMockResultBean.Section> sectionList;
    MockResultAdapter mockResultAdapter;
    /**
     * Id of the chosen section; null until a section arrives checked or is tapped.
     */
    String sectionId;


    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_mock_result;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    // Without a confirmListener, the confirm click neither reports the choice nor
                    // dismisses.
                    confirmListener.confirm(sectionId);
                    dismiss();
                }
                break;
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    public MockResultDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void confirm(String sectionId);
    }

    /**
     * Must run before getArgs, because getArgs iterates sectionList and uses context and
     * mockResultAdapter.
     */
    public MockResultDialog setRecycle(Context context, List<OnlineMockResultBean.Section> sectionList) {
        this.context = context;
        this.sectionList = sectionList;
        mockResultAdapter = new MockResultAdapter(context);
        mockResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection. With three sections and a tap on position 1, the loop sets the
                // flags to false, true, false, records that section's id and refreshes every row.
                OnlineMockResultBean.Section section = (OnlineMockResultBean.Section) adapter.getData().get(position);
                sectionId=section.getId();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    OnlineMockResultBean.Section section1 = (OnlineMockResultBean.Section) adapter.getData().get(i);
                    if (i == position) {
                        section1.setIscheck(true);
                    } else {
                        section1.setIscheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // Any tap leaves a section selected, so confirm becomes available.
                tvConfirm.setEnabled(true);
            }
        });
        mockResultAdapter.setNewData(sectionList);
        return this;
    }


    @Override
    protected void getArgs() {
        super.getArgs();
        // Confirm starts disabled and is enabled only if some section arrives already checked; the
        // first such section supplies sectionId.
        tvConfirm.setEnabled(false);
        for (OnlineMockResultBean.Section section : sectionList) {
            if (section.getIscheck()) {
                tvConfirm.setEnabled(true);
                sectionId=section.getId();
                break;
            }
        }
        recycle.setLayoutManager(new LinearLayoutManager(context));
        recycle.setAdapter(mockResultAdapter);
        recycle.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }
}
