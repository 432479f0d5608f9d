package com.rentarex.www.gre.exercise.adpter

import com.ixtevia.resource.LimitScrollerView

/**
 * 热点新闻数据
 */
fun HomeIndexAdapter.setHotNews(data :List<String>, limitScroll: LimitScrollerView){

}
