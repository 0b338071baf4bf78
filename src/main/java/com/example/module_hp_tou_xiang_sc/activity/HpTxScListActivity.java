/*
 * Shows a screen of avatar templates: a horizontal strip of category tabs above a three-column
 * grid of images, where the "type" extra picks the tab names, JSON table and image URL prefix once
 * for the whole screen. initView sets up the banner, tabs and grid, then initData1 fills the tabs
 * and loads tab 0. Each tab click calls initData2, which rebuilds mDataList2 from Util.TX_DATA1 or
 * TX_DATA2 and gives it to the attached grid adapter. A grid click goes through
 * MemberUtils.checkFuncEnableV2 and, when its callback runs, opens HaqTxZhiZuoInfoActivity with
 * the chosen entry's fields in a bundle.
 */
package com.example.module_hp_tou_xiang_sc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_tou_xiang_sc.R;
import com.example.module_hp_tou_xiang_sc.adapter.HpTouXiangScList2Adapter;
import com.example.module_hp_tou_xiang_sc.adapter.HpTxScTabAdapter;
import com.example.module_hp_tou_xiang_sc.databinding.ActivityHpTxScListBinding;
import com.example.module_hp_tou_xiang_sc.entity.HpTxScListEntity;
import com.example.module_hp_tou_xiang_sc.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpTxScListActivity extends BaseMvvmActivity<ActivityHpTxScListBinding, BaseViewModel> {
    /**
     * Selects the data set for the whole screen; any value other than 1 takes the second set of
     * names, positions, table and URL prefix.
     */
    private int type = 1;//1:圆圈
    private List<String> mDataList1;
    private HpTxScTabAdapter hpTxScTabAdapter;
    private HpTouXiangScList2Adapter hpTouXiangScListAdapter;//头像圆圈
    private HpTouXiangScList2Adapter hpTouXiangScList2Adapter;//生肖头像
    /**
     * Grid entries for the current tab; initData2 replaces it with a new list, so the click
     * handlers read it at click time instead of holding an old copy.
     */
    private List<HpTxScListEntity> mDataList2;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_tx_sc_list;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    private String[] listName1 = {"圆圈背景", "超萌卡通", "可爱情侣", "喜欢背景", "橘子背景"};
    /**
     * Parallel to listName1: tab i reads TX_DATA1 at index listPosition1[i], e.g. tab 1 reads
     * index 6; this array must be at least as long as listName1, or a tab click throws
     * ArrayIndexOutOfBoundsException, which the JSONException catch does not handle.
     */
    private int[] listPosition1 = {7, 6, 4, 5, 0};
    private String[] listName2 = {"生肖草莓", "机车一族", "大气", "喜庆洋洋", "新年快乐", "卡通冬装", "奶茶情侣"};
    /**
     * Same mapping for the second set, e.g. tab 3 reads TX_DATA2 index 5.
     */
    private int[] listPosition2 = {1, 2, 3, 5, 7, 9, 0};

    @Override
    protected void initView() {
        try {
            // With no extras, getExtras() returns null and the caught exception leaves type at 1;
            // with extras but no "type" key, getInt returns 0, which selects the second set.
            type = getIntent().getExtras().getInt("type");
        } catch (Exception e) {

        }
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, 0xFFF9EEF5);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        hpTxScTabAdapter = new HpTxScTabAdapter();
        binding.hpTxScListRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.hpTxScListRv1.setAdapter(hpTxScTabAdapter);
        hpTxScTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is stored before notifyDataSetChanged so every tab rebinds against
                // the new index and only the clicked one is highlighted.
                hpTxScTabAdapter.position = position;
                hpTxScTabAdapter.notifyDataSetChanged();
                initData2(position);
                // Without this the new list would appear at the previous tab's scroll offset.
                binding.hpTxScListRv2.scrollToPosition(0);
            }
        });
        // Both grids use the same adapter class; only the one matching type is attached to
        // hpTxScListRv2 and fed by initData2.
        hpTouXiangScListAdapter = new HpTouXiangScList2Adapter();
        hpTouXiangScList2Adapter = new HpTouXiangScList2Adapter();
        if (type == 1) {//圆圈头像列表2
            binding.hpTxScListRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.hpTxScListRv2.setAdapter(hpTouXiangScListAdapter);
            hpTouXiangScListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bundle is built only inside the callback, so nothing opens unless
                    // checkFuncEnableV2 calls actionListener.
                    MemberUtils.checkFuncEnableV2(mContext, 5, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            bundle.putInt("tXtype", 1);
                            bundle.putString("page", mDataList2.get(position).getPage());
                            bundle.putString("id1", mDataList2.get(position).getId1());
                            // The first set passes the entry's own id9, which initData2 read from
                            // the category in the table.
                            bundle.putString("id9", mDataList2.get(position).getId9());
                            bundle.putString("imgUrl", mDataList2.get(position).getImgUrl());
                            navigateToWithBundle(HaqTxZhiZuoInfoActivity.class, bundle);
                        }
                    });
                }
            });
        } else {
            binding.hpTxScListRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.hpTxScListRv2.setAdapter(hpTouXiangScList2Adapter);
            hpTouXiangScList2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MemberUtils.checkFuncEnableV2(mContext, 5, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",1);
                            bundle.putInt("tXtype", 2);
                            bundle.putString("page", mDataList2.get(position).getPage());
                            bundle.putString("id1", mDataList2.get(position).getId1());
                            // The second set sends a fixed id9 of "5", the same value initData2
                            // stores for its entries.
                            bundle.putString("id9", "5");
                            bundle.putString("imgUrl", mDataList2.get(position).getImgUrl());
                            navigateToWithBundle(HaqTxZhiZuoInfoActivity.class, bundle);
                        }
                    });
                }
            });
        }

        // Must run after both grid adapters exist, because it ends by loading tab 0 into one of
        // them.
        initData1();
    }

    private void initData1() {
        String[] listString = type == 1 ? listName1 : listName2;
        mDataList1 = Arrays.asList(listString);
        hpTxScTabAdapter.setNewData(mDataList1);
        // Tab 0 matches HpTxScTabAdapter's starting position, so the highlighted tab and the grid
        // agree on first display.
        initData2(0);
    }

    /**
     * position is the tab index, which maps through listPosition1 or listPosition2 to an entry in
     * the data table. A fresh list is built on every call.
     */
    private void initData2(int position) {
        mDataList2 = new ArrayList<>();
        try {
            JSONObject jsonObject;
            String urlAll = "";//url
            // Kept only by the second set; the first set overwrites it with the category's id9.
            String id9 = "5";

            if (type == 1) {//圆圈头像
                jsonObject = Util.TX_DATA1.getJSONObject(listPosition1[position]);
                id9 = jsonObject.getString("id9");
                // Each entry's imgUrl in the table is relative and gets this prefix put in front
                // of it.
                urlAll = "http://cdn.app.example/APP%E8%B5%84%E6%BA%90/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F/imgs/";
            } else {
                jsonObject = Util.TX_DATA2.getJSONObject(listPosition2[position]);
                urlAll = "http://cdn.app.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F/";
            }
            // Every entry in the category shares this page value and the category's id9.
            String pageurl = jsonObject.getString("page");
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                String title = jsonObject2.getString("title");
                String imgUrl = jsonObject2.getString("imgUrl");
                String id1 = jsonObject2.getString("id1");
                mDataList2.add(new HpTxScListEntity(pageurl, title, urlAll + imgUrl, id1, id9));
            }
            // The adapter receives the list only after the whole loop succeeds; on a JSONException
            // it keeps showing what it had.
            if (type == 1) {
                hpTouXiangScListAdapter.setNewData(mDataList2);
            } else {
                hpTouXiangScList2Adapter.setNewData(mDataList2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

}
