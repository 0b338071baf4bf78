/*
 * Binds category names to tab cells, giving the cell at the public position index the first shape
 * with white text and every other cell the second shape with #444444 text.
 */
package com.example.module_hp_tou_xiang_sc.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_tou_xiang_sc.R;

public class HpTxScTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0 so the first tab is highlighted before any click; the owner sets it and calls
     * notifyDataSetChanged to restyle the tabs.
     */
    public int position = 0;

    public HpTxScTabAdapter() {
        super(R.layout.item_hp_tx_sc_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, String entity) {
        holder.setText(R.id.item_chunk_title, entity);
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // previous selected style.
        if (holder.getLayoutPosition() == position) {
            holder.setBackgroundRes(R.id.item_chunk_title, R.drawable.module_hp_tx_sc_yuanjiao1_shape);
            holder.setTextColor(R.id.item_chunk_title, Color.parseColor("#FFFFFF"));
        } else {
            holder.setBackgroundRes(R.id.item_chunk_title, R.drawable.module_hp_tx_sc_yuanjiao2_shape);
            holder.setTextColor(R.id.item_chunk_title, Color.parseColor("#444444"));
        }
    }
}
