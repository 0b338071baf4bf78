/*
 * Fills each list row from a HpPyqWenAnEntity: the title and text go into two text views, and two
 * images are loaded with Glide from HpPyqWenAnUtil.TX_HTTP_URL followed by the entity's image
 * paths. Clicks on the row's two buttons are registered, so whoever holds the adapter receives
 * them through BaseQuickAdapter's child-click callback rather than a whole-row click.
 */
package com.example.module_hp_pyq_wen_an.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_pyq_wen_an.R;
import com.example.module_hp_pyq_wen_an.entity.HpPyqWenAnEntity;
import com.example.module_hp_pyq_wen_an.utils.HpPyqWenAnUtil;

public class HpPyqWenAnAdapter extends BaseQuickAdapter<HpPyqWenAnEntity, BaseViewHolder> {

    public HpPyqWenAnAdapter() {
        super(R.layout.item_hp_pyq_wen_an);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpPyqWenAnEntity item) {
        ImageView itemImg = helper.getView(R.id.item_chunk_img);
        ImageView itemTx = helper.getView(R.id.item_chunk_tx);

        helper.setText(R.id.item_chunk_title, item.getTitle());
        helper.setText(R.id.item_chunk_text, item.getText());

        // Each path is joined to the same prefix by plain string concatenation. Glide loads
        // asynchronously into the view and replaces any request left from the recycled row's
        // earlier item.
        Glide.with(mContext).load(HpPyqWenAnUtil.TX_HTTP_URL + item.getImgUrl()).into(itemImg);
        Glide.with(mContext).load(HpPyqWenAnUtil.TX_HTTP_URL + item.getTxUrl()).into(itemTx);
        // Only these two child views report clicks to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.item_chunk_bt1);
        helper.addOnClickListener(R.id.item_chunk_bt2);
    }
}
