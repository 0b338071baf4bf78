/*
 * Binds a list of integer colour keys to swatch cells, finding each key's drawable by name and
 * framing the cell at the public position index.
 */
package com.example.module_hp_tou_xiang_sc.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_tou_xiang_sc.R;

public class HaqTxTextColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * Index of the selected swatch; convert reads it only while binding, so whoever changes it
     * must refresh the adapter.
     */
    public int position = 0;

    public HaqTxTextColorAdapter() {
        super(R.layout.item_haq_img_tx_text_color);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer entity) {
        // Entity 3, for example, looks up the drawable named hp_img_add_word_yuanjiao_3;
        // getIdentifier returns 0 when no such drawable exists, and resource id 0 leaves item_tv
        // with no background.
        int myColor = mContext.getResources().getIdentifier("hp_img_add_word_yuanjiao_" + entity, "drawable", mContext.getPackageName());
        holder.setBackgroundRes(R.id.item_tv,myColor);
        if (position == holder.getLayoutPosition()) {
            holder.setBackgroundRes(R.id.item_rl, R.drawable.hp_img_add_word_bg_1);//选中
        }else {
            // Clearing is needed because a recycled holder may still carry the selected frame.
            holder.setBackgroundRes(R.id.item_rl, 0);//无背景
        }
    }
}
