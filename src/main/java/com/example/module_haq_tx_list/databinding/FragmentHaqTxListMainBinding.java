/*
 * Abstract binding for the list screen, holding four views from its layout: a banner FrameLayout,
 * two RecyclerViews and a TextView. The Impl subclass finds the views once and hands them to the
 * constructor.
 */
package com.example.module_haq_tx_list.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHaqTxListMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView haqTxListMainRv1;

    @NonNull
    public final RecyclerView haqTxListMainRv2;

    @NonNull
    public final TextView returnTb;

    /**
     * Each view is assigned once here and never reassigned, since the fields are final.
     */
    protected FragmentHaqTxListMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView haqTxListMainRv1, RecyclerView haqTxListMainRv2, TextView returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.haqTxListMainRv1 = haqTxListMainRv1;
        this.haqTxListMainRv2 = haqTxListMainRv2;
        this.returnTb = returnTb;
    }
}
