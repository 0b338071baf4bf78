/*
 * Screen that loads a JSON array of string arrays from Util.GXQM_DATA_URL, makes one tab per inner
 * array and lists the strings of the selected tab. HttpService fetches on a background thread and
 * posts to a main-looper Handler, which stores jsonArray and adds the tabs; tab selection calls
 * setList, which rebuilds mDataList and hands it to the adapter. Tapping an item's button copies
 * that string to the clipboard through MemberUtils, so only members get the copy. The click
 * handler and setList share mDataList, so a tap reads whichever tab's list is current.
 */
package com.example.module_haq_ge_xing;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.adapter.HaqGeXingListAdapter;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_ge_xing.databinding.FargmentHaqGeXingMainBinding;
import com.example.utils.Util;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/haqGeXing/route/HaqGeXingMainFragment")
public class HaqGeXingMainFragment extends BaseMvvmFragment<FargmentHaqGeXingMainBinding, BaseViewModel> {
    private List<String> mDataList = new ArrayList<>();
    private HaqGeXingListAdapter adapter;
    private JSONArray jsonArray;

    @Override
    protected int initLayout() {
        return R.layout.fargment_haq_ge_xing_main;
    }

    @Override
    protected int initBR() {
        // No layout variable is used; this binding's setVariable accepts any id and stores
        // nothing.
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Closes the whole host activity, not just this fragment.
        binding.returnTb.setOnClickListener(v -> mContext.finish());
        adapter = new HaqGeXingListAdapter();
        binding.haqGeXingRv2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.haqGeXingRv2.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // The text is captured at tap time, before the member check.
            String text = mDataList.get(position);
            MemberUtils.checkFuncEnableV2(mContext, 4, () -> {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("text", text));
                Toaster.show("已复制");
            });
        });
        binding.haqGeXingTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setList(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Main-looper handler, so jsonArray, the tabs and the list change only on the UI thread.
        new HttpService(Util.GXQM_DATA_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A failure message (what 2) is ignored, leaving no tabs and an empty list.
                if (msg.what == 1) {
                    try {
                        jsonArray = new JSONArray(msg.getData().getString("msg"));
                        // Adding the first tab selects it, which fills the list.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Tab labels are 1-based: inner array 0 shows as "1", array 4 as "5".
                            binding.haqGeXingTab.addTab(binding.haqGeXingTab.newTab().setText(String.valueOf(i + 1)));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    private void setList(int i) {
        // A fresh list on each call, so the adapter receives a new instance instead of the old one
        // changed in place.
        mDataList = new ArrayList<>();
        try {
            // Throws if i is out of range or the element is not an array; the catch then leaves
            // mDataList empty or partly filled.
            JSONArray arr = jsonArray.getJSONArray(i);
            for (int j = 0; j < arr.length(); j++) {
                mDataList.add(arr.getString(j));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.setNewData(mDataList);
        // Returns to the top, since a new tab's list starts at its first item.
        binding.haqGeXingRv2.scrollToPosition(0);
    }
}
