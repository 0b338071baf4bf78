/*
 * Holds typed references to one fragment layout's views: three TextViews and a RecyclerView. The
 * concrete subclass looks the views up and passes them to the constructor, which stores each in a
 * public final field that never changes afterwards.
 */
package com.example.module_hp_tou_xiang_main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHpTouXiangMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView hpTouXiangMainBt1;
    @NonNull
    public final TextView hpTouXiangMainBt2;
    @NonNull
    public final TextView hpTouXiangMainBt3;
    @NonNull
    public final RecyclerView hpTouXiangMainRv;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the subclass passes
     * 0, so no field observers are set up.
     */
    protected FragmentHpTouXiangMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView hpTouXiangMainBt1,
            TextView hpTouXiangMainBt2,
            TextView hpTouXiangMainBt3,
            RecyclerView hpTouXiangMainRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpTouXiangMainBt1 = hpTouXiangMainBt1;
        this.hpTouXiangMainBt2 = hpTouXiangMainBt2;
        this.hpTouXiangMainBt3 = hpTouXiangMainBt3;
        this.hpTouXiangMainRv = hpTouXiangMainRv;
    }
}
