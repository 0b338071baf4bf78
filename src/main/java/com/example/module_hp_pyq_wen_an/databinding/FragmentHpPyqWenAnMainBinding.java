/*
 * Typed view holder for the layout fragment_hp_pyq_wen_an_main, exposing its title TextView,
 * RecyclerView and Toolbar as final fields. Inflation and binding go through
 * ViewDataBinding.inflateInternal or bind with that layout id. The two-argument and three-argument
 * forms fill in DataBindingUtil's default component. The generated Impl subclass finds the views
 * in the hierarchy and passes them to the protected constructor.
 */
package com.example.module_hp_pyq_wen_an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_pyq_wen_an.R;

@SuppressWarnings("unchecked")
public abstract class FragmentHpPyqWenAnMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView customsTbTitle;
    @NonNull
    public final RecyclerView hpPyqWenAnRv;
    @NonNull
    public final Toolbar returnTb;
    /**
     * Keeps the views found by the Impl. _localFieldCount tells the base class how many observable
     * fields to watch, and the Impl passes 0.
     */
    protected FragmentHpPyqWenAnMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView customsTbTitle, RecyclerView hpPyqWenAnRv, Toolbar returnTb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customsTbTitle = customsTbTitle;
        this.hpPyqWenAnRv = hpPyqWenAnRv;
        this.returnTb = returnTb;
    }

    /**
     * Following LayoutInflater rules, attachToRoot decides whether the new view is added to root
     * or root only lends its layout parameters.
     */
    @NonNull
    public static FragmentHpPyqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHpPyqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class inflateInternal creates, so the cast is to the
        // Impl created for this layout.
        return ViewDataBinding.<FragmentHpPyqWenAnMainBinding>inflateInternal(inflater, R.layout.fragment_hp_pyq_wen_an_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHpPyqWenAnMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and no attaching, the result is a detached view tree.
     */
    @Deprecated
    @NonNull
    public static FragmentHpPyqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHpPyqWenAnMainBinding>inflateInternal(inflater, R.layout.fragment_hp_pyq_wen_an_main, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentHpPyqWenAnMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHpPyqWenAnMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding from the layout id, and the cast turns it into this
        // type.
        return (FragmentHpPyqWenAnMainBinding)bind(component, view, R.layout.fragment_hp_pyq_wen_an_main);
    }
}
