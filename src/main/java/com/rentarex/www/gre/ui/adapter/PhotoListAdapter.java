/*
 * Shows a list of picked photo files in which a null entry stands for the "add photo" slot. A null
 * entry shows an add icon, and tapping it reports its position to the listener. A file entry loads
 * the image and shows a cancel icon, and tapping that icon reports the position too. The listener
 * tells the two cases apart by checking whether the entry at that position is null. The list is
 * held by reference and returned by getDatas, so a caller's edits show after the adapter is
 * notified.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.listener.SelectListener;

import java.io.File;
import java.util.List;

public class PhotoListAdapter extends RecyclerView.Adapter<PhotoListAdapter.ViewHolder> {
    private Context context;
    private List<File> datas;
    private SelectListener listener;

    public PhotoListAdapter(Context context, List<File> datas, SelectListener listener) {
        super();
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null element marks the add slot rather than a photo.
        if (datas.get(position) == null) {
            holder.iv.setImageDrawable(context.getResources().getDrawable(R.drawable.vector_drawable_add_photo));
            holder.iv_cancle.setVisibility(View.GONE);
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.select(position);
                }
            });
        } else {
            holder.iv_cancle.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context,datas.get(position).getAbsolutePath(),holder.iv,R.mipmap.zhanweitu);
            // Holders are recycled, so this no-op listener replaces any add-slot listener left
            // from an earlier binding. Without it, tapping a photo could fire select.
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            holder.iv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the value captured at bind time. It can go stale if items
                    // are removed without a rebind.
                    if (position != datas.size()) {
                        listener.select(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public List<File> getDatas() {
        return datas;
    }

    /**
     * Holds the photo view and the cancel icon that sits over it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv,iv_cancle;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            iv_cancle = (ImageView) itemView.findViewById(R.id.iv_cancle);
        }
    }
}
