/*
 * Shows a searchable list of area codes fetched once from the server, and returns the chosen code
 * to the caller. mDaTa keeps the full fetched list. Each text change clears the adapter and
 * refills it with the entries whose area contains the typed text. Tapping a row finishes the
 * activity with RESULT_OK and that row's code under the "code" extra.
 */
package com.rentarex.www.gre.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.login.LoginAreaCodeModel
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.dragger.component.AppComponent
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginAreaCodeActivity : BaseActivityV2<BaseContract.Presenter>() {
    /**
     * No presenter is created; initData calls the API directly.
     */
    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    private val mAdapter: LoginAreaCodeAdapter by lazy { LoginAreaCodeAdapter() }

    override fun setLayout(): Int {
        return R.layout.activity_area_code
    }

    override fun setupAcitivtyComponent(appComponent: AppComponent?) {
    }

    /**
     * The unfiltered source list stays null until the request succeeds, so typing before then
     * leaves the list empty.
     */
    var mDaTa: List<LoginAreaCodeModel>? = null
    override fun initView() {
        findViewById<EditText>(R.id.tvSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each filter pass starts from the full list, so deleting characters widens the
                // results again. An empty query matches every entry, because contains("") is true.
                mAdapter.setNewData(null)
                mDaTa?.forEach {
                    if (it.area.contains(s.toString())) {
                        mAdapter.addData(it)
                    }
                }
            }

        })
        findViewById<RecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvContent).adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent()
            // If the item is null, the result is still RESULT_OK but without the "code" extra.
            item?.run {
                intent.putExtra("code", code)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        initData()
    }

    private fun initData() {
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the adapter is updated.
        HttpUtils.getNewRestApi().areaCode
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object :
                BaseObserver<BaseBean<List<LoginAreaCodeModel>>>() {
                override fun onSuccess(t: BaseBean<List<LoginAreaCodeModel>>?) {
                    // A null body or null data leaves both the shown list and the filter source
                    // unchanged.
                    t?.data?.run {
                        mDaTa = this
                        mAdapter.setNewData(this)
                    }
                }
            })
    }

}
