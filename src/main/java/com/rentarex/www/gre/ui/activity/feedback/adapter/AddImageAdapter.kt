/*
 * Binds each ImageItem either as a thumbnail with a delete button, when its path is non-empty, or
 * as an add button, when its path is empty. Taps on either go to the registered
 * OnSelectImageListener with the row position and an isAdd flag. Deleting edits the adapter's data
 * list directly and redraws the list.
 */
package com.rentarex.www.gre.ui.activity.feedback.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.caimuhao.rxpicker.bean.ImageItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R

import java.io.File

class AddImageAdapter : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.item_add_image) {
    interface OnSelectImageListener {
        /**
         * isAdd is true for a tap on the add slot and false for a tap on an existing thumbnail.
         */
        fun onSelect(view: View?, position: Int, isAdd: Boolean)
    }

    private var onSelectImageListener: OnSelectImageListener? = null

    fun setOnSelectImageListener(onSelectImageListener: OnSelectImageListener?) {
        this.onSelectImageListener = onSelectImageListener
    }

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        if (!TextUtils.isEmpty(item.path)) {
            helper.setVisible(R.id.ly_show_img, true)
            helper.setVisible(R.id.ly_add_img, false)
            val file = File(item.path)
            // The image is loaded from the local file path.
            Glide.with(mContext).load(file).into(ivImage)
            ivImage.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so it
                // stays correct after earlier removals have shifted rows.
                onSelectImageListener?.onSelect(it, helper.adapterPosition, false)
            }
            helper.getView<View>(R.id.iv_del).setOnClickListener {
                data.removeAt(helper.adapterPosition)
                // An item with an empty path acts as the "add image" slot; restore it if missing
                val lastOrNull = data.lastOrNull { TextUtils.isEmpty(it.path) }
                if (lastOrNull == null) {
                    data.add(ImageItem())
                }
                // A full redraw is used because the removal, and the add slot that may be
                // appended, both shift positions.
                notifyDataSetChanged()
            }
        } else {
            helper.setVisible(R.id.ly_show_img, false)
            helper.setVisible(R.id.ly_add_img, true)
            helper.getView<ImageView>(R.id.iv_add).setOnClickListener {
                onSelectImageListener?.onSelect(it, helper.adapterPosition, true)
            }
        }
    }
}
