/*
 * Builds the avatar home tab, where three buttons and every grid item navigate through ARouter and
 * the grid is filled from a JSON list fetched over HTTP. HttpService posts its result to a
 * main-looper Handler, so initData parses the JSON and updates the adapter on the UI thread. The
 * parsed array is also kept in the static Util.TX_DATA.
 */
package com.example.module_hp_tou_xiang_main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_tou_xiang_main.adapter.HpTouXiangMainListAdapter;
import com.example.module_hp_tou_xiang_main.databinding.FragmentHpTouXiangMainBinding;
import com.example.module_hp_tou_xiang_main.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Avatar home tab: a grid of the first avatar group and three entry buttons.
 */
@Route(path = "/hpTouXiangMain/route/HpTouXiangMainFragment")
public class HpTouXiangMainFragment extends BaseMvvmFragment<FragmentHpTouXiangMainBinding, BaseViewModel> {
    private HpTouXiangMainListAdapter adapter;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_tou_xiang_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        binding.hpTouXiangMainBt1.setOnClickListener(v -> open(CommonRoute.HAQ_TX_LIST_MAIN_ACTIVITY));
        binding.hpTouXiangMainBt2.setOnClickListener(v -> open(CommonRoute.HP_LOVE_TOU_XIANG_ACTIVITY));
        binding.hpTouXiangMainBt3.setOnClickListener(v -> open(CommonRoute.HP_BQ_TOU_XIANG_ACTIVITY));
        adapter = new HpTouXiangMainListAdapter();
        binding.hpTouXiangMainRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.hpTouXiangMainRv.setAdapter(adapter);
        // The position is ignored, so any item opens the same list screen as the first button.
        adapter.setOnItemClickListener((a, v, position) -> open(CommonRoute.HAQ_TX_LIST_MAIN_ACTIVITY));
        // Each initView call starts a new fetch; nothing is cached in this class.
        new HttpService(Util.TX_DATA_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled: its bundle's msg string is parsed, and any other code
                // leaves the grid empty.
                if (msg.what == 1) {
                    initData(msg.getData().getString("msg"));
                }
            }
        }).start();
    }

    private void open(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    private void initData(String str) {
        List<String> list = new ArrayList<>();
        try {
            // Assigned before entry 0 is read, so the static keeps the whole array even if the
            // loop fails.
            Util.TX_DATA = new JSONArray(str);
            // Entry 0's "list" holds bare file names in the avatar folder.
            JSONArray names = Util.TX_DATA.getJSONObject(0).getJSONArray("list");
            for (int i = 0; i < names.length(); i++) {
                // Each bare name is appended to the fixed folder address; for example, a.jpg
                // becomes that address followed by a.jpg.
                list.add("http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E5%A4%B4%E5%83%8F/" + names.getString(i));
            }
            // Reached only when every step parsed; on a JSONException the grid keeps its earlier
            // items.
            adapter.setNewData(list);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
