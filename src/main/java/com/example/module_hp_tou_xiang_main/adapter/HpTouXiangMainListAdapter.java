/*
 * Shows a list of image address strings, one row per string; convert hands each address to Glide,
 * which loads the picture into the row's ImageView.
 */
package com.example.module_hp_tou_xiang_main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_tou_xiang_main.R;

public class HpTouXiangMainListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HpTouXiangMainListAdapter() {
        super(R.layout.item_hp_tou_xiang_main_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {
        ImageView imageView = holder.getView(R.id.item_chunk_img);
        // Glide ties the load to the adapter's context and replaces any earlier request made for a
        // recycled ImageView, so a reused row does not show its previous picture.
        Glide.with(mContext).load(url).into(imageView);
    }
}
