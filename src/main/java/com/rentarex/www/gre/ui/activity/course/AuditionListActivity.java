/*
 * Shows audition courses in four tabs and opens on the tab the caller asks for. Each tab is an
 * AuditionListFragment built with its category number, 1 to 4, in the same order as the tab
 * titles.
 */
package com.rentarex.www.gre.ui.activity.course;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseTabActivity;
import com.rentarex.www.gre.ui.activity.course.fragment.AuditionListFragment;

import java.util.Arrays;
import java.util.List;

public class AuditionListActivity extends BaseTabActivity<BaseContract.Presenter> {


    private int type;

    public static void show(int type, Context context) {
        Intent intent = new Intent(context, AuditionListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTv_title("试听课");
        // type is one-based to match the fragment numbers; without the extra it defaults to 1, the
        // first tab.
        type = getIntent().getIntExtra("type", 1);
        List<String> strings = Arrays.asList("填空试听", "阅读试听", "数学试听", "写作试听");
        List<Fragment> fragments = Arrays.asList(new AuditionListFragment(1),
                new AuditionListFragment(2),
                new AuditionListFragment(3),
                new AuditionListFragment(4));
        initViewPager(fragments, strings);
        // Converts the one-based type to a page index: type 3 selects index 2, the third tab.
        // ViewPager clamps an out-of-range index to the first or last page.
        viewPager.setCurrentItem(type - 1);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.base_tab_layout;
    }
}
