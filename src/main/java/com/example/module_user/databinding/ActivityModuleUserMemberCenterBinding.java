/*
 * Abstract binding for the member-centre layout. It exposes the back button, plan list and buy
 * button as final fields, set once by the constructor from views the generated subclass finds by
 * id. The member-centre activity uses these fields directly.
 */
package com.example.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityModuleUserMemberCenterBinding extends ViewDataBinding {
    @NonNull
    public final TextView moduleUserBack;
    @NonNull
    public final RecyclerView moduleUserGoodsRv;
    @NonNull
    public final TextView moduleUserBuy;

    protected ActivityModuleUserMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView moduleUserBack, RecyclerView moduleUserGoodsRv, TextView moduleUserBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleUserBack = moduleUserBack;
        this.moduleUserGoodsRv = moduleUserGoodsRv;
        this.moduleUserBuy = moduleUserBuy;
    }
}
