package com.rentarex.www.gre.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rentarex.www.gre.MyApplication;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.mvp.BaseView;
import com.rentarex.www.gre.ui.dialog.LoadingDialog;
import com.rentarex.www.gre.util.LGWToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：子类布局放在下拉刷新里，视图创建后依次 initBefore(view)、注入组件、init()，
 * 第一次对用户可见时调用 onLazyLoad()
 */
public abstract class BaseFragment<P> extends Fragment implements BaseView {

    @Inject
    public P mPresenter;

    protected SwipeRefreshLayout swipeRefreshLayout;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    private boolean isViewCreated;
    private boolean isLoaded;

    public abstract int setLayout();

    public abstract void setupAcitivtyComponent(AppComponent appComponent);

    public abstract void init();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_base, container, false);
        inflater.inflate(setLayout(), swipeRefreshLayout, true);
        unbinder = ButterKnife.bind(this, swipeRefreshLayout);
        if (useRefresh()) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshFunction();
                }
            });
            swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                @Override
                public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                    return child != null && BaseActivity.canScrollUp(child);
                }
            });
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
        return swipeRefreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBefore(view);
        setupAcitivtyComponent(MyApplication.get(requireContext()).getAppComponent());
        init();
        isViewCreated = true;
        lazyLoadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfVisible();
    }

    private void lazyLoadIfVisible() {
        if (isViewCreated && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 视图创建后、init() 之前
     */
    protected void initBefore(View view) {
    }

    /**
     * 第一次对用户可见
     */
    protected void onLazyLoad() {
    }

    protected boolean useRefresh() {
        return false;
    }

    protected void refreshFunction() {
    }

    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(getActivity());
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
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message) {
        LGWToastUtils.showShort(message);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onDestroyView() {
        dismissLoadingContinue();
        isViewCreated = false;
        isLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
