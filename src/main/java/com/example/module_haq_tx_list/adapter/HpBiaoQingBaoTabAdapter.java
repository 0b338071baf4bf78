/*
 * Tab-strip adapter that marks the row whose layout position equals the public position field with
 * white text on an accent background.
 */
package com.example.module_haq_tx_list.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_tx_list.R;

public class HpBiaoQingBaoTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Chosen row, 0 at start; changing it affects only rows bound afterwards, so the caller must
     * refresh the adapter.
     */
    public int position = 0;

    public HpBiaoQingBaoTabAdapter() {
        super(R.layout.item_hp_biao_qing_bao_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With position 0, row 0 is highlighted and all other rows get grey text on a light
        // background.
        boolean on = helper.getLayoutPosition() == position;
        helper.setText(R.id.item_chunk_title, item);
        helper.setTextColor(R.id.item_chunk_title, on ? Color.WHITE : Color.parseColor("#444444"));
        helper.getView(R.id.item_chunk_title).setBackgroundColor(on ? Color.parseColor("#7B7FE8") : Color.parseColor("#EEEEEE"));
    }
}
