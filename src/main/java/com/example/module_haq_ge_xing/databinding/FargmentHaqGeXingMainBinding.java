/*
 * Abstract binding that exposes the layout's RecyclerView, TabLayout and TextView as final fields,
 * which screen code uses directly instead of looking views up.
 */
package com.example.module_haq_ge_xing.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class FargmentHaqGeXingMainBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView haqGeXingRv2;

    @NonNull
    public final TabLayout haqGeXingTab;

    @NonNull
    public final TextView returnTb;

    /**
     * The subclass passes the views in the order of its id table, slots 1 to 3.
     */
    protected FargmentHaqGeXingMainBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView haqGeXingRv2, TabLayout haqGeXingTab, TextView returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.haqGeXingRv2 = haqGeXingRv2;
        this.haqGeXingTab = haqGeXingTab;
        this.returnTb = returnTb;
    }
}
