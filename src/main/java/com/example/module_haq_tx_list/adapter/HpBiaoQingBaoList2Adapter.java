/*
 * Adapter that treats each string as an image source and loads it with Glide into item_chunk_img.
 */
package com.example.module_haq_tx_list.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_tx_list.R;

public class HpBiaoQingBaoList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HpBiaoQingBaoList2Adapter() {
        super(R.layout.item_hp_biao_qing_bao_list2);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_chunk_img);
        // Glide binds the load to mContext and cancels any earlier load on this recycled view.
        Glide.with(mContext).load(item).into(imageView);
    }
}
