/*
 * Lazily builds one instance of T from the first argument it gets, then returns that same instance
 * and ignores later arguments. Reads use the volatile field without locking, and only creation
 * takes the lock and checks again. getInstance drops the creator after use, while getInstance2
 * keeps it.
 */
package com.ixtevia.practice.network

/**
 * 在伴生对象中的单例，构造函数可传参
 */
open class SingletonHolder<T, in A>(creator: (A) -> T) {

    // 传参的方法
    private var creator: ((A) -> T)? = creator

    // 单例对象
    // volatile保证了双重校验锁式（Double Check）实现单例的线程安全
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }
        // 同步锁
        return synchronized(this) {
            // double check
            val i2 = instance
            if (i2 != null) i2
            else {
                val created = creator!!(arg)
                instance = created
                // 创建后不再需要
                creator = null
                created
            }
        }
    }

    fun getInstance2(arg: A): T {
        return instance ?: synchronized(this) {
            // double check
            instance ?: creator!!(arg).also {
                instance = it
            }
        }
    }
}
