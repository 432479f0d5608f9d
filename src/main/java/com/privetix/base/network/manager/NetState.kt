/*
 * Carries one connectivity flag; the receiver sets isSuccess to true when the network is
 * available.
 */
package com.privetix.base.network.manager

class NetState(var isSuccess: Boolean = true)
