/*
 * Binds the fragment layout and wires three privately held TextViews in slots 1 to 3 to the data
 * variable, so that a click passes 1, 2 or 3 to the current BaseViewModel's setCurrentType.
 * mDirtyFlags uses two bits: 0x2 for a full rebind and 0x1 for changed data. setData and
 * invalidateAll set these bits and request a rebind, and executeBindings takes and clears them.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_tou_xiang_sc.BR;
import com.example.module_hp_tou_xiang_sc.R;

public class FragmentHpTxScMainBindingImpl extends FragmentHpTxScMainBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound buttons (tags binding_1..3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.haq_tx_zhi_zuo_main_ll, 4);
        sViewsWithIds.put(R.id.hp_tx_sc_mian_rv1, 5);
        sViewsWithIds.put(R.id.hp_tx_sc_mian_rv2, 6);
        sViewsWithIds.put(R.id.banner_container, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentHpTxScMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the tagged buttons at 1 to 3, and the id views at 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentHpTxScMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[7], the
        // banner container, goes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 = invalidate all (attaches the listeners), 0x1 = data changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The cast throws ClassCastException for a value that is not a BaseViewModel; null
            // passes through and clears the variable.
            setData((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // ORs in 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept; for
            // example, a setData right after construction leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, then updates the views outside it, so a
            // setData during the update sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. A later setData alone (0x1) leaves them as they
        // are, which is enough because onTypeClick reads mData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(v -> onTypeClick(1));
            this.mboundView2.setOnClickListener(v -> onTypeClick(2));
            this.mboundView3.setOnClickListener(v -> onTypeClick(3));
        }
    }

    private void onTypeClick(int type) {
        BaseViewModel data = mData;
        // Clicks made before setData, or after setData(null), do nothing.
        if (data != null) {
            data.setCurrentType(type);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
