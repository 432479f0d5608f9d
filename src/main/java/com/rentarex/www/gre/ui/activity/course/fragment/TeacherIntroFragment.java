/*
 * Shows a teacher's picture, name, label and detail text, which are filled when the host calls
 * showData with a teacher bean. The views are bound through field annotations, and init does
 * nothing, so the views show nothing from the bean until showData runs. The image path from the
 * bean is prefixed with the image host before it is loaded into the circular view.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.widget.CustomWebView;
import com.rentarex.www.gre.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 老师介绍
 */
public class TeacherIntroFragment extends BaseFragment {
    @BindView(R.id.circleIv)
    CircleImageView circleIv;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.tvIntro)
    TextView tvIntro;
    @BindView(R.id.commentWeb)
    CustomWebView commentWeb;

    @Override
    public int setLayout() {
        return R.layout.fragment_teacher_intro;
    }
    @Override
    public void init() {
    }

    public void showData(FirstLessonBean.TeacherBean data) {
        // A null bean leaves all views as they were.
        if(data==null) return;
        // The detail text goes to the web view, and the label fills the intro line under the name.
        commentWeb.setContentText(data.getDetail());
        tvTeacherName.setText(data.getName());
        tvIntro.setText(data.getLabel());
        GlideUtils.loadImage("https://gre.example/" + data.getImage(),circleIv);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent component) {
    }
}
