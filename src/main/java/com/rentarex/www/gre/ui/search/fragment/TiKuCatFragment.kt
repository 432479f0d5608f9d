/*
 * Shows one ViewPager page of search categories for a given type in a two-column grid and reloads
 * them on pull-to-refresh. Instances must come from newInstance, because initView reads the type
 * from the arguments bundle. A tap on a permitted category opens SearchQuestionCatActivity with
 * the category id, this page's type and the name. A tap on any other category shows
 * OGCopyrightPop, whose WeChat action goes through OpenWechatUtil.
 */
package com.rentarex.www.gre.ui.search.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.search.SearchTikuBean
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.grepop.OGCopyrightListener
import com.rentarex.www.gre.grepop.OGCopyrightPop
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseFragmentV2
import com.rentarex.www.gre.ui.search.SearchQuestionCatActivity
import com.rentarex.www.gre.ui.search.adpater.TiKuCatAdapter
import com.rentarex.www.gre.util.OpenWechatUtil
import kotlinx.android.synthetic.main.fragment_search_cat.*

class TiKuCatFragment : BaseFragmentV2<BaseContract.Presenter>() {
    // Category filter sent to getSeachTiKuCat; it is set in initView before the first request.
    private var type = 0
    val adapterCat = TiKuCatAdapter()
    override fun initPresenter(): BaseContract.Presenter? = null

    companion object {
        fun newInstance(type: Int): TiKuCatFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = TiKuCatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {

        // requireArguments throws if the fragment was not built through newInstance; the default 0
        // applies only when the bundle lacks the key.
        type = requireArguments().getInt("type", 0)


        recycler.layoutManager = GridLayoutManager(context, 2)
        recycler.adapter = adapterCat

        adapterCat.setOnItemClickListener { adapter, view, position ->
            val bean = adapterCat.getItem(position)!!
            if (bean.isHavePermission) {
                SearchQuestionCatActivity.show(requireContext(), bean.id, type, bean.name)
            } else {
                val popFor = OGCopyrightPop(requireContext(), object : OGCopyrightListener {
                    override fun openWechat(wechat: String) {
                        OpenWechatUtil.open(requireContext(), wechat)
                    }

                    override fun openQuestionDetail() {

                    }


                })
                popFor.showPop()
            }
        }
        getData()
    }

    override fun setLayout(): Int {
        return R.layout.fragment_search_cat
    }

    override fun useRefresh(): Boolean {
        return true
    }

    fun getData() {

        // Each successful response replaces the whole list instead of appending to it.
        HttpUtils.getRestApi().getSeachTiKuCat(type).compose(RxHttpReponseCompat.compatOldResult())
            .subscribe(object : ProgressDialogSubcriber<SearchTikuBean>(context) {
                override fun onNext(t: SearchTikuBean) {
                    adapterCat.replaceData(t.source)
                    // refreshComplete runs on success and on error alike, so the refresh indicator
                    // stops either way.
                    refreshComplete()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    refreshComplete()
                }
            })
    }

    override fun refreshFunction() {
        super.refreshFunction()
        // Refetches the same type after the base class's own refresh step.
        getData()
    }
}
