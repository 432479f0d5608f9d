/*
 * Data-binding base for the frament_home_index layout. It holds final references to the list, its
 * SwipeRefreshLayout and the info banner's container and two images. It also offers static
 * factories that either inflate the layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.frament_home_index, so the returned
 * instance is built by the data-binding library rather than by a constructor call here. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.rentarex.www.gre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rentarex.www.gre.R;

public abstract class FramentHomeIndexBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeIndexRv;

    @NonNull
    public final SwipeRefreshLayout homeIndexSr;

    @NonNull
    public final ImageView ivGetInfo;

    @NonNull
    public final ImageView ivGetInfoClose;

    @NonNull
    public final LinearLayout lyGetInfo;

    /**
     * Views arrive already resolved from the layout; the base class only stores them, and
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected FramentHomeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView homeIndexRv, SwipeRefreshLayout homeIndexSr, ImageView ivGetInfo,
        ImageView ivGetInfoClose, LinearLayout lyGetInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIndexRv = homeIndexRv;
        this.homeIndexSr = homeIndexSr;
        this.ivGetInfo = ivGetInfo;
        this.ivGetInfoClose = ivGetInfoClose;
        this.lyGetInfo = lyGetInfo;
    }

    @NonNull
    public static FramentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FramentHomeIndexBinding>inflateInternal(inflater, R.layout.frament_home_index, root, attachToRoot, component);
    }

    @NonNull
    public static FramentHomeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentHomeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FramentHomeIndexBinding>inflateInternal(inflater, R.layout.frament_home_index, null, false, component);
    }

    public static FramentHomeIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FramentHomeIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from frament_home_index.
        return (FramentHomeIndexBinding)bind(component, view, R.layout.frament_home_index);
    }
}
