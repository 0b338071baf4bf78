/*
 * Holds typed references to four views of the fargment_haq_wen_an_main layout (a banner
 * FrameLayout, a RecyclerView and two ImageViews) so callers reach them without findViewById. The
 * inflate overloads create the layout, and the bind overloads wrap a view already inflated from
 * it. Every path ends in ViewDataBinding, which picks the concrete binding for the layout id and
 * fills these final fields through the protected constructor.
 */
package com.example.module_haq_ge_xing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_haq_ge_xing.R;

public abstract class FargmentHaqWenAnMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView haqGeXingRv2;

  @NonNull
  public final ImageView haqWenAnBt1;

  @NonNull
  public final ImageView haqWenAnBt2;

  protected FargmentHaqWenAnMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView haqGeXingRv2, ImageView haqWenAnBt1,
      ImageView haqWenAnBt2) {
    // The count of observable local fields this binding watches goes to the base class, which
    // sizes its listener tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.haqGeXingRv2 = haqGeXingRv2;
    this.haqWenAnBt1 = haqWenAnBt1;
    this.haqWenAnBt2 = haqWenAnBt2;
  }

  @NonNull
  public static FargmentHaqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FargmentHaqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FargmentHaqWenAnMainBinding>inflateInternal(inflater, R.layout.fargment_haq_wen_an_main, root, attachToRoot, component);
  }

  @NonNull
  public static FargmentHaqWenAnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FargmentHaqWenAnMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<FargmentHaqWenAnMainBinding>inflateInternal(inflater, R.layout.fargment_haq_wen_an_main, null, false, component);
  }

  public static FargmentHaqWenAnMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FargmentHaqWenAnMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout and still carry its layout tag; the result is cast
    // to this type.
    return (FargmentHaqWenAnMainBinding)bind(component, view, R.layout.fargment_haq_wen_an_main);
  }
}
