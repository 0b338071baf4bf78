/*
 * Shows a banner ad, two navigation buttons and a shuffled list of text entries downloaded from
 * Util.GXQM_DATA_URL. HttpService delivers the response to a main-looper Handler; initData parses
 * it as a JSON array of arrays, and setList loads the first inner array into mDataList and the
 * adapter. A click on an item's child view looks up the entry in mDataList by position and passes
 * it to MemberUtils.checkFuncEnableV2, whose callback copies it to the clipboard. The banner is
 * released in onDestroy.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.adapter.HaqGeXingListAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_ge_xing.databinding.FargmentHaqWenAnMainBinding;
import com.example.utils.Util;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/haqGeXing/route/HaqWenAnMainFragment")
public class HaqWenAnMainFragment extends BaseMvvmFragment<FargmentHaqWenAnMainBinding, BaseViewModel> {
    /**
     * Rebuilt on each setList call. The click listener reads it by adapter position, so its order
     * must match what the adapter shows.
     */
    private List<String> mDataList;
    private HaqGeXingListAdapter haqGeXingListAdapter;
    /**
     * The parsed response: an array whose elements are arrays of strings, indexed by setList.
     */
    private JSONArray jsonArray;

    @Override
    protected int initLayout() {
        return R.layout.fargment_haq_wen_an_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The banner loaded here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        binding.haqWenAnBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(HaqGeXingMainActivity.class);
            }
        });
        binding.haqWenAnBt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/hpPyqWenAn/route/HpPyqWenAnMainActivity")
                        .navigation();
            }
        });

        haqGeXingListAdapter = new HaqGeXingListAdapter();
        binding.haqGeXingRv2.setLayoutManager(new LinearLayoutManager(mContext));
        binding.haqGeXingRv2.setAdapter(haqGeXingListAdapter);
        haqGeXingListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows exist only after setList has passed mDataList to the adapter, so the list
                // is filled by the time a click arrives.
                String finalTm = mDataList.get(position);
                final int GXQM = 4;
                MemberUtils.checkFuncEnableV2(mContext, GXQM, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        // finalTm is captured by the inner callback, so the copy uses the entry
                        // that was tapped even if the callback runs later.
                        copyToClipboard(finalTm);
                    }
                });
            }
        });

        // 网络接口
        new HttpService(Util.GXQM_DATA_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled; any other message code is ignored.
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    String msg1 = bundle.getString("msg");
                    // Runs on the main thread because the Handler is bound to the main looper,
                    // which lets initData touch the binding and the adapter.
                    initData(msg1);
                }
            }
        }).start();

    }

    private void initData(String msg1) {
        try {
            // Example: a body of [["a","b"],["c"]] makes setList(0) show "a" and "b" in random
            // order. Malformed JSON is printed and the list is left unchanged.
            jsonArray = new JSONArray(msg1);
            setList(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setList(int i) {
        mDataList = new ArrayList<>();
        try {
            // An index past the end or an element that is not an array throws JSONException; it is
            // printed, and the adapter is not updated.
            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
            for (int j = 0; j < jsonArray1.length(); j++) {
                String string = jsonArray1.getString(j);
                mDataList.add(string);
            }
            // Shuffling the list itself before it reaches the adapter keeps mDataList in the same
            // order as the rows, so click positions still match.
            Collections.shuffle(mDataList);
            // Returns to the top, so a newly loaded list is seen from its first entry.
            binding.haqGeXingRv2.scrollToPosition(0);
            haqGeXingListAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //    复制内容
    public void copyToClipboard(String bt) {
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; bt is the copied content.
        ClipData text = ClipData.newPlainText("text", bt);
        clipboardManager.setPrimaryClip(text);
        Toaster.show("已复制");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, once the fragment's own teardown has run.
        AdUtils.getInstance().destroyBannerAd();
    }

}
