/*
 * Typed view holder for a list screen with a back TextView, two RecyclerViews and a FrameLayout.
 * The views arrive from the subclass through the constructor and stay fixed in public final
 * fields.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHpTxScListBinding extends ViewDataBinding {
    /**
     * returnTb is a TextView here, while the info activity binding's field of the same name is a
     * Toolbar.
     */
    @NonNull
    public final TextView returnTb;
    @NonNull
    public final RecyclerView hpTxScListRv1;
    @NonNull
    public final RecyclerView hpTxScListRv2;
    @NonNull
    public final FrameLayout bannerContainer;

    protected ActivityHpTxScListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView returnTb,
            RecyclerView hpTxScListRv1,
            RecyclerView hpTxScListRv2,
            FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnTb = returnTb;
        this.hpTxScListRv1 = hpTxScListRv1;
        this.hpTxScListRv2 = hpTxScListRv2;
        this.bannerContainer = bannerContainer;
    }
}
