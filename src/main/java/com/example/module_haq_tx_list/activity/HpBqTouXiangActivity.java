/*
 * A screen that downloads one JSON array of sticker entries and shows them as a horizontal row of
 * category tabs above a three-column image grid filtered by the selected tab. initView wires both
 * RecyclerViews and starts the request, and the main-thread handler passes the response text to
 * initJson. initJson fills the tabs, keeps the parsed array in jsonArray and shows tab 0. Each tab
 * tap rebuilds the grid through initData, which matches every entry's title against the keyword in
 * tabArr at the tapped index. Grid taps, once MemberUtils lets them through, open an editor route
 * with the tapped image path.
 */
package com.example.module_haq_tx_list.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_haq_tx_list.R;
import com.example.module_haq_tx_list.adapter.HpBiaoQingBaoList2Adapter;
import com.example.module_haq_tx_list.adapter.HpBiaoQingBaoTabAdapter;
import com.example.module_haq_tx_list.databinding.ActivityHpBqTouXiangBinding;
import com.example.module_haq_tx_list.utils.Util;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/haqTxList/route/HpBqTouXiangActivity")
public class HpBqTouXiangActivity extends BaseMvvmActivity<ActivityHpBqTouXiangBinding, BaseViewModel> {


    private HpBiaoQingBaoTabAdapter hpBiaoQingBaoTabAdapter;
    private List<String> mDataList1;
    /**
     * Tab labels, parallel by index to tabArr, which holds the substring searched for in titles;
     * for example, tab 5 "阿鲁小人" matches titles containing "小人". Both arrays must keep the same
     * length and order.
     */
    private String[] listName = {"热门系列","猥琐猫","小仓鼠","绘文字","熊猫头","阿鲁小人","恶搞系列","北方栖姬"};
    private HpBiaoQingBaoList2Adapter hpBiaoQingBaoListAdapter;
    private List<String> mDataList2;
    /**
     * Stays null until a response parses, and the tab click handler uses that to refuse taps made
     * before the data is ready.
     */
    private JSONArray jsonArray;
    private String[] tabArr = {"其它表情","猥琐猫","小仓鼠","绘文字","熊猫头","小人","恶","北方栖姬"};


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_bq_tou_xiang;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);

        //顶部导航栏的返回
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //通过BaseQuickAdapter设置RecyclerView item点击事件
        hpBiaoQingBaoTabAdapter = new HpBiaoQingBaoTabAdapter();
        binding.biaoQingBaoRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.biaoQingBaoRv1.setAdapter(hpBiaoQingBaoTabAdapter);
        hpBiaoQingBaoTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 查看 jsonArray 是否为空，为空说明网络资源还未加载完成
                if (jsonArray == null) {
                    Toaster.show("网络资源加载未完成，请稍等...");
                    return; // 结束函数执行
                }
                // The selection is stored on the adapter before the full refresh, so every tab is
                // rebound with the new position.
                hpBiaoQingBaoTabAdapter.position = position;
                hpBiaoQingBaoTabAdapter.notifyDataSetChanged();
                initData(position); // 调用 initData() 函数
            }
        });

        hpBiaoQingBaoListAdapter = new HpBiaoQingBaoList2Adapter();
        binding.biaoQingBaoRv2.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.biaoQingBaoRv2.setAdapter(hpBiaoQingBaoListAdapter);
        hpBiaoQingBaoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The editor opens only inside the callback, and mDataList2.get(position) reads
                // whatever grid list is current when the callback runs.
                MemberUtils.checkFuncEnableV2(mContext, 3, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        ARouter.getInstance().build("/hpBqbDiy/route/HpBqbDiyEditActivity")
                                .withString("imgHttpPath", mDataList2.get(position))
                                .withInt("typePosition", 3)
                                .navigation();
                    }
                });
            }
        });

        initDataJson();
    }

    /**
     * 网络请求json数据
     */
    private void initDataJson() {
        // The handler is bound to the main looper, so initJson and its adapter updates run on the
        // UI thread. Only what == 1 is handled, with the body in the bundle under "msg". Any other
        // message leaves jsonArray null, so tab taps keep showing the wait toast.
        HttpService httpService = new HttpService(Util.BIAO_QING_MODEL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    String msgStr = data.getString("msg");
                    initJson(msgStr);
                }
            }
        });
        httpService.start();
    }

    private void initJson(String jsonStr) {
        // The tabs are filled before parsing, so they appear even when the JSON fails to parse.
        mDataList1 = Arrays.asList(listName);
        hpBiaoQingBaoTabAdapter.setNewData(mDataList1);

        try {
            jsonArray = new JSONArray(jsonStr);

            // Shows the first tab's images without waiting for a tap.
            initData(0); // 初始化 mDataList2
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 2. 构建显示图片数据
     */
    private void initData(int position) {
        // The tab position indexes tabArr directly, so it must stay below tabArr.length.
        String keyword = tabArr[position];
        mDataList2 = new ArrayList<>();

        try {
            // An entry without "title" or "oss_id" throws and ends the whole loop. Images added
            // before it stay in the list, and later entries are skipped.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String title = jsonObject.getString("title");
                // Tab 0 collects entries matching none of the other tabs' keywords,
                // tabArr[1..length-1].
                if (position == 0){
                    // 第一个分类收录不属于其它任何分类的表情
                    boolean isExist = false;
                    // The index is shifted by one to skip tabArr[0]. For example, a title
                    // containing "熊猫头" matches tabArr[4] and is left out of tab 0, while a title
                    // matching none of indexes 1 to 7 is kept.
                    for (int j = 0; j < tabArr.length - 1; j++) {
                        if (title.contains(tabArr[j + 1])){
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist){
                        mDataList2.add(jsonObject.getString("oss_id"));
                    }
                }else {
                    // This is a plain substring test, so an entry whose title holds both "熊猫头" and
                    // "恶" shows under tab 4 and under tab 6.
                    if (title.contains(keyword)) {
                        mDataList2.add(jsonObject.getString("oss_id"));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 洗牌表情包
        Collections.shuffle(mDataList2);

        hpBiaoQingBaoListAdapter.setNewData(mDataList2);
        // Jumps back to the top, because the new list may be shorter than the old scroll offset.
        binding.biaoQingBaoRv2.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the loadBannerAd call in initView.
        AdUtils.getInstance().destroyBannerAd();
    }

}
