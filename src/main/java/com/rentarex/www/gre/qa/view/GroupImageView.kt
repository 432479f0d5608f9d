/*
 * Displays a horizontally scrolling row of items from a list of strings. Each of the three
 * constructors inflates the same recycler layout into this view and attaches the one shared
 * adapter with a horizontal layout manager. Because the setup is duplicated, a change to it has to
 * be made in every constructor. initDataList feeds the adapter, so callers only supply strings and
 * never deal with the RecyclerView directly.
 */
package com.rentarex.www.gre.qa.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentarex.www.gre.R
import com.rentarex.www.gre.qa.adapter.GroupImageViewAdapter

class GroupImageView : RelativeLayout {
    /**
     * A single adapter instance exists for the life of the view, so each initDataList call refills
     * the same list.
     */
    private val headAdaper: GroupImageViewAdapter = GroupImageViewAdapter()

    constructor(context: Context?) : super(context) {

        val inflate: View = LayoutInflater.from(context).inflate(R.layout.base_recycler_view, this)
        val mHeadRecycle: RecyclerView = inflate.findViewById(R.id.recycle)
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        // With nested scrolling off, this horizontal list does not coordinate its scrolling with
        // enclosing scrolling parents.
        mHeadRecycle.isNestedScrollingEnabled = false
        mHeadRecycle.layoutManager = layoutManager
        mHeadRecycle.adapter = headAdaper
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        val inflate: View = LayoutInflater.from(context).inflate(R.layout.base_recycler_view, this)
        val mHeadRecycle: RecyclerView = inflate.findViewById(R.id.recycle)
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mHeadRecycle.isNestedScrollingEnabled = false
        mHeadRecycle.layoutManager = layoutManager
        mHeadRecycle.adapter = headAdaper

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val inflate: View = LayoutInflater.from(context).inflate(R.layout.base_recycler_view, this)
        val mHeadRecycle: RecyclerView = inflate.findViewById(R.id.recycle)
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        mHeadRecycle.isNestedScrollingEnabled = false
        mHeadRecycle.layoutManager = layoutManager
        mHeadRecycle.adapter = headAdaper

    }


    /**
     * The adapter is reset with null and then refilled, so repeated calls replace the shown items
     * instead of adding to them. Empty strings are skipped. For example, the list "a", "", "b"
     * adds two items.
     */
    fun initDataList(data: List<String>) {

        headAdaper.setNewData(null)
        for (s in data) {
            if (!TextUtils.isEmpty(s)) {
                headAdaper.addData(s)
            }
        }

    }
}
