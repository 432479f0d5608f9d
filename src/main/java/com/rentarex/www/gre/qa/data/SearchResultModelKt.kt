@file:JvmName("SearchResultModelKt")

package com.rentarex.www.gre.qa.data

/**
 * 搜索群
 */
const val SEARCH_GROUP = 1

/**
 * 搜索消息
 */
const val SEARCH_MESSAGE = 2
