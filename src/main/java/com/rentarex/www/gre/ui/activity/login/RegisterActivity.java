/*
 * Hosts the registration flow as three fragments swapped inside one container: a mainland form, an
 * overseas form and a verification-code screen. Each fragment is created lazily and cached in a
 * map under a tag, and showFragment adds it to the FragmentManager the first time or just shows it
 * afterwards, hiding one other tag with a rotate animation. The title's right-hand button toggles
 * between the two forms using curTag, and is hidden when the default time zone is in zoneIds. Any
 * String posted on RxBus moves the activity to the code screen.
 */
package com.rentarex.www.gre.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterMainLandFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterOverSeaFragment;
import com.rentarex.www.gre.ui.activity.login.fragment.RegisterVerifyCodeFragment;
import com.rentarex.www.gre.util.helper.AnimationHelper;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class RegisterActivity extends BaseActivity {

    /**
     * Each tag is both the map key and the FragmentManager tag, so a fragment added once is found
     * again by the same string.
     */
    private static final String TAG_MAINLAND = "TAG_MAINLAND";
    private static final String TAG_OVERSEA = "TAG_OVERSEA";
    private static final String TAG_CODE = "TAG_CODE";

    /**
     * The title button's click handler reads this to decide which way to switch.
     */
    private String curTag = TAG_MAINLAND;
    /**
     * Holds at most one fragment per tag; filled by the show*UI methods before showFragment reads
     * it.
     */
    private Map<String, Fragment> map;
    /**
     * Default time zone IDs for which the mainland/overseas switch button is hidden.
     */
    private String[] zoneIds = new String[]{"Asia/Urumqi", "Asia/Shanghai"};

    public static void show(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int setLayout() {
        return R.layout.activity_resgister;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        // Must exist before showMainLandUI, which stores the first fragment into it.
        map = new HashMap<>();
        showMainLandUI();
        initTitle();
        // Each String received is passed on as the phone number for the verification-code screen.
        setDisposable(RxBus.getDefault().toObservable(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(String code) throws Exception {
                showCodeInputUI(code);
                // The code screen has no mainland/overseas choice, so the switch button is
                // removed.
                tv_right.setVisibility(View.GONE);
            }
        }));
    }

    private void initTitle() {
        String id = TimeZone.getDefault().getID();
        // For example, an ID of "Asia/Shanghai" matches and hides the button, while
        // "Europe/London" leaves it visible.
        if (Arrays.asList(zoneIds).contains(id)) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the form a click will switch to; once curTag is TAG_CODE, a
                // click only blanks the label.
                if (curTag.equals(TAG_MAINLAND)) {
                    tv_right.setText(R.string.user_mainland);
                    showOverSeaUI();
                } else if (curTag.equals(TAG_OVERSEA)) {
                    tv_right.setText(R.string.user_oversea);
                    showMainLandUI();
                } else {
                    tv_right.setText("");
                }
            }
        });
        setTopLeftButton();
        tv_right.setText(R.string.user_oversea);
        tv_title.setText(R.string.register);
    }

    private void showOverSeaUI() {
        curTag = TAG_OVERSEA;
        if (!map.containsKey(TAG_OVERSEA)) {
            map.put(TAG_OVERSEA, new RegisterOverSeaFragment());
        }
        showFragment("TAG_OVERSEA", "TAG_MAINLAND");
    }

    private void showMainLandUI() {
        curTag = TAG_MAINLAND;
        if (!map.containsKey(TAG_MAINLAND)) {
            map.put(TAG_MAINLAND, new RegisterMainLandFragment());
        }
        showFragment("TAG_MAINLAND", "TAG_OVERSEA");
    }

    private void showCodeInputUI(String phone) {
        curTag = TAG_CODE;
        if (!map.containsKey(TAG_CODE)) {
            // newInstance runs only on the first event, so later events show the cached fragment
            // built with the first phone value.
            map.put(TAG_CODE, RegisterVerifyCodeFragment.newInstance(phone));
        }
        showFragment("TAG_CODE", "TAG_MAINLAND");
    }

    public void showFragment(String showTag, String hideTag){
        // Committing a transaction on a destroyed FragmentManager throws, so the switch is skipped
        // instead.
        if(getSupportFragmentManager().isDestroyed()){
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        AnimationHelper.setUpRotate3dAnimation(ft);
        // The manager is searched first; only when nothing is attached under this tag is the
        // cached instance from map added, so one instance is never added twice.
        Fragment showF = getSupportFragmentManager().findFragmentByTag(showTag);
        if(showF == null){
            ft.add(R.id.fl_container,map.get(showTag),showTag);
        }else{
            ft.show(showF);
        }
        Fragment hideF = getSupportFragmentManager().findFragmentByTag(hideTag);
        // The hide tag may not have been added yet, such as the overseas form before its first
        // toggle.
        if(hideF != null){
            ft.hide(hideF);
        }
        ft.commit();
    }
}
