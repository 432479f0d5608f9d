package com.rentarex.www.gre.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BaseView;
import com.rentarex.www.gre.ui.dialog.LoadingDialog;
import com.rentarex.www.gre.util.FullScreenUtils;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类：标题栏（返回、标题、右侧按钮）、下拉刷新、加载框、EventBus 注册，
 * 子类的布局放进 frameLayout，随后注入组件并调用 init()
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView {

    @Inject
    public P mPresenter;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.tv_left)
    protected TextView tv_left;
    @BindView(R.id.tv_title)
    protected TextView tv_title;
    @BindView(R.id.tv_right)
    protected TextView tv_right;
    @BindView(R.id.refresh)
    protected SwipeRefreshLayout refresh;
    @BindView(R.id.frameLayout)
    protected FrameLayout frameLayout;

    protected Context mContext;

    private LoadingDialog loadingDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void show(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public abstract int setLayout();

    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    public abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        LayoutInflater.from(this).inflate(setLayout(), (ViewGroup) findViewById(R.id.frameLayout), true);
        ButterKnife.bind(this);
        if (mToolbar == null) {
            // the screen's binding was generated without the base views (SubjectTypeActivity_ViewBinding)
            new BaseActivity_ViewBinding(this);
        }
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mToolbar.setVisibility(showToolBar() ? View.VISIBLE : View.GONE);
        initRefresh();
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        setupAcitivtyComponent(MyApplication.get(this).getAppComponent());
        init();
    }

    private void initRefresh() {
        if (useRefresh()) {
            refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshFunction();
                }
            });
            refresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                    return canScrollUp(frameLayout);
                }
            });
        } else {
            refresh.setEnabled(false);
        }
    }

    /**
     * 内容里有可见的、还能向上滚的 view 时不触发下拉刷新
     */
    static boolean canScrollUp(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean showToolBar() {
        return true;
    }

    protected boolean useRefresh() {
        return false;
    }

    protected void refreshFunction() {
    }

    protected boolean useEventBus() {
        return false;
    }

    public void setTv_title(int resId) {
        tv_title.setText(resId);
    }

    public void setTv_title(String title) {
        tv_title.setText(title);
    }

    /**
     * 左上角返回
     */
    public void setTopLeftButton() {
        setTopLeftButton(R.drawable.ic_arr_back_black, new OnClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
    }

    public void setTopLeftButton(int iconRes, final OnClickListener listener) {
        mToolbar.setNavigationIcon(iconRes);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void setTopRightButton(String text, OnClickListener listener) {
        setTopRightButton(text, 0, listener);
    }

    /**
     * 右上角按钮：文字和/或图标
     */
    public void setTopRightButton(String text, int iconRes, final OnClickListener listener) {
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(text);
        changeTopRightIcon(iconRes);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    public void changeTopRightIcon(int iconRes) {
        tv_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0);
    }

    public void setmToolbarColor(int colorRes) {
        mToolbar.setBackgroundColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * 内容延伸到状态栏下
     */
    public void setFull() {
        FullScreenUtils.fullScreen(this);
    }

    public void setDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingContinue() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingContinue();
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message) {
        LGWToastUtils.showShort(message);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refresh;
    }

    @Override
    protected void onDestroy() {
        dismissLoadingContinue();
        disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 标题栏按钮点击
     */
    public interface OnClickListener {
        void onClick();
    }
}
