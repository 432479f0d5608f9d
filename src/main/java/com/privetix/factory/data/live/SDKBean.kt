/*
 * Serializable data holder for sdk, psw, name, a hide flag defaulting to false, and sdk_type.
 */
package com.privetix.factory.data.live

import java.io.Serializable

data class SDKBean(var sdk:String, var psw:String, var name:String, var isNeedHide:Boolean = false, var sdk_type:Int):Serializable
