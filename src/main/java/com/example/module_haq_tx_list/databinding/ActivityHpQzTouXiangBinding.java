/*
 * Abstract binding for a layout with no exposed views or variables; it only passes construction
 * through to ViewDataBinding.
 */
package com.example.module_haq_tx_list.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpQzTouXiangBinding extends ViewDataBinding {
    protected ActivityHpQzTouXiangBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
