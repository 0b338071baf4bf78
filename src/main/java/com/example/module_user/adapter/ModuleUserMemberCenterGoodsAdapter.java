/*
 * Binds goods rows for a list: each row shows the name, the current price, a struck-through
 * original price and the amount saved. The row whose layout position equals the public position
 * field is drawn in a red highlight style, and every other row is grey. Callers set position to
 * choose the selected row. It starts at 0, so the first row is highlighted until it is changed.
 */
package com.example.module_user.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_user.R;
import com.example.module_user.entity.ModuleUserGoodsEntity;

import java.text.DecimalFormat;

public class ModuleUserMemberCenterGoodsAdapter extends BaseQuickAdapter<ModuleUserGoodsEntity, BaseViewHolder> {
    /**
     * Layout position of the highlighted row; a new value only shows once the rows are bound
     * again.
     */
    public int position = 0;

    public ModuleUserMemberCenterGoodsAdapter() {
        super(R.layout.item_module_user_member_center_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleUserGoodsEntity item) {
        helper.setText(R.id.item_goods_name, item.getGoods_name());
        helper.setText(R.id.item_goods_xj, String.valueOf(item.getGoods_price()));
        helper.setText(R.id.item_goods_yj, "原价" + item.getOriginal_price());
        // The saving is the original price minus the current price, rounded to one decimal by
        // changeDouble, e.g. 99.0 - 68.96 = 30.04, which becomes 30.0.
        helper.setText(R.id.item_goods_ls, "立省" + changeDouble(item.getOriginal_price() - item.getGoods_price()));
        TextView item_goods_yj = helper.getView(R.id.item_goods_yj);
        // setFlags replaces every paint flag with strike-through, so anti-aliasing has to be
        // switched back on after it.
        item_goods_yj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        item_goods_yj.getPaint().setAntiAlias(true);//抗锯齿
        // Both branches set the background and every text colour, so a recycled row never keeps
        // the other row's style.
        if (this.position == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.item_goods_ll, R.mipmap.module_user_img2);
            helper.setTextColor(R.id.item_goods_fh, Color.parseColor("#FF4D4C"));
            helper.setTextColor(R.id.item_goods_name, Color.parseColor("#FF4D4C"));
            helper.setTextColor(R.id.item_goods_xj, Color.parseColor("#FF4D4C"));
            helper.setTextColor(R.id.item_goods_yj, Color.parseColor("#FF4D4C"));
            helper.setTextColor(R.id.item_goods_ls, Color.parseColor("#FF4D4C"));
        } else {
            helper.setBackgroundRes(R.id.item_goods_ll, R.mipmap.module_user_img3);
            helper.setTextColor(R.id.item_goods_fh, Color.parseColor("#666666"));
            helper.setTextColor(R.id.item_goods_name, Color.parseColor("#666666"));
            helper.setTextColor(R.id.item_goods_xj, Color.parseColor("#666666"));
            helper.setTextColor(R.id.item_goods_yj, Color.parseColor("#999999"));
            helper.setTextColor(R.id.item_goods_ls, Color.parseColor("#999999"));
        }
    }

    /**
     * Formats with pattern "0.0 " (one decimal place plus a trailing space) and parses the text
     * back; parseDouble ignores the trailing whitespace, so 30.04 comes back as 30.0.
     */
    public double changeDouble(Double dou) {
        DecimalFormat myformat = new DecimalFormat("0.0 ");
        return Double.parseDouble(myformat.format(dou));
    }
}
