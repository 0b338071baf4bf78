/*
 * Abstract binding that exposes a banner FrameLayout, two RecyclerViews and a TextView as final
 * fields for the screen's code.
 */
package com.example.module_haq_tx_list.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHpLoveTouXiangBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final RecyclerView biaoQingBaoRv1;

    @NonNull
    public final RecyclerView biaoQingBaoRv2;

    @NonNull
    public final TextView returnTb;

    /**
     * The views arrive as bannerContainer, biaoQingBaoRv1, biaoQingBaoRv2 and returnTb, matching
     * slots 1 to 4 in the subclass.
     */
    protected ActivityHpLoveTouXiangBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView biaoQingBaoRv1, RecyclerView biaoQingBaoRv2, TextView returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.biaoQingBaoRv1 = biaoQingBaoRv1;
        this.biaoQingBaoRv2 = biaoQingBaoRv2;
        this.returnTb = returnTb;
    }
}
