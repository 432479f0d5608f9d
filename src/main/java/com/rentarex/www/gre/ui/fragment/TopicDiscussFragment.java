/*
 * Hosts a six-tab discussion screen whose pages and titles are built in onLazyLoad. The last tab
 * holds an empty placeholder: selecting it opens the intelligent answering activity, and onResume
 * moves the pager back off it. Outside callers fill a notice bar through setTvNotice and
 * setRewardId. Dismissing the bar sends rewardId to the server and, on success, resets the bar to
 * the default reminder. The answerStatus flag, set by setTvNotice, decides whether tapping the bar
 * opens the invitation status screen.
 */
package com.rentarex.www.gre.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.InvitedAnswerStatusActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.SendCardActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAndRegistActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.IntelligentAnsweringActivity;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDiscussFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.image_cancle)
    AppCompatImageView imageCancle;
    @BindView(R.id.relative)
    RelativeLayout relative;

    TextView tvHotNum, tvNoticeNum;
    /**
     * Stays null until setTvNotice runs, becomes true when the tag name is empty and false
     * otherwise.
     */
    Boolean answerStatus;
    /**
     * Sent with the read_gossip request when the cancel icon is tapped, so callers set it through
     * setRewardId before then.
     */
    String rewardId;

    MyViewPagerAdapter myViewPagerAdapter;

    //初始化方法
    public static TopicDiscussFragment newInstance() {
        Bundle args = new Bundle();
        TopicDiscussFragment fragment = new TopicDiscussFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_topic_discuss;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {

    }

    @Override
    public void onLazyLoad() {
        // The page order must match the title list below one for one, because the adapter pairs
        // them by index; index 5 is the placeholder page.
        List<Fragment> list = new ArrayList<>();
        list.add(DiscussListFragment.newInstance(R.string.all));
        list.add(DiscussListFragment.newInstance(R.string.hot));
        list.add(DiscussListFragment.newInstance(R.string.tab_questuion_discuss));
        list.add(DiscussListFragment.newInstance(R.string.tab_questuion_answer));
        list.add(DiscussListFragment.newInstance(R.string.focus_on));
        list.add(new EmptyFragment());

        myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), Arrays.asList(
                "全部",
                "热门",
                "题目讨论",
                "学员答疑",
                "关注",
                "智能答疑"), list);

        viewPager.setAdapter(myViewPagerAdapter);
        // Allows all six pages to stay loaded offscreen, so switching tabs does not rebuild the
        // discussion lists.
        viewPager.setOffscreenPageLimit(list.size());

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 5 is the "智能答疑" placeholder; instead of showing content, selecting it
                // launches IntelligentAnsweringActivity.
                if (i == 5) {
                    IntelligentAnsweringActivity.show(getContext(), IntelligentAnsweringActivity.class);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from the activity opened by page 5, the pager would still rest on the
        // empty page, so it moves to page 4; selecting 4 does not relaunch anything.
        if (viewPager.getCurrentItem() == 5) {
            viewPager.setCurrentItem(4);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {
        // Relies on the tabs created in onLazyLoad; tab 0 is the "全部" page.
        if (messageString.getWhat() == Constant.SEND_SUBJECT_DISCUSS_REFRESH) {
            // 选择第一项
            tabLayout.getTabAt(0).select();
        }
    }

    @Override
    public boolean useRefresh() {
        return false;
    }

    @OnClick({R.id.image_cancle, R.id.float_button, R.id.relative})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_cancle:
                // On success, setTvNotice("", "") restores the default reminder and hides the
                // cancel icon. It also sets answerStatus to true, so tapping the bar stops opening
                // the status screen.
                HttpUtils.getRestApi().read_gossip("https://bbs.forum.example/cn/app-api/read-gossip", rewardId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressDialogSubcriber<BaseBean>(getActivity()) {
                            @Override
                            public void onNext(BaseBean data) {
                                if (data.success()) {
                                    setTvNotice("", "");
                                }
                            }
                        });
                break;
            case R.id.float_button:
                // Logged-in users go straight to SendCardActivity; others get the login screen,
                // which is passed LoginRewardActivity as its target class.
                if (Account.isLogin()) {
                    ActivityUtils.startActivity(new Intent(getContext(), SendCardActivity.class));
                } else {
                    LoginAndRegistActivity.show(getContext(), LoginRewardActivity.class);
                }
                break;
            case R.id.relative:
                // Boolean.FALSE.equals avoids unboxing answerStatus, so a tap before setTvNotice
                // has run (null) simply does nothing.
                if (Boolean.FALSE.equals(answerStatus)) {
                    ActivityUtils.startActivity(new Intent(getContext(), InvitedAnswerStatusActivity.class));
                }
                break;
        }
    }

    public void sethotNum(String value) {
        if (tvHotNum == null) return;

        // A parsed count of 0 hides the badge; for example "0" gives GONE, while "12" makes it
        // visible and shows "12".
        if (StringUtil.string2int(value) == 0) {
            tvHotNum.setVisibility(View.GONE);
        } else {
            tvHotNum.setVisibility(View.VISIBLE);
            tvHotNum.setText(value);
        }
    }

    public void setNoticeNum(String value) {
        if (tvNoticeNum == null) return;

        // Same rule as the hot badge: a zero count hides the notice badge, and any other count is
        // shown as given.
        if (StringUtil.string2int(value) == 0) {
            tvNoticeNum.setVisibility(View.GONE);
        } else {
            tvNoticeNum.setVisibility(View.VISIBLE);
            tvNoticeNum.setText(value);
        }
    }

    /**
     * Switches the notice bar between the default answer reminder (empty tag) and a highlighted
     * invitation line. The empty-tag branch leaves the visibility of relative unchanged; only the
     * other branch makes it visible.
     */
    public void setTvNotice(String topic_tag_name, String read_gossip_num) {
        // 标签为空时显示默认提醒，否则显示邀请标签动态
        answerStatus = TextUtils.isEmpty(topic_tag_name);
        if (TextUtils.isEmpty(topic_tag_name)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_post_hint);
            // setCompoundDrawables draws the drawable with its current bounds, so they are set to
            // its minimum size first; without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvNotice.setCompoundDrawables(drawable, null, null, null);
            tvNotice.setText(R.string.answer_remind);
            imageCancle.setVisibility(View.GONE);
        } else {
            // 邀请标签被点亮
            relative.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            tvNotice.setCompoundDrawables(drawable, null, null, null);
            // Builds the tag name in colorPrimary followed by invited_leido formatted with
            // read_gossip_num; tag "X" with count "3" gives "X" plus that string with 3 filled in.
            tvNotice.setText(new SpanUtils()
                    .append(topic_tag_name).setForegroundColor(getResources().getColor(R.color.colorPrimary))
                    .append(String.format(getString(R.string.invited_leido), read_gossip_num))
                    .create());
            imageCancle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the id later posted by the cancel-icon request; it is read only when that icon is
     * clicked.
     */
    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }
}
