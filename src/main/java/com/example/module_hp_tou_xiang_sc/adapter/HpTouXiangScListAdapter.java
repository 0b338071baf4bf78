/*
 * Grid adapter for avatar entries that uses the item_hp_tx_sc_list layout and loads each entry's
 * image URL into item_chunk_img with Glide.
 */
package com.example.module_hp_tou_xiang_sc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_tou_xiang_sc.R;
import com.example.module_hp_tou_xiang_sc.entity.HpTxScListEntity;

public class HpTouXiangScListAdapter extends BaseQuickAdapter<HpTxScListEntity, BaseViewHolder> {

    public HpTouXiangScListAdapter() {
        super(R.layout.item_hp_tx_sc_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HpTxScListEntity entity) {
        ImageView imageView = holder.getView(R.id.item_chunk_img);
        // A recycled view's earlier Glide request is cancelled by this into() call, so the cell
        // shows only the current entry's image.
        Glide.with(mContext).load(entity.getImgUrl()).into(imageView);
    }
}
