/*
 * Adapter in which each string is an image source that Glide loads into item_chunk_img of its row.
 */
package com.example.module_haq_tx_list.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_haq_tx_list.R;

public class HaqTxListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HaqTxListAdapter() {
        super(R.layout.item_haq_tx_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_chunk_img);
        // mContext is BaseQuickAdapter's context; Glide ties the load to it and replaces any
        // earlier request on the reused view.
        Glide.with(mContext).load(item).into(imageView);
    }
}
