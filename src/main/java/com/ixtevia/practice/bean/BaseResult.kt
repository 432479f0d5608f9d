package com.ixtevia.practice.bean

/**
 * 接口返回的外层数据: code 为 1 时成功
 */
data class BaseResult<T>(val code: Int, val message: String?, val data: T?)
