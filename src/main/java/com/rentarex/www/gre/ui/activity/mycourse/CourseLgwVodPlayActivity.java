/*
 * Plays a single trial lesson video passed in as a serializable bean, and shows the teacher's
 * photo, name, short introduction and HTML-formatted detail beside the player. The static show
 * method packs the bean under the "Serializable" key. init reads it back, keeps the screen on,
 * fills the views and creates the LGVideoPlayHelper in initView, and only then hands the first
 * comma-separated address to that helper in initData. onPause and onDestroy pass on to the
 * helper's pause and release, each guarded by a null check.
 */
package com.rentarex.www.gre.ui.activity.mycourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privetix.video.vod.LGVideoPlayHelper;
import com.privetix.video.vod.LGVideoView;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;

public class CourseLgwVodPlayActivity extends BaseActivity {


    /**
     * Lesson and teacher data read from the launching intent in init; the view contents and the
     * play address all come from it.
     */
    private FirstLessonBean.AuditionCourseBean.BlankBean blankBean;
    @BindView(R.id.iv_teacher)
    ImageView ivTeacher;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.linear_detail)
    LinearLayout linearDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    private LGVideoView ijkVideoView;

    /**
     * Callers should start the screen through this method, because init looks the bean up under
     * exactly this extra key.
     */
    public static void show(Context context, FirstLessonBean.AuditionCourseBean.BlankBean itemBean) {
        Intent intent = new Intent(context, CourseLgwVodPlayActivity.class);
        intent.putExtra("Serializable", itemBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_vod_play_new;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        // Read first because initView and initData both depend on it.
        blankBean = (FirstLessonBean.AuditionCourseBean.BlankBean) getIntent().getSerializableExtra("Serializable");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView();
        initData();
    }


    private void initData() {
        // A missing bean or an empty address shows a toast instead of playing, so the helper is
        // not given an empty source on this path.
        if (blankBean == null || TextUtils.isEmpty(blankBean.getUrl())) {    //  判断视频地址是否为空

            LGWToastUtils.showShort("视频不存在哟,请联系管理员");

        } else {
            askClickVideoPath(blankBean.getUrl(), 0);
        }
    }


    private void initView() {
        ijkVideoView = findViewById(R.id.ijkVideoView);
        tvName.setText(blankBean.getTeacherName());
        tvIntroduce.setText(blankBean.getTeacherInfo());
        tvDetail.setText(HtmlUtil.fromHtml(blankBean.getTeacherDetail()));

        // The stored teacher image value is appended to a fixed base address, and a placeholder
        // resource is passed along with it.
        GlideUtils.loadImage(this,"https://app.example/"+ blankBean.getTeacherImage(), ivTeacher,R.mipmap.zhanweitu3);
        // This must exist before initData calls askClickVideoPath, which calls setDataSource on
        // it.
        lgVideoPlayHelper = new LGVideoPlayHelper(ijkVideoView, this);


    }

    private LGVideoPlayHelper lgVideoPlayHelper;
    private String title;
    private String[] sdkStr;


    @Override
    protected void onPause() {
        super.onPause();
        if (lgVideoPlayHelper != null) {
            lgVideoPlayHelper.onPlayPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lgVideoPlayHelper != null) {
            lgVideoPlayHelper.onPlayRelease();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    private void askClickVideoPath(String url, int videoNum) {

        if (TextUtils.isEmpty(url)) {
            LGWToastUtils.showShort("视频还未上传");
            return;
        }

        // An address field may hold several sources; for example "a,b" splits into ["a","b"], and
        // videoNum 0 selects "a". videoNum must be within the length of the split result.
        sdkStr = url.split(",");   // 根据，符号分割

        // The current account uid is passed to the helper together with the chosen source.
        lgVideoPlayHelper.setDataSource(sdkStr[videoNum], Account.getUid());
    }



}
