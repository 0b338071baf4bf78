/*
 * Binds the home tab by mapping the root and two id'd children into a three-slot array, of which
 * only the navigation view is kept. setVariable routes the data id to setData. Nothing sets a
 * dirty bit for the model or reads it in executeBindings, so the views never change with it.
 */
package com.example.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.module_home.BR;
import com.example.module_home.R;
import com.example.module_home.viewModel.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityHomeTabBindingImpl extends ActivityHomeTabBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id fragment goes to slot 1 and is kept in no field; bottomNavigationView
        // goes to slot 2.
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.bottomNavigationView, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the public bottomNavigationView; the root in slot 0 then has its layout
        // tag cleared.
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is non-zero, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.data == variableId) {
            // The cast is unchecked: a value that is not a HomeViewModel throws
            // ClassCastException, while null passes through.
            setData((HomeViewModel) variable);
            return true;
        }
        // False tells the caller this binding has no variable with that id.
        return false;
    }

    @Override
    public void setData(@Nullable HomeViewModel data) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mData = data;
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
}
