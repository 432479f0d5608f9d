/*
 * Binds the grid of images picked for a post. Rows with a path load that file through Glide and
 * show a cancel button. A row with an empty path is the add-picture slot and shows a choose icon.
 * Taps go to OnSelectImageListener with the row position and whether the add slot was tapped.
 * Cancel edits getData() in place and appends an empty slot if none is left.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;

import java.io.File;

/**
 * description：发帖提交图片集合适配器
 */

public class ImageAdapterSub extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    public ImageAdapterSub() {
        super(R.layout.item_sub_posts_img);
    }

    /**
     * Null until setOnSelectImageListener runs; every click handler checks it first, so taps do
     * nothing without it.
     */
    private OnSelectImageListener onSelectImageListener;


    @Override
    protected void convert(final BaseViewHolder helper, ImageItem item) {
        ImageView view = helper.getView(R.id.post_remark_iv);
        // An empty or null path is what marks the placeholder add slot.
        if(!TextUtils.isEmpty(item.getPath())) {
            helper.getView(R.id.iv_cancle).setVisibility(View.VISIBLE);
            File file = new File(item.getPath());
            Glide.with(mContext).load(file).into(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectImageListener != null) {
                        // The position is read at click time, so it matches the list after earlier
                        // removals. isAdd is false for an existing image.
                        onSelectImageListener.onSelect(v, helper.getAdapterPosition(), false);
                    }
                }
            });
            helper.getView(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row at its current position before checking whether a
                    // placeholder still exists.
                    getData().remove(helper.getAdapterPosition());
                    // 保证列表末尾始终有一个“添加图片”的空项
                    Boolean isEmpty = false;
                    // Say the list held three images and no placeholder: removing one leaves two
                    // and no empty item, so a new ImageItem is appended. If a placeholder is
                    // already present, nothing is added.
                    for(ImageItem item:getData()){
                        if(TextUtils.isEmpty(item.getPath())){
                            isEmpty = true;
                            break;
                        }
                    }
                    if(!isEmpty){
                        getData().add(new ImageItem());
                    }
                    // A full refresh, because both a removal and a possible append happened.
                    notifyDataSetChanged();
                }
            });
        }else {
            helper.getView(R.id.iv_cancle).setVisibility(View.GONE);
            view.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_choose_pic));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectImageListener != null) {
                        // isAdd is true, telling the listener to start picking new images rather
                        // than act on an existing one.
                        onSelectImageListener.onSelect(v, helper.getAdapterPosition(), true);
                    }
                }
            });
        }
    }

    public void setOnSelectImageListener(OnSelectImageListener listener) {
        onSelectImageListener = listener;
    }

    public interface OnSelectImageListener {
        void onSelect(View view, int position, boolean isAdd);
    }
}
