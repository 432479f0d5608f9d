/*
 * Retrofit service for the exercise home: two suspend POST calls with no body, each returning a
 * BaseResult wrapping ExericseHomeBean.
 */
package com.rentarex.www.gre.exercise.api

import com.ixtevia.practice.bean.BaseResult
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean

import retrofit2.http.POST

interface GREApiService {

    /**
     *个人练习情況
     */
    @POST("app/question/user-do-data")
    suspend fun getExerciseHome(): BaseResult<ExericseHomeBean>

    /**
     *  活动刷题首页
     */
    @POST("app/question/brush-host")
    suspend fun getHomeHotBrush(): BaseResult<ExericseHomeBean>


}
