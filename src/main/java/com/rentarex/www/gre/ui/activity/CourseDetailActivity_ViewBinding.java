/*
 * Connects the views of the course detail screen to fields of CourseDetailActivity and sends
 * clicks on three of them to its onViewClicked method. The two-argument constructor first lets the
 * base binding attach its own views. It then looks up each view by id under the given root and
 * assigns it. unbind reverses this: it clears each field, detaches the listeners and then lets the
 * base class clean up. Construction runs on the UI thread after the layout is in place, and unbind
 * may run only once per binding.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.BaseActivity_ViewBinding;
import com.rentarex.www.gre.ui.widget.WrapLinearLayout;
import com.rentarex.www.gre.widget.ObservableScrollView;

import www.linwg.org.lib.LCardView;

public class CourseDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields are filled in; unbind sets it to null so that a second call can be
     * detected.
     */
    private CourseDetailActivity target;
    /**
     * Views that were given click listeners, kept so that unbind can remove those listeners;
     * ivAuditionView has no matching activity field.
     */
    private View tvAskView;
    private View btBuyView;
    private View ivAuditionView;

    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target,target.getWindow().getDecorView());
    }


    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        // The base binding fills its own fields from the same root before this class touches any
        // of its fields.
        super(target,source);
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException that names the quoted field if the
        // id is absent from the layout, and the typed variant also throws one when the view found
        // is of another class.
        target.ivCourse = Utils.findRequiredViewAsType(source,R.id.iv_course,"field 'ivCourse'",ImageView.class);
        target.tvLessonTitle = Utils.findRequiredViewAsType(source,R.id.tv_lesson_title,"field 'tvLessonTitle'",TextView.class);
        target.classHour = Utils.findRequiredViewAsType(source,R.id.class_hour,"field 'classHour'",TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source,R.id.nestScrollView,"field 'nestedScrollView'",ObservableScrollView.class);
        target.wraplayoutMyTypeClassContainer = Utils.findRequiredViewAsType(source,R.id.wraplayout_my_type_class_container,"field 'wraplayoutMyTypeClassContainer'",WrapLinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source,R.id.tablayout,"field 'tabLayout'",TabLayout.class);
        target.tvPromotion = Utils.findRequiredViewAsType(source,R.id.tv_promotion,"field 'tvPromotion'",TextView.class);
        // Found untyped first so the same view can both be cast into the field and receive a
        // listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source,R.id.tv_ask,"field 'tvAsk' and method 'onViewClicked'");
        target.tvAsk = Utils.castView(view,R.id.tv_ask,"field 'tvAsk'",TextView.class);
        tvAskView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // first, so a quick double tap calls onViewClicked once. All three clickable views share
        // that method, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source,R.id.bt_buy,"field 'btBuy' and method 'onViewClicked'");
        target.btBuy = Utils.castView(view,R.id.bt_buy,"field 'btBuy'",Button.class);
        btBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearTag = Utils.findRequiredViewAsType(source,R.id.linear_tag,"field 'linearTag'",LinearLayout.class);
        target.linearBottom = Utils.findRequiredViewAsType(source,R.id.linear_bottom,"field 'linearBottom'",LinearLayout.class);
        target.recyclerUsePeople = Utils.findRequiredViewAsType(source,R.id.recycler_use_people,"field 'recyclerUsePeople'",RecyclerView.class);
        target.lyUsePeople = Utils.findRequiredViewAsType(source,R.id.ly_use_people,"field 'lyUsePeople'",ConstraintLayout.class);
        target.recyclerClassSystem = Utils.findRequiredViewAsType(source,R.id.recycler_class_system,"field 'recyclerClassSystem'",RecyclerView.class);
        target.lyClassSystem = Utils.findRequiredViewAsType(source,R.id.ly_class_system,"field 'lyClassSystem'",ConstraintLayout.class);
        target.recyclerClassTeacher = Utils.findRequiredViewAsType(source,R.id.recycler_class_teacher,"field 'recyclerClassTeacher'",RecyclerView.class);
        target.lyClassTeacher = Utils.findRequiredViewAsType(source,R.id.ly_class_teacher,"field 'lyClassTeacher'",ConstraintLayout.class);
        target.recyclerClassProcess = Utils.findRequiredViewAsType(source,R.id.recycler_class_process,"field 'recyclerClassProcess'",RecyclerView.class);
        target.lyClassProcess = Utils.findRequiredViewAsType(source,R.id.ly_class_process,"field 'lyClassProcess'",ConstraintLayout.class);
        target.recyclerUserComment = Utils.findRequiredViewAsType(source,R.id.recycler_user_comment,"field 'recyclerUserComment'",RecyclerView.class);
        target.lyUserComment = Utils.findRequiredViewAsType(source,R.id.ly_user_comment,"field 'lyUserComment'",ConstraintLayout.class);
        target.recyclerBuyTip = Utils.findRequiredViewAsType(source,R.id.recycler_buy_tip,"field 'recyclerBuyTip'",RecyclerView.class);
        target.lyBuyTip = Utils.findRequiredViewAsType(source,R.id.ly_buy_tip,"field 'lyBuyTip'",ConstraintLayout.class);
        target.myToolBar = Utils.findRequiredViewAsType(source,R.id.myToolBar,"field 'myToolBar'",Toolbar.class);
        target.myIvRight = Utils.findRequiredViewAsType(source,R.id.my_iv_right,"field 'myIvRight'",ImageView.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source,R.id.collapsingToolbarLayout,"field 'collapsingToolbarLayout'",CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source,R.id.appBar,"field 'appBar'",AppBarLayout.class);
        // This id comes from the R class of the com.privetix.video package rather than the app's
        // own R, and like the others it must be present under the root.
        target.container = Utils.findRequiredViewAsType(source,com.privetix.video.R.id.container,"field 'container'",RelativeLayout.class);
        target.ly_go_top = Utils.findRequiredViewAsType(source,R.id.ly_go_top,"field 'ly_go_top'",LCardView.class);
        // The audition image is bound only for its click handler, with no activity field to
        // assign.
        view = Utils.findRequiredView(source,R.id.iv_audition,"method 'onViewClicked'");
        ivAuditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips even if a later step throws.
        this.target = null;

        // Dropping each view reference means the activity no longer holds its view tree after
        // unbind.
        target.ivCourse = null;
        target.tvLessonTitle = null;
        target.classHour = null;
        target.nestedScrollView = null;
        target.wraplayoutMyTypeClassContainer = null;
        target.tabLayout = null;
        target.tvPromotion = null;
        target.tvAsk = null;
        target.btBuy = null;
        target.linearTag = null;
        target.linearBottom = null;
        target.recyclerUsePeople = null;
        target.lyUsePeople = null;
        target.recyclerClassSystem = null;
        target.lyClassSystem = null;
        target.recyclerClassTeacher = null;
        target.lyClassTeacher = null;
        target.recyclerClassProcess = null;
        target.lyClassProcess = null;
        target.recyclerUserComment = null;
        target.lyUserComment = null;
        target.recyclerBuyTip = null;
        target.lyBuyTip = null;
        target.myToolBar = null;
        target.myIvRight = null;
        target.collapsingToolbarLayout = null;
        target.appBar = null;
        target.container = null;
        target.ly_go_top = null;
        // Each anonymous listener captures the activity, so removing them keeps a view that
        // outlives the binding from holding the activity reachable.
        tvAskView.setOnClickListener(null);
        tvAskView = null;
        btBuyView.setOnClickListener(null);
        btBuyView = null;
        ivAuditionView.setOnClickListener(null);
        ivAuditionView = null;

        // Base cleanup runs last, after this class has cleared its own fields and listeners.
        super.unbind();
    }
}
