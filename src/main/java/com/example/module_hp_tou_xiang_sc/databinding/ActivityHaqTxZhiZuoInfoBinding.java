/*
 * Typed view holder for an activity layout with a Toolbar, an image, two EditTexts, two Spinners,
 * a RecyclerView, two action TextViews and a FrameLayout. The subclass finds each view and passes
 * it to the constructor, which stores it in a public final field.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHaqTxZhiZuoInfoBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar returnTb;
    @NonNull
    public final ImageView hpTxZhiZuoIv;
    @NonNull
    public final TextView hpTxZhiZuoDz;
    /**
     * id_2 is an EditText, while id2 below is a Spinner; the two names differ only by the
     * underscore.
     */
    @NonNull
    public final EditText id_2;
    @NonNull
    public final EditText id3;
    @NonNull
    public final Spinner id2;
    @NonNull
    public final Spinner id4;
    @NonNull
    public final RecyclerView id6;
    @NonNull
    public final TextView haqTxZhiZuoSc;
    @NonNull
    public final TextView haqTxZhiZuoBc;
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * Parameters come in the same order as the fields; the subclass must cast its slots in this
     * order, or construction fails with a ClassCastException, or a view of the same type lands in
     * the wrong field.
     */
    protected ActivityHaqTxZhiZuoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar returnTb,
            ImageView hpTxZhiZuoIv,
            TextView hpTxZhiZuoDz,
            EditText id_2,
            EditText id3,
            Spinner id2,
            Spinner id4,
            RecyclerView id6,
            TextView haqTxZhiZuoSc,
            TextView haqTxZhiZuoBc,
            FrameLayout bannerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.returnTb = returnTb;
        this.hpTxZhiZuoIv = hpTxZhiZuoIv;
        this.hpTxZhiZuoDz = hpTxZhiZuoDz;
        this.id_2 = id_2;
        this.id3 = id3;
        this.id2 = id2;
        this.id4 = id4;
        this.id6 = id6;
        this.haqTxZhiZuoSc = haqTxZhiZuoSc;
        this.haqTxZhiZuoBc = haqTxZhiZuoBc;
        this.bannerContainer = bannerContainer;
    }
}
