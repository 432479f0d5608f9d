/*
 * Adds paired show and dismiss loading extension functions for both AppCompatActivity and Fragment
 * receivers.
 */
package com.ixtevia.practice.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.showLoadingExt() {
}

fun AppCompatActivity.dismissLoadingExt() {
}

fun Fragment.showLoadingExt() {
    isVisible

}

fun Fragment.dismissLoadingExt() {

}
