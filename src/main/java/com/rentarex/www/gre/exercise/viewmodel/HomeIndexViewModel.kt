/*
 * Holds the home screen's LiveData streams. These are the section list, the main and hot-brush
 * responses, the progress result and the sync outcome. The two fetch methods pass an API call and
 * a target LiveData to BaseViewModel's launch, which fills that LiveData. The other methods post
 * their own results.
 */
package com.rentarex.www.gre.exercise.viewmodel

import androidx.lifecycle.MutableLiveData

import com.ixtevia.practice.model.BaseViewModel
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean
import com.rentarex.www.gre.exercise.api.GREApiService
import com.rentarex.www.gre.exercise.api.GREHttpUtil
import com.rentarex.www.gre.exercise.model.HomeIndexModel
import com.rentarex.www.gre.sync.SyncUserRecordHelper
import com.rentarex.www.gre.sync.SyncUserRecordListener

class HomeIndexViewModel : BaseViewModel() {
    /**
     * The service is taken from the GREHttpUtil singleton on first use.
     */
    private val httpUtil: GREApiService by lazy {
        GREHttpUtil.getInstance().service
    }

    val viewData = MutableLiveData<List<HomeIndexModel>>()
    val mainData = MutableLiveData<ExericseHomeBean>()
    val hotData = MutableLiveData<ExericseHomeBean>()
    val progressResult = MutableLiveData<List<Int>>()

    val hm by lazy {
        HomeIndexViewModelJ()
    }

    val mSyncUserRecordResult =  MutableLiveData<Boolean>()
    var syH: SyncUserRecordHelper? = null

    private val TAG = "ExerciseIndexFragment"

    /**
     * Posts six rows with view types 0 to 5, each holding an empty bean. Because it uses
     * postValue, it can be called off the main thread.
     */
    public fun initViewType() {
        val viewType = ArrayList<HomeIndexModel>()
        //初始化数据
        viewType.add(HomeIndexModel(0, ExericseHomeBean()))
        viewType.add(HomeIndexModel(1, ExericseHomeBean()))
        viewType.add(HomeIndexModel(2, ExericseHomeBean()))
        viewType.add(HomeIndexModel(3, ExericseHomeBean()))
        viewType.add(HomeIndexModel(4, ExericseHomeBean()))
        viewType.add(HomeIndexModel(5, ExericseHomeBean()))
        viewData.postValue(viewType)
    }

    fun initData() {
        launch({
            httpUtil.getExerciseHome()
        }, mainData, false)
    }

    fun getHotBrush() {
        launch({
            httpUtil.getHomeHotBrush()
        }, hotData, true)
    }

    fun syncAppUserRecordData() {
        // One helper is created on first sync and reused for later calls.
        if (null == syH) {
            syH = SyncUserRecordHelper()
        }
        syH?.syncLocalUserData(object : SyncUserRecordListener {
            override fun onSuccess() {
                // The outcome is posted as true or false, so observers need no other callback.
                mSyncUserRecordResult.postValue(true)
            }

            override fun onFail() {
                mSyncUserRecordResult.postValue(false)
            }

        })
    }

    fun getProgressData() {
        // A new HomeIndexViewModelJ is created on each call rather than using hm. progressResult
        // is handed to it as the target for the progress list.
        HomeIndexViewModelJ().getProgressData(progressResult)
    }
}
