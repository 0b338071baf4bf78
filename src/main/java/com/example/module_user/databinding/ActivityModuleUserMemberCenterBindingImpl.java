/*
 * Concrete binding that the mapper creates for the member-centre layout. The public constructor
 * has mapBindings collect the root and the three id-tagged views into a four-slot array. The
 * private constructor then hands slots 1 to 3 to the parent's fields. The binding keeps no local
 * fields (count 0), and setVariable stores nothing, so the rebinding hooks have nothing to do.
 */
package com.example.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_user.R;

public class ActivityModuleUserMemberCenterBindingImpl extends ActivityModuleUserMemberCenterBinding {
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.module_user_back, 1);
        sViewsWithIds.put(R.id.module_user_goods_rv, 2);
        sViewsWithIds.put(R.id.module_user_buy, 3);
    }

    public ActivityModuleUserMemberCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityModuleUserMemberCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1],
                (RecyclerView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which executeBindings leaves empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
