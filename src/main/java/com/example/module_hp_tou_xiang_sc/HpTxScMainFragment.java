/*
 * Shows two four-column grids of image entries loaded as JSON, along with a banner ad and
 * navigation driven by a type value. initView sets everything up: it observes the view model's
 * current type to open list screens or a routed page, attaches an adapter and click handler to
 * each grid, and starts two HTTP requests whose main-thread handlers call initData1 and initData2.
 * Each initData method parses one JSON array into a new entity list kept in a field. The click
 * handlers later read that list by adapter position to build the extras for the detail screen.
 */
package com.example.module_hp_tou_xiang_sc;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_tou_xiang_sc.activity.HaqTxZhiZuoInfoActivity;
import com.example.module_hp_tou_xiang_sc.activity.HpTxScListActivity;
import com.example.module_hp_tou_xiang_sc.adapter.HpTouXiangScListAdapter;
import com.example.module_hp_tou_xiang_sc.databinding.FragmentHpTxScMainBinding;
import com.example.module_hp_tou_xiang_sc.entity.HpTxScListEntity;
import com.example.module_hp_tou_xiang_sc.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the fragment under this ARouter path so other modules can obtain it by path instead of
 * by class.
 */
@Route(path = "/hpTxScMain/route/HpTxScMainFragment")
public class HpTxScMainFragment extends BaseMvvmFragment<FragmentHpTxScMainBinding, BaseViewModel> {
    /**
     * Each adapter is paired with the list that last filled it; the click handlers read the list,
     * not the adapter, by position.
     */
    private HpTouXiangScListAdapter hpTouXiangScListAdapter1;
    private List<HpTxScListEntity> mDataList1;
    private HpTouXiangScListAdapter hpTouXiangScListAdapter2;
    private List<HpTxScListEntity> mDataList2;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_tx_sc_main;
    }

    @Override
    protected int initBR() {
        // Property id handed to the base class for the binding variable; it equals 1 in BR.
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The banner loaded here into the binding's container is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 0 means nothing is selected; 1 and 2 open the list screen with that value as
                // "type", 3 goes through the router, and any other value does nothing.
                if (integer == 0){
                    return;
                }
                Bundle bundle = new Bundle();
                switch (integer){
                    case 1:
                        bundle.putInt("type",1);
                        navigateToWithBundle(HpTxScListActivity.class,bundle);
                        break;
                    case 2:
                        bundle.putInt("type",2);
                        navigateToWithBundle(HpTxScListActivity.class,bundle);
                        break;
                    case 3:
                        ARouter.getInstance().build("/haqTxList/route/HpBqTouXiangActivity").navigation();
                        break;
                }
            }
        });
        hpTouXiangScListAdapter1 = new HpTouXiangScListAdapter();
        // Four columns, so the eight entries each loader adds fill two rows.
        binding.hpTxScMianRv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.hpTxScMianRv1.setAdapter(hpTouXiangScListAdapter1);
        hpTouXiangScListAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Navigation happens only inside the callback passed to
                // MemberUtils.checkFuncEnableV2, so the detail screen opens only when that
                // callback is invoked; position is captured from the click.
                MemberUtils.checkFuncEnableV2(mContext, 5, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("tXtype",1);
                        // The adapter has rows only after initData1 has set mDataList1, so a click
                        // always finds this list filled and in step with the rows.
                        bundle.putString("page", mDataList1.get(position).getPage());
                        bundle.putString("id1", mDataList1.get(position).getId1());
                        bundle.putString("id9", mDataList1.get(position).getId9());
                        bundle.putString("imgUrl", mDataList1.get(position).getImgUrl());
                        navigateToWithBundle(HaqTxZhiZuoInfoActivity.class, bundle);
                    }
                });
            }
        });
        hpTouXiangScListAdapter2 = new HpTouXiangScListAdapter();
        binding.hpTxScMianRv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.hpTxScMianRv2.setAdapter(hpTouXiangScListAdapter2);
        hpTouXiangScListAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberUtils.checkFuncEnableV2(mContext, 5, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putInt("tXtype", 2);
                        bundle.putString("page", mDataList2.get(position).getPage());
                        bundle.putString("id1", mDataList2.get(position).getId1());
                        // Entities in the second list are built without id9, so a fixed "5" is
                        // sent here instead of a value read from the entity.
                        bundle.putString("id9", "5");
                        bundle.putString("imgUrl", mDataList2.get(position).getImgUrl());
                        navigateToWithBundle(HaqTxZhiZuoInfoActivity.class, bundle);
                    }
                });
            }
        });
        // The handler is bound to the main looper, so handleMessage runs on the UI thread and
        // initData1 can touch views; only what == 1 carries a body, under "msg".
        new HttpService(Util.TX_DATA_URL1, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    String msg1 = bundle.getString("msg");
                    initData1(msg1);
                }
            }
        }).start();
        // Runs independently of the first request, so either grid may be filled first.
        new HttpService(Util.TX_DATA_URL2, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    String msg2 = bundle.getString("msg");
                    initData2(msg2);
                }
            }
        }).start();
    }

    private void initData1(String msg1) {
        // The shared container is made visible by whichever load arrives first; the second call
        // changes nothing.
        binding.haqTxZhiZuoMainLl.setVisibility(View.VISIBLE);
        mDataList1 = new ArrayList<>();
        try {
            // The parsed array is also stored in the static Util.TX_DATA1, so other code can reuse
            // it without fetching again.
            Util.TX_DATA1 = new JSONArray(msg1);
            // Only the object at index 5 is used; its "page" and "id9" are copied into every
            // entity built from its "list".
            JSONObject jsonObjectTypes = Util.TX_DATA1.getJSONObject(5);
            String page = jsonObjectTypes.getString("page");
            String id9 = jsonObjectTypes.getString("id9");
            JSONArray jsonObjectList = jsonObjectTypes.getJSONArray("list");
            // Exactly the first eight entries are read; a list with fewer, a missing key or
            // malformed JSON throws JSONException, setNewData is skipped and the adapter keeps its
            // earlier items.
            for (int j = 0; j < 8; j++) {
                JSONObject list = jsonObjectList.getJSONObject(j);
                // The stored image URL is a fixed prefix followed by the entry's "imgUrl" value.
                mDataList1.add(new HpTxScListEntity(page, list.getString("title"), "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E5%A7%93%E6%B0%8F%E5%A4%B4%E5%83%8F/imgs/" + list.getString("imgUrl"), list.getString("id1"), id9));
            }
            hpTouXiangScListAdapter1.setNewData(mDataList1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initData2(String msg1) {
        binding.haqTxZhiZuoMainLl.setVisibility(View.VISIBLE);
        mDataList2 = new ArrayList<>();
        try {
            Util.TX_DATA2 = new JSONArray(msg1);
            // The second data set uses the object at index 1 and reads no id9, so the
            // four-argument entity constructor is used.
            JSONObject jsonObjectTypes = Util.TX_DATA2.getJSONObject(1);
            String page = jsonObjectTypes.getString("page");
            JSONArray jsonObjectList = jsonObjectTypes.getJSONArray("list");
            for (int j = 0; j < 8; j++) {
                JSONObject list = jsonObjectList.getJSONObject(j);
                mDataList2.add(new HpTxScListEntity(page, list.getString("title"), "http://cdn.example/APP%E8%B5%84%E6%BA%90/%E6%99%AE%E9%80%9A%E5%A4%B4%E5%83%8F/%E7%94%9F%E8%82%96%E5%A4%B4%E5%83%8F/" + list.getString("imgUrl"), list.getString("id1")));
            }
            hpTouXiangScListAdapter2.setNewData(mDataList2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner that initView loaded.
        AdUtils.getInstance().destroyBannerAd();
    }
}
