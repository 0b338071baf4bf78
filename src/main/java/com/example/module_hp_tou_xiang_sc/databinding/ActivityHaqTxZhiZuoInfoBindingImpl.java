/*
 * Builds the binding for the info activity layout. The static table maps eleven view ids to slots,
 * the constructor collects those views and stores them, and the rebind cycle only clears a dirty
 * flag because the layout binds no data. The only state is mDirtyFlags, which invalidateAll sets
 * and executeBindings clears under the object's lock.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_tou_xiang_sc.R;

public class ActivityHaqTxZhiZuoInfoBindingImpl extends ActivityHaqTxZhiZuoInfoBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which array entry each view lands in and must match the indexes the
        // private constructor casts; for example, id3 goes to slot 5 and is read back as
        // bindings[5], an EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.hp_tx_zhi_zuo_iv, 2);
        sViewsWithIds.put(R.id.hp_tx_zhi_zuo_dz, 3);
        sViewsWithIds.put(R.id.id_2, 4);
        sViewsWithIds.put(R.id.id3, 5);
        sViewsWithIds.put(R.id.id2, 6);
        sViewsWithIds.put(R.id.id4, 7);
        sViewsWithIds.put(R.id.id6, 8);
        sViewsWithIds.put(R.id.haq_tx_zhi_zuo_sc, 9);
        sViewsWithIds.put(R.id.haq_tx_zhi_zuo_bc, 10);
        sViewsWithIds.put(R.id.banner_container, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHaqTxZhiZuoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityHaqTxZhiZuoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matters because Java does not promise that a write to a plain long field is
        // atomic, so an unlocked read could see half of an update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
