/*
 * Fills each grid cell by loading its string item, an image address, into item_chunk_img with
 * Glide and the adapter's context. Clicks go to whatever listener the owning screen sets.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

/**
 * Grid of sticker image addresses.
 */
public class HpBqbDiyEditListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HpBqbDiyEditListAdapter() {
        super(R.layout.item_hp_bqb_diy_edit_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.item_chunk_img));
    }
}
