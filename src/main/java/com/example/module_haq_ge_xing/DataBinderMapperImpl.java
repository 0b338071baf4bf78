/*
 * Maps this module's layout resource ids to generated data-binding classes. getDataBinder turns a
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag before building the binding. getLayoutId does the reverse, from a tag string to a
 * resource id. collectDependencies returns the mappers of the libraries this module depends on, so
 * their layouts can be resolved as well.
 */
package com.example.module_haq_ge_xing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_haq_ge_xing.databinding.ActivityWxShuFaMainBindingImpl;
import com.example.module_haq_ge_xing.databinding.FargmentHaqGeXingMainBindingImpl;
import com.example.module_haq_ge_xing.databinding.FargmentHaqWenAnMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYWXSHUFAMAIN = 1;

  private static final int LAYOUT_FARGMENTHAQGEXINGMAIN = 2;

  private static final int LAYOUT_FARGMENTHAQWENANMAIN = 3;

  /**
   * Capacity 3 matches the three layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_haq_ge_xing.R.layout.activity_wx_shu_fa_main, LAYOUT_ACTIVITYWXSHUFAMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_haq_ge_xing.R.layout.fargment_haq_ge_xing_main, LAYOUT_FARGMENTHAQGEXINGMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_haq_ge_xing.R.layout.fargment_haq_wen_an_main, LAYOUT_FARGMENTHAQWENANMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above gives 0, skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged root view is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWXSHUFAMAIN: {
          // The tag must name both the layout and its "_0" variant. Any other tag for this layout
          // id throws instead of building a binding of the wrong class.
          if ("layout/activity_wx_shu_fa_main_0".equals(tag)) {
            return new ActivityWxShuFaMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_shu_fa_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FARGMENTHAQGEXINGMAIN: {
          if ("layout/fargment_haq_ge_xing_main_0".equals(tag)) {
            return new FargmentHaqGeXingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fargment_haq_ge_xing_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FARGMENTHAQWENANMAIN: {
          if ("layout/fargment_haq_wen_an_main_0".equals(tag)) {
            return new FargmentHaqWenAnMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fargment_haq_wen_an_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null before views[0] is read, so an empty array never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a registered layout with a tagged first view still returns null
      // here; only a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null is answered early with 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry; for example, "layout/other_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // BR id 0 is the "_all" entry.
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // Keys are the same tag strings that getDataBinder compares against, so the two lookups stay
      // consistent.
      sKeys.put("layout/activity_wx_shu_fa_main_0", com.example.module_haq_ge_xing.R.layout.activity_wx_shu_fa_main);
      sKeys.put("layout/fargment_haq_ge_xing_main_0", com.example.module_haq_ge_xing.R.layout.fargment_haq_ge_xing_main);
      sKeys.put("layout/fargment_haq_wen_an_main_0", com.example.module_haq_ge_xing.R.layout.fargment_haq_wen_an_main);
    }
  }
}
