/*
 * Shows either a two-tab pager or a single paged list, chosen by a string resource id passed
 * through newInstance under "PINT" and read in init. Subject and article types fill a ViewPager
 * with two MyMessageListFragment pages (1 and 2, or 3 and 4) and hide the RecyclerView.
 * system_message instead hides the tabs, shows the RecyclerView and pages through my_message
 * results with getMymessage. The Refresh flag, returned by useRefresh, is true only for
 * system_message, and refreshFunction reloads from page 1.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyMessageSubjectBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.adapter.MyMessageSubjectAdapter;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MySubjectActicalFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    int item_type;
    MyViewPagerAdapter myViewPagerAdapter;
    MyMessageSubjectAdapter myMessageSubjectAdapter;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    List<Fragment> fragments;
    int page = 1;
    private int pageSize = 10;
    /**
     * Set in init according to the type and reported through useRefresh; it is false until init
     * runs.
     */
    Boolean Refresh = false;

    @Override
    public int setLayout() {
        return R.layout.activity_single_practice;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useRefresh() {
        return Refresh;
    }

    @Override
    public void refreshFunction() {
        // Resetting the field before requesting page 1 makes the next load-more ask for page 2.
        page = 1;
        getMymessage(1);
    }

    public static MySubjectActicalFragment newInstance(int type) {
        MySubjectActicalFragment fragment = new MySubjectActicalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PINT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        item_type = getArguments().getInt("PINT");
        fragments = new ArrayList<>();
        // Unlisted types leave both adapters null and fragments empty, so the lines after the
        // switch set a null pager adapter.
        switch (item_type) {
            case R.string.subject:
                Refresh = false;
                setViewPager(true);
                fragments.add(MyMessageListFragment.newInstance(1));
                fragments.add(MyMessageListFragment.newInstance(2));
                // Tab titles come from R.array.message_title for both pager types; only the list
                // codes passed to MyMessageListFragment differ.
                myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), getContext(), getResources().getStringArray(R.array.message_title), fragments);
                break;
            case R.string.article:
                Refresh = false;
                setViewPager(true);
                fragments.add(MyMessageListFragment.newInstance(3));
                fragments.add(MyMessageListFragment.newInstance(4));
                myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), getContext(), getResources().getStringArray(R.array.message_title), fragments);
                break;
            case R.string.system_message:
                myMessageSubjectAdapter = new MyMessageSubjectAdapter(getContext());
                Refresh = true;
                setViewPager(false);
                getMymessage(1);
                // Load-more advances the shared page field before fetching; onError rolls it back
                // if that request fails.
                myMessageSubjectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        getMymessage(page);
                    }
                }, recycle);
                recycle.setLayoutManager(new LinearLayoutManager(getContext()));
                recycle.setAdapter(myMessageSubjectAdapter);
                break;
        }
        // Runs for every type: with system_message the pager adapter is null and fragments is
        // empty, while the pager itself is hidden by setViewPager(false).
        viewPager.setAdapter(myViewPagerAdapter);
        // Keeps both tab fragments alive so that switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * true shows the tabs and pager and hides the list; false does the reverse, using GONE so
     * hidden views take no space.
     */
    public void setViewPager(Boolean show) {
        tabLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(show ? View.VISIBLE : View.GONE);
        recycle.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Uses the page argument, not the field, to choose between replacing and appending: page 1
     * replaces, any other page appends.
     */
    public void getMymessage(int page) {
        HttpUtils.getRestApi().my_message(page).compose(RxHttpReponseCompat.compatResult())
                .subscribe(new ProgressDialogSubcriber<List<MyMessageSubjectBean.CommentsBean>>(getActivity(), swipeRefreshLayout) {
                    @Override
                    public void onNext(List<MyMessageSubjectBean.CommentsBean> lists) {
                        if (page == 1) {
                            myMessageSubjectAdapter.setNewData(lists);
                        } else {
                            myMessageSubjectAdapter.addData(lists);
                        }
                        myMessageSubjectAdapter.loadMoreComplete();
                        if (myMessageSubjectAdapter != null) {
                            // Example: 4 items is below pageSize 10, so load-more is ended; a full
                            // page of 10 leaves it on.
                            if (lists.size() < pageSize) {
                                myMessageSubjectAdapter.loadMoreEnd();
                            }
                        }
                        myMessageSubjectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes a failed load-more only if no newer request has moved the field:
                        // requesting 3 with the field at 3 drops it to 2.
                        if (page > 1 && MySubjectActicalFragment.this.page == page)
                            MySubjectActicalFragment.this.page--;
                        myMessageSubjectAdapter.loadMoreComplete();
                        myMessageSubjectAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.layout_view_empty, null));
                    }
                });
    }
}
