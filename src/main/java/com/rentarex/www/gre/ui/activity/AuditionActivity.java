/*
 * Plays a trial lesson and shows its teacher's name, introduction, details and photo, all taken
 * from the bean passed in through start. init reads the title and bean from the intent, sets up a
 * VideoViewHelper on the bound VideoView with this activity as its loading listener, and then
 * starts the bean's url. The helper is paused in onPause, resized with the toolbar toggled on
 * orientation changes, and released and detached in onDestroy. Back is ignored while the helper is
 * locked, turns a landscape screen back to portrait, and closes the page only in portrait.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.widget.video.helper.VideoViewHelper;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnVideoCatching;
import com.rentarex.www.gre.ui.widget.video.helper.vod.VideoView;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.MeasureUtil;

/**
 * 试听视频页面
 */
public class AuditionActivity extends BaseActivity implements OnVideoCatching {

    @BindView(R.id.video_view)
    VideoView videoView;
    private VideoViewHelper videoHelper;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    FirstLessonBean.AuditionCourseBean.BlankBean blankBean;
    @BindView(R.id.linear_detail)
    LinearLayout linearDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * The int travels under "PINT" and is later passed to setTv_title; init falls back to -1 when
     * it is absent. The bean must be non-null, since init reads its fields without a check.
     */
    public static void start(Context context, FirstLessonBean.AuditionCourseBean.BlankBean blankBean, int titleA) {
        Intent intent = new Intent(context, AuditionActivity.class);
        intent.putExtra("Serializable", blankBean);
        intent.putExtra("PINT", titleA);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_audition;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        setTv_title(getIntent().getIntExtra("PINT", -1));
        blankBean = (FirstLessonBean.AuditionCourseBean.BlankBean) getIntent().getSerializableExtra("Serializable");
        setTopLeftButton();
        videoHelper = new VideoViewHelper();
        // The listener is registered before showVideo, so loading callbacks raised while the first
        // url starts already reach onVideoCatching.
        videoHelper.init(videoView,false);
        videoHelper.setOnVideoCatching(this);
        showVideo(blankBean.getUrl());
        tvName.setText(blankBean.getTeacherName());
        tvIntroduce.setText(blankBean.getTeacherInfo());
        tvDetail.setText(blankBean.getTeacherDetail());
        // The bean holds only the image name, which is appended to a fixed host prefix to form the
        // full address.
        GlideUtils.loadImage(this,"https://files.example/" + blankBean.getTeacherImage(),ivTeacher ,R.mipmap.zhanweitu3);
    }

    @Override
    public void onVideoCatching(boolean isStart) {
        // true shows the loading indicator and false hides it, so the indicator stays up until a
        // false report arrives.
        if(isStart)
            showLoading();
        else
            dismissLoading();
    }

    public void showVideo(String mSdk) {
        videoHelper.setSdk(mSdk);
        videoHelper.showVideoView(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The check is needed because videoHelper is assigned only in init and set to null in
        // onDestroy.
        if (videoHelper != null) {
            videoHelper.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player, then drops the listener so the helper no longer refers to this
        // activity. It then clears the field that the null checks elsewhere test, and calls super
        // last.
        videoHelper.release();
        videoHelper.setOnVideoCatching(null);
        videoHelper = null;
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait means the small player with the toolbar shown; every other orientation means
        // fullscreen with the toolbar gone.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (videoHelper != null) {
                videoHelper.setSmallScreen();
                mToolbar.setVisibility(View.VISIBLE);
            }
        } else {
            if (videoHelper != null) {
                videoHelper.setFullScreen();
                mToolbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the player is locked, the back press is swallowed entirely.
        if (videoHelper.isLock()){
            return;
        }
        // In landscape, back first rotates to portrait instead of leaving; a further press in
        // portrait closes the page.
        if (!MeasureUtil.isPortrait(this)) {
            MeasureUtil.toggleScreenOrientation(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is sent through onBackPressed so the lock and orientation rules apply, and
        // the method then reports the key as not handled by returning false.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
