/*
 * Grid adapter for avatar entries: each cell in the item_hp_tx_sc_list2 layout loads the entry's
 * full image URL into item_chunk_img with Glide.
 */
package com.example.module_hp_tou_xiang_sc.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_tou_xiang_sc.R;
import com.example.module_hp_tou_xiang_sc.entity.HpTxScListEntity;

public class HpTouXiangScList2Adapter extends BaseQuickAdapter<HpTxScListEntity, BaseViewHolder> {

    public HpTouXiangScList2Adapter() {
        super(R.layout.item_hp_tx_sc_list2);
    }

    @Override
    protected void convert(BaseViewHolder holder, HpTxScListEntity entity) {
        ImageView imageView = holder.getView(R.id.item_chunk_img);
        // Calling into() on a recycled view cancels that view's earlier load, so a late image from
        // a previous entry does not land in this cell.
        Glide.with(mContext).load(entity.getImgUrl()).into(imageView);
    }
}
