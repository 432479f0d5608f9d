package com.ixtevia.practice.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtevia.practice.ext.dismissLoadingExt
import com.ixtevia.practice.ext.showLoadingExt
import com.ixtevia.practice.model.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * ViewModel + DataBinding 的 Fragment 基类：
 * 布局由 getLayoutId() 给出并绑定到 mViewBind，mViewModel 按第一个泛型参数创建，
 * 视图创建后依次 initView()、createObserver()、initData()
 */
abstract class BaseVMFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mViewBind: DB

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun createObserver() {}

    /**
     * 下拉刷新、重新加载数据
     */
    open fun refreshLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewBind.lifecycleOwner = viewLifecycleOwner
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        mViewModel.isShowLoading.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) showLoadingExt() else dismissLoadingExt()
        })
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        return ViewModelProvider(this).get(type.actualTypeArguments[0] as Class<VM>)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
