/*
 * Hosts the login screen as two swipeable tabs: account-and-password login first, phone login
 * second, with a TabLayout kept in step with the pager. show() passes an integer "from" extra,
 * which init stores in the from field. Both the close icon and the back button simply finish the
 * activity.
 */
package com.rentarex.www.gre.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.adapter.ViewPagerAdapter;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginAccountFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.LoginPhoneFragment;

import java.util.ArrayList;
import java.util.List;

public class LoginAndRegistActivity extends BaseActivity {

    /**
     * Named values a caller can pass as from to show().
     */
    public static final int FROM_REGISTER = 1000;
    public static final int FROM_LOGIN = 1001;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    private int from;
    private ViewPagerAdapter adapter;

    public static void show(Context context, int from) {
        Intent intent = new Intent(context, LoginAndRegistActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_login_and_regist;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Falls back to -1 when the activity was started without the extra.
        from = getIntent().getIntExtra("from", -1);
        setFull();

        // Fragment order sets the page order, and the titles below must follow the same order so
        // each tab names the right page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new LoginAccountFragment());
        fragments.add(new LoginPhoneFragment());

        List<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.account_login));
        titles.add(getResources().getString(R.string.phone_login));

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);

        viewPage.setAdapter(adapter);
        // Setting the limit to the page count keeps every tab's fragment alive while the user
        // swipes, so text typed in one tab survives a switch to the other.
        viewPage.setOffscreenPageLimit(fragments.size());

        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPage);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
