/*
 * Shows three practice pages in a ViewPager with a linked TabLayout. The screen title and a stored
 * test tag depend on the "STRINGTYPE" extra. Callers launch it through start, which puts that
 * extra into the intent, and init reads it back.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.MyViewPagerAdapter;
import com.rentarex.www.gre.ui.fragment.SinglePraticeFragment;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class SinglePracticeActivity extends BaseActivity {
    @BindView(R.id.vp)
    ViewPager viewPager;
MyViewPagerAdapter myViewPagerAdapter;
    @BindView(R.id.tab)
    TabLayout tabLayout;
    /**
     * Holds the extra from the launching intent; it is null when the extra is absent.
     */
    public String Singletype;
    /**
     * Passing this value to start selects individual-practice mode; init compares the extra
     * against it.
     */
    public static String SINGLE="SINGLE";
    public static String EXAMINATION="EXAMINATION";
    @Override
    public int setLayout() {
        return R.layout.activity_single_practice;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        Singletype = getIntent().getStringExtra("STRINGTYPE");
        // TextUtils.equals accepts null, so a missing extra falls to the else branch, giving the
        // knowledge-exercise title and tag 1.
        if(TextUtils.equals(Singletype,SINGLE)){
            setTv_title(R.string.individual_practice);
            SharedPreferencesUtils.setMakeTestTag(0);
        }else{
            setTv_title(R.string.knowledge_exercise);
            SharedPreferencesUtils.setMakeTestTag(1);
        }
        setTopLeftButton();
        List<Fragment> fragmentList = new ArrayList<>();
        // The fragments follow the same order as the titles in the single_pratice string array,
        // and each is built from a string resource id.
        fragmentList.add(SinglePraticeFragment.newInstance(R.string.examination_site));
        fragmentList.add(SinglePraticeFragment.newInstance(R.string.read_examination));
        fragmentList.add(SinglePraticeFragment.newInstance(R.string.math_test));


        myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), this,
                getResources().getStringArray(R.array.single_pratice), fragmentList);
        viewPager.setAdapter(myViewPagerAdapter);
        // With a limit equal to the page count (3), every page stays alive when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // The tab labels come from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }



    /**
     * Starts the screen with type stored under the same "STRINGTYPE" key that init reads.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SinglePracticeActivity.class);
        intent.putExtra("STRINGTYPE", type);
        context.startActivity(intent);

    }


}
