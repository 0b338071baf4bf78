/*
 * Shows a row of tab titles and styles the one at index position in red with its underline
 * visible, and all others in grey with the line hidden. Rows take a new style only when convert
 * runs again for them.
 */
package com.example.module_hp_bqb_diy.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_bqb_diy.R;

public class HpBqbDiyEditTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    //当前position
    public int position = 0;

    public HpBqbDiyEditTabAdapter() {
        super(R.layout.item_hp_bqb_diy_edit_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title, item);
        if (helper.getLayoutPosition() == position) {
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#FF4646"));
            helper.setVisible(R.id.item_chunk_line, true);
        } else {
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#404040"));
            helper.setVisible(R.id.item_chunk_line, false);
        }
    }
}
