/*
 * Shows and edits the signed-in user's account settings: avatar, nickname, phone, email, password,
 * contact details, app version and links to protocol, feedback and permission screens. The profile
 * comes from the "Serializable" intent extra put there by start, or, when that is missing, from
 * mPresenter.getUserData; showUserInfo is the view callback that stores a fetched bean and renders
 * it. Taps go through onViewClicked to dialogs, other activities or clipboard copies. Avatar
 * changes arrive through photosuccess, and nickname changes arrive as EventBus MessageString
 * events on the main thread.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.messagebean.MessageChangeHead;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerPersonalDataComponent;
import com.rentarex.www.gre.dragger.module.PersonalDataModule;
import com.rentarex.www.gre.mvp.presenter.PersonalDataPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PersonaldataContact;
import com.rentarex.www.gre.qa.LGWIMLoginHelper;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.activity.login.ForgetPassActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAndRegistActivity;
import com.rentarex.www.gre.ui.activity.permission.SystemPermissionActivity;
import com.rentarex.www.gre.ui.dialog.ExitLoginDialog;
import com.rentarex.www.gre.ui.dialog.ServicePhoneCallPop;
import com.rentarex.www.gre.ui.personcenter.suggest.LGWUserFeedBackActivity;
import com.rentarex.www.gre.ui.widget.ChangePasswordDialog;
import com.rentarex.www.gre.ui.widget.ModifyNumberDialog;
import com.rentarex.www.gre.util.AppUtil;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalDataActivity extends BaseTakePhotoActivity<PersonalDataPresenter> implements
        PersonaldataContact.Personaldataview, BaseTakePhotoActivity.PhotoSuccessListener {
    public static String PersonalDataActivity = "PersonalDataActivity";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.linear_nick)
    LinearLayout linearNick;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.linear_phone)
    LinearLayout linearPhone;
    @BindView(R.id.bt_login_out)
    Button btLoginOut;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.txt_suggest)
    TextView txt_suggest;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    ModifyNumberDialog modifyPhoneDialog;
    ModifyNumberDialog modifyEmailDialog;
    @BindView(R.id.linear_email)
    LinearLayout linearEmail;
    @BindView(R.id.linear_password)
    LinearLayout linearPassword;
    /**
     * Profile being shown; it stays null until it is read from the intent or delivered to
     * showUserInfo.
     */
    PersonCenterBean personCenterBean;
    ChangePasswordDialog changePasswordDialog;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.official_website)
    TextView officialWebsite;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.linear_font)
    LinearLayout linearFont;
    @BindView(R.id.linear_relish)
    LinearLayout linearRelish;
    /**
     * Built on the first service tap and reused after that.
     */
    private ServicePhoneCallPop callPop;


    /**
     * The bean is stored under the key "Serializable", which getData reads back, so it must be
     * Serializable.
     */
    public static void start(Context context, PersonCenterBean personCenterBean) {
        Intent starter = new Intent(context, PersonalDataActivity.class);

        starter.putExtra("Serializable", personCenterBean);
        context.startActivity(starter);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_data;

    }

    /**
     * Dagger builds the component from the app component and a module wrapping this view, then
     * injects the fields; init dereferences mPresenter, so injection must have filled it by then.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPersonalDataComponent
                .builder()
                .appComponent(appComponent)
                .personalDataModule(new PersonalDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.ccount_settings);
        // Presenter setup runs before getData, which may call mPresenter.getUserData.
        mPresenter.phoneinit();
        getData();
        tvVersion.setText(AppUtil.getCurrentVersion(this));
        // The red badge on the suggestion row appears only while the new-setting-function flag is
        // set.
        if (SharedPreferencesUtils.isNewSettingFunction()) {
            txt_suggest.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the badge is attached
                    // once, after txt_suggest has been laid out and has a size to anchor to.
                    txt_suggest.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BadgeDrawable badgeDrawable = BadgeDrawable.create(PersonalDataActivity.this);
                    badgeDrawable.setBadgeGravity(BadgeDrawable.TOP_END);
                    badgeDrawable.setBackgroundColor(ContextCompat.getColor(PersonalDataActivity.this, R.color.red_F15C5C));
                    badgeDrawable.setVisible(true);
                    BadgeUtils.attachBadgeDrawable(badgeDrawable, txt_suggest);
                }
            });
        }
        findViewById(R.id.rl_system_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SystemPermissionActivity.start(PersonalDataActivity.this);
            }
        });
    }

    /**
     * When the intent has no bean, nothing is rendered here; the fields are filled later when the
     * presenter's data reaches showUserInfo.
     */
    private void getData() {
        if (getIntent() != null) {
            personCenterBean = (PersonCenterBean) getIntent().getSerializableExtra("Serializable");

        }
        if (personCenterBean == null) {
            mPresenter.getUserData();
        } else {
            setText();
        }
    }

    /**
     * Fills every field from the bean and its nested user info, loading the avatar from a fixed
     * base URL plus the image path.
     */
    private void setText() {
        if (personCenterBean == null) {
            personCenterBean = new PersonCenterBean();
        }
        PersonCenterBean.UserInforBean userInfor = personCenterBean.getUserInfor();
        GlideUtils.loadCircleImage(this, "https://app.example/" + userInfor.getImage(), ivHead);
        tvName.setText(userInfor.getUserName());
        tvNickname.setText(userInfor.getNickname());
        tvPhone.setText(userInfor.getPhone());
        tvEmail.setText(userInfor.getEmail());
        tvPassword.setText(userInfor.getUserPass());
        tvWeixin.setText(personCenterBean.getPublicNumber());
        tvQq.setText(personCenterBean.getGroupNumber());
        officialWebsite.setText(personCenterBean.getOfficialWebsite());
        // Sets the inherited Crop flag and registers this activity as the PhotoSuccessListener, so
        // a photo picked from photoDialog is passed to photosuccess.
        Crop = true;
        setPhotoSuccess(this);
    }


    @OnClick({R.id.ll_copyright, R.id.tv_name, R.id.official_website, R.id.tv_weixin, R.id.tv_qq, R.id.layout_suggest, R.id.tv_Service, R.id.linear_relish, R.id.llPrivateProtocol, R.id.llUserProtocol, R.id.llAccountLogout, R.id.linear_head, R.id.linear_nick, R.id.linear_phone, R.id.linear_email, R.id.linear_password, R.id.linear_font, R.id.bt_login_out})
    public void onViewClicked(View view) {
        // Each bound id maps to one action; an id not listed does nothing.
        switch (view.getId()) {
            case R.id.linear_font:
                ActivityUtils.startActivity(new Intent(this, FontSizeSettingActivity.class));
                break;
            case R.id.linear_head:
                // photoDialog is inherited; it only has its success listener set once setText has
                // run.
                photoDialog.show();
                break;
            case R.id.linear_nick:
                ActivityUtils.startActivity(new Intent(this, ChangeNickNameActivity.class));
                break;
            case R.id.linear_phone:
                setModifyPhoneDialog();
                break;
            case R.id.linear_email:
                setModifyEmailDialog();
                break;
            case R.id.linear_password:
                ForgetPassActivity.show(this, true);
                break;
            // Logout needs the user to confirm in a dialog before anything happens.
            case R.id.bt_login_out:
                new ExitLoginDialog().setConfirmListener(new ExitLoginDialog.ConfirmListener() {
                    @Override
                    public void confirm() {
                        // Order on confirm: clear the local account, log out of the IM session,
                        // open the login screen, broadcast LoginOutMessage so other subscribers
                        // can react, then close this screen.
                        Account.setLogout();
                        LGWIMLoginHelper.INSTANCE.loginOut();
                        LoginAndRegistActivity.show(PersonalDataActivity.this, -1);
                        EventBus.getDefault().post(new LoginOutMessage("LOGINOUT"));
                        finish();
                    }
                }).showDialog(getSupportFragmentManager());
                break;
            case R.id.official_website:
                // The second argument is only the label used in the toast; the copied text is the
                // view's current content.
                coplyClipboar(officialWebsite.getText().toString(), "官方网址");
                break;
            case R.id.tv_weixin:
                coplyClipboar(tvWeixin.getText().toString(), "星途GRE微信公众号");
                break;
            case R.id.tv_qq:
                coplyClipboar(tvQq.getText().toString(), "星途GRE QQ备考群号");
                break;
            case R.id.layout_suggest:
                LGWUserFeedBackActivity.show(this, LGWUserFeedBackActivity.class);
                break;
            case R.id.llUserProtocol:
                UserProtocolActivity.start(this, R.string.protocol);
                break;
            case R.id.llPrivateProtocol:
                UserProtocolActivity.start(this, R.string.privateProtocol);
                break;
            case R.id.ll_copyright:
                UserProtocolActivity.start(this, R.string.copyright);
                break;
            case R.id.linear_relish:
                ResearchActivity.start(this, false);
                break;
            case R.id.llAccountLogout:
                // Account deletion and the plain logout are separate flows; this one opens a tip
                // screen and clears nothing here.
                AccountLogoutTipActivity.Companion.show(this);
                break;
            case R.id.tv_Service:
                callService();
                break;
            case R.id.tv_name:
                coplyClipboar(tvName.getText().toString(), "用户名");
                break;

        }
    }

    /**
     * Shows a fixed toast on a version tap and makes no network check.
     */
    @OnClick(R.id.tv_version)
    public void onViewClicked() {

        LGWToastUtils.showShort("已是最新版本");
    }


    private void callService() {

        if (callPop == null) {
            callPop = new ServicePhoneCallPop(this);
        }
        callPop.showPop();
    }

    /**
     * Copies plain text through the platform clipboard service and shows a toast made of the label
     * followed by a fixed suffix.
     */
    private void coplyClipboar(String text, String label) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(text);
        LGWToastUtils.showShort(label + "已复制至粘贴板");
    }

    /**
     * A new dialog is built on every tap and replaces the field; the second argument is true here
     * and false for the email dialog.
     */
    public void setModifyPhoneDialog() {
        modifyPhoneDialog = new ModifyNumberDialog(this, true);
        modifyPhoneDialog.show();
    }

    public void setModifyEmailDialog() {
        modifyEmailDialog = new ModifyNumberDialog(this, false);
        modifyEmailDialog.show();
    }

    /**
     * Sends the new file to the presenter for upload, shows it at once from the local file without
     * waiting for the upload, and posts its path so other screens can refresh their avatars.
     */
    @Override
    public void photosuccess(File file) {
        mPresenter.changeHeadImage(file);
        Glide.with(this).load(file.getAbsoluteFile()).into(ivHead);
        EventBus.getDefault().post(new MessageChangeHead(file.getAbsolutePath()));
    }

    /**
     * Runs on the main thread because it touches views; only messages whose what equals
     * Constant.ChangeNickName update the nickname, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {


        if (messageString.getWhat() == Constant.ChangeNickName) {
            tvNickname.setText(messageString.getMessage());

        }

    }

    /**
     * 取消登录
     */
    @Override
    public void loginOut() {



    }

    /**
     * Keeps the fetched bean so later reads use it, then renders it.
     */
    @Override
    public void showUserInfo(PersonCenterBean personCenterBean) {
        this.personCenterBean = personCenterBean;
        setText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, not just at creation, so returning to this screen after the
        // account was logged out elsewhere sends the user to login and closes it.
        if (!Account.isLogin()) {
            LoginAndRegistActivity.show(this, LoginAndRegistActivity.class);
            finish();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
