/*
 * Adapter that puts each string into item_chunk_title of one item_haq_ge_xing_list row and reports
 * taps on item_chunk_bt.
 */
package com.example.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_ge_xing.R;

public class HaqGeXingListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HaqGeXingListAdapter() {
        super(R.layout.item_haq_ge_xing_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_chunk_title, item);
        // Registering the id is what lets a listener set through setOnItemChildClickListener
        // receive taps on this button.
        helper.addOnClickListener(R.id.item_chunk_bt);
    }
}
