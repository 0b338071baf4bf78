/*
 * Abstract binding for a layout with no named views; it only forwards construction to
 * ViewDataBinding.
 */
package com.example.module_haq_ge_xing.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxShuFaMainBinding extends ViewDataBinding {
    protected ActivityWxShuFaMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
