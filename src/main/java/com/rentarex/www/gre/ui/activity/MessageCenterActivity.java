/*
 * Shows a message centre whose toolbar is replaced by a custom title bar with three radio tabs,
 * each switching the content frame to its own list fragment. initRadioGroup selects the first tab
 * before registering its listener, so that first check never fires the listener and the first
 * fragment is added by hand instead. Fragments are created lazily and kept in fields, so returning
 * to a tab reuses the same instance. Closing the screen posts an EventBus message asking listeners
 * to refresh personal data.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.fragment.MySubjectActicalFragment;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseActivity {


    /**
     * Cached fragment for the subject tab; created either by the initial add or by the first
     * switch to that tab, whichever runs first.
     */
    MySubjectActicalFragment mySubjectActicalFragment;
    MySubjectActicalFragment mySubjectActicalFragment1;
    MySubjectActicalFragment mySubjectActicalFragment2;



    @Override
    public void init() {
        // Clears the toolbar's existing children so only the inflated title bar remains in it.
        mToolbar.removeAllViews();
        // With attachToRoot true, inflate returns the toolbar itself, so the lookups below search
        // inside the toolbar, which now holds the new title layout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_message_title, mToolbar,true);
        initRadioGroup(view);
    }

    private void initRadioGroup(View view) {
        RadioGroup radioGroup = view.findViewById(R.id.rg_title);
        RadioButton rb_subject = view.findViewById(R.id.rb_subject);
        // Checked before the listener is attached, so no replace transaction runs for it; the
        // first fragment is added manually below.
        rb_subject.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_subject:
                        // Each tab builds its fragment only once; later switches replace the frame
                        // with the cached instance rather than a new one.
                        if (null == mySubjectActicalFragment) {
                            mySubjectActicalFragment = MySubjectActicalFragment.newInstance(R.string.subject);
                        }
                        // replace removes whatever fragment is in the frame and shows this one, so
                        // only one tab's fragment is attached at a time.
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, mySubjectActicalFragment).commit();
                        break;
                    case R.id.rb_article:
                        if (null == mySubjectActicalFragment1) {
                            mySubjectActicalFragment1 = MySubjectActicalFragment.newInstance(R.string.article);
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, mySubjectActicalFragment1).commit();
                        break;
                    case R.id.rb_system_message:
                        if (null == mySubjectActicalFragment2) {
                            mySubjectActicalFragment2 = MySubjectActicalFragment.newInstance(R.string.system_message);
                        }
                        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, mySubjectActicalFragment2).commit();
                        break;
                }
            }
        });
        view.findViewById(R.id.iv_tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Adds the subject fragment on first display, since checking rb_subject above did not
        // trigger the listener.
        if (null == mySubjectActicalFragment) {
            mySubjectActicalFragment = MySubjectActicalFragment.newInstance(R.string.subject);
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, mySubjectActicalFragment).commit();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_center;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fires on every destroy, telling subscribers listening for REFRESH_PerSonData to reload
        // personal data.
        MessageString messageString = new MessageString(Constant.REFRESH_PerSonData);
        EventBus.getDefault().post(messageString);
    }

}
