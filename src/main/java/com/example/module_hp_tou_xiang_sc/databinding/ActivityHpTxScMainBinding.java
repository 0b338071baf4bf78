/*
 * Base binding for a layout with no views referenced by id and no variables; it only passes its
 * constructor arguments on to ViewDataBinding.
 */
package com.example.module_hp_tou_xiang_sc.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpTxScMainBinding extends ViewDataBinding {
    protected ActivityHpTxScMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
