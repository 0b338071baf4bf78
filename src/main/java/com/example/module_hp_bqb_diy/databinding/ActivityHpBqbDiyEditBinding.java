/*
 * Declares typed access to the views of the activity_hp_bqb_diy_edit layout and to its bound view
 * model, plus static helpers to inflate the layout or bind an existing view to it. The concrete
 * generated subclass supplies the constructor arguments and implements setData, while this type
 * keeps the view references and the mData field.
 */
package com.example.module_hp_bqb_diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.R;

public abstract class ActivityHpBqbDiyEditBinding extends ViewDataBinding {
  /**
   * Each view field is final, is set once by the constructor and is marked non-null.
   */
  @NonNull
  public final TextView bianQianTitle;

  @NonNull
  public final RecyclerView diyEditTextRv1;

  @NonNull
  public final RecyclerView diyEditTextRv2;

  @NonNull
  public final RecyclerView diyMainRv1;

  @NonNull
  public final RecyclerView diyMainRv2;

  @NonNull
  public final TextView fontInfoHint;

  @NonNull
  public final RelativeLayout fontInfoRl;

  @NonNull
  public final EditText haqQmEditEt;

  @NonNull
  public final TextView hpBqbDiyEditAdd;

  @NonNull
  public final LinearLayout hpBqbDiyEditBox1;

  @NonNull
  public final LinearLayout hpBqbDiyEditBox2;

  @NonNull
  public final TextView hpBqbDiyEditSave;

  @NonNull
  public final LinearLayout hpBqbDiyEditSelect;

  @NonNull
  public final LinearLayout hpBqbDiyEditType1;

  @NonNull
  public final LinearLayout hpBqbDiyEditType2;

  @NonNull
  public final LinearLayout hpBqbDiyEditType3;

  @NonNull
  public final LinearLayout hpBqbDiyEditType4;

  @NonNull
  public final LinearLayout returnTb;

  /**
   * The view model bound as the layout variable "data"; subclasses write it in setData and getData
   * reads it.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * The subclass passes the root, its count of observed local fields, and the views in exactly
   * this parameter order.
   */
  protected ActivityHpBqbDiyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bianQianTitle, RecyclerView diyEditTextRv1, RecyclerView diyEditTextRv2,
      RecyclerView diyMainRv1, RecyclerView diyMainRv2, TextView fontInfoHint,
      RelativeLayout fontInfoRl, EditText haqQmEditEt, TextView hpBqbDiyEditAdd,
      LinearLayout hpBqbDiyEditBox1, LinearLayout hpBqbDiyEditBox2, TextView hpBqbDiyEditSave,
      LinearLayout hpBqbDiyEditSelect, LinearLayout hpBqbDiyEditType1,
      LinearLayout hpBqbDiyEditType2, LinearLayout hpBqbDiyEditType3,
      LinearLayout hpBqbDiyEditType4, LinearLayout returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianQianTitle = bianQianTitle;
    this.diyEditTextRv1 = diyEditTextRv1;
    this.diyEditTextRv2 = diyEditTextRv2;
    this.diyMainRv1 = diyMainRv1;
    this.diyMainRv2 = diyMainRv2;
    this.fontInfoHint = fontInfoHint;
    this.fontInfoRl = fontInfoRl;
    this.haqQmEditEt = haqQmEditEt;
    this.hpBqbDiyEditAdd = hpBqbDiyEditAdd;
    this.hpBqbDiyEditBox1 = hpBqbDiyEditBox1;
    this.hpBqbDiyEditBox2 = hpBqbDiyEditBox2;
    this.hpBqbDiyEditSave = hpBqbDiyEditSave;
    this.hpBqbDiyEditSelect = hpBqbDiyEditSelect;
    this.hpBqbDiyEditType1 = hpBqbDiyEditType1;
    this.hpBqbDiyEditType2 = hpBqbDiyEditType2;
    this.hpBqbDiyEditType3 = hpBqbDiyEditType3;
    this.hpBqbDiyEditType4 = hpBqbDiyEditType4;
    this.returnTb = returnTb;
  }

  /**
   * Implemented by the generated subclass, which also marks bindings dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default data binding component; the deprecated overload below does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_hp_bqb_diy_edit under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ActivityHpBqbDiyEditBinding>inflateInternal(inflater, R.layout.activity_hp_bqb_diy_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root has no layout parent.
    return ViewDataBinding.<ActivityHpBqbDiyEditBinding>inflateInternal(inflater, R.layout.activity_hp_bqb_diy_edit, null, false, component);
  }

  public static ActivityHpBqbDiyEditBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpBqbDiyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_hp_bqb_diy_edit.
    return (ActivityHpBqbDiyEditBinding)bind(component, view, R.layout.activity_hp_bqb_diy_edit);
  }
}
