/*
 * Shows the member plans read from a bundled JSON asset in a three-column grid, tracks the tapped
 * plan and starts a payment for it. initView does all the work: it parses the asset into goods,
 * gives that list to the adapter, and wires the back, item and buy clicks. The selected index
 * lives only in adapter.position. The item listener writes it, and the buy listener reads it to
 * pick the plan from goods.
 */
package com.example.module_user;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.pay.PayUtils;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_user.adapter.ModuleUserMemberCenterGoodsAdapter;
import com.example.module_user.databinding.ActivityModuleUserMemberCenterBinding;
import com.example.module_user.entity.ModuleUserGoodsEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Member centre: lists the plans from assets/module_user_goods.json and hands the chosen one to
 * the payment service.
 */
@Route(path = CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY)
public class ModuleUserMemberCenterActivity extends BaseMvvmActivity<ActivityModuleUserMemberCenterBinding, BaseViewModel> {
    private final ModuleUserMemberCenterGoodsAdapter adapter = new ModuleUserMemberCenterGoodsAdapter();
    private final List<ModuleUserGoodsEntity> goods = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_module_user_member_center;
    }

    @Override
    protected int initBR() {
        // 0 is the only variable id this module's mapper names (_all), and the binding's
        // setVariable accepts any id without storing it.
        return 0;
    }

    @Override
    protected void initView() {
        binding.moduleUserBack.setOnClickListener(v -> finish());
        try {
            // getJson gives an empty string for a missing asset, which JSONArray rejects, so goods
            // stays empty.
            JSONArray arr = new JSONArray(BaseUtils.getJson("module_user_goods.json", this));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                // Each element must be an object with all three keys. A missing key or a
                // non-object throws, and the entries parsed before it stay in goods.
                goods.add(new ModuleUserGoodsEntity(o.getString("goods_name"), o.getDouble("goods_price"), o.getDouble("original_price")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set after parsing, so the grid starts with everything that was read.
        adapter.setNewData(goods);
        adapter.setOnItemClickListener((a, v, position) -> {
            adapter.position = position;
            // Whole-list refresh, so every row rebinds and can read the new position, not just the
            // tapped one.
            adapter.notifyDataSetChanged();
        });
        binding.moduleUserGoodsRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.moduleUserGoodsRv.setAdapter(adapter);
        binding.moduleUserBuy.setOnClickListener(v -> {
            // Reads the last stored index into goods, so that index must be valid for the list.
            ModuleUserGoodsEntity g = goods.get(adapter.position);
            // Membership comes from the account service, never from this answer.
            PayUtils.getInstance().pay(this, g.getGoods_name(), g.getGoods_price(),
                    paid -> showToast(paid ? "支付成功" : "支付未完成"));
        });
    }
}
