/*
 * Typed view holder for a fragment layout with a FrameLayout, a LinearLayout and two
 * RecyclerViews, plus one bindable BaseViewModel variable named data. The subclass supplies the
 * views and implements setData.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;

public abstract class FragmentHpTxScMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final LinearLayout haqTxZhiZuoMainLl;
    @NonNull
    public final RecyclerView hpTxScMianRv1;
    @NonNull
    public final RecyclerView hpTxScMianRv2;

    @Bindable
    protected BaseViewModel mData;

    /**
     * Views come in this parameter order, which differs from the order of the subclass's slots.
     */
    protected FragmentHpTxScMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, LinearLayout haqTxZhiZuoMainLl, RecyclerView hpTxScMianRv1,
            RecyclerView hpTxScMianRv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.haqTxZhiZuoMainLl = haqTxZhiZuoMainLl;
        this.hpTxScMianRv1 = hpTxScMianRv1;
        this.hpTxScMianRv2 = hpTxScMianRv2;
    }

    public abstract void setData(@Nullable BaseViewModel data);
}
