/*
 * Lists the current user's entries from the my-question-answer endpoint for one integer type, ten
 * per page, and opens the room screen for the tapped item. The type set by newInstance picks both
 * the request parameter and the adapter: 1 uses AnswerItemAdapter, and any other value uses
 * MyAnsweringAdapter. Every page loaded also posts an AnswerMessageEvent on RxBus with the answer
 * count and the type.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.bean.answer.MyAnswerBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.AnswerMessageEvent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentRoomActivity;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.AnswerItemAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.MyAnsweringAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Description  我的答题列表
 */
public class MyAnsweringFragment extends CommonListFragment<IntelligentRoomListBean,BasePresenter> {

    private static String arg_key="type";
    private int type;

    public static MyAnsweringFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MyAnsweringFragment fragment = new MyAnsweringFragment();
        bundle.putInt(arg_key, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
          return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<IntelligentRoomListBean>> bindData(int pager) {

        // A missing argument falls back to type 0, which also selects MyAnsweringAdapter.
        type = getArguments().getInt(arg_key, 0);

        return HttpUtils.getRestApi().aiMyAnswer("https://question.demo.example/cn/app-api/my-question-answer",Account.getUid(),1, type,pager,10)
                .compose(RxHttpReponseCompat.<MyAnswerBean>compatOldResult())
                .map(new Function<MyAnswerBean, List<IntelligentRoomListBean>>() {
                    @Override
                    public List<IntelligentRoomListBean> apply(MyAnswerBean myAnswerBean) throws Exception {
                        // Posted inside map, so it fires once for each page loaded, later pages
                        // included, before the list reaches the base class.
                        RxBus.getDefault().post(new AnswerMessageEvent(myAnswerBean.getAnswerCount(), type));
                        return myAnswerBean.getQuestion();
                    }
                });
    }
    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        IntelligentRoomListBean roomQuestionBean = (IntelligentRoomListBean) adapter.getData().get(position);
        IntelligentRoomActivity.show(getContext(),roomQuestionBean.getId());
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
          // Reads the type from the arguments directly, because this may run before bindData has
          // set the type field.
          return  getArguments().getInt(arg_key, 0)==1?new AnswerItemAdapter():new MyAnsweringAdapter();
    }
}
