/*
 * Turns a layout resource id plus an inflated root view into the matching binding class for this
 * module's five layouts, and maps between layout tags, layout ids and variable names. A layout id
 * is first translated to a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal "layout/<name>_0" before the binding is built. Unknown ids yield null, which
 * leaves them to other mappers such as the two returned by collectDependencies.
 */
package com.example.module_haq_tx_list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_haq_tx_list.databinding.ActivityHpBqTouXiangBindingImpl;
import com.example.module_haq_tx_list.databinding.ActivityHpLoveTouXiangBindingImpl;
import com.example.module_haq_tx_list.databinding.ActivityHpQzTouXiangBindingImpl;
import com.example.module_haq_tx_list.databinding.ActivityHpXsTouXiangBindingImpl;
import com.example.module_haq_tx_list.databinding.FragmentHaqTxListMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYHPBQTOUXIANG = 1;

  private static final int LAYOUT_ACTIVITYHPLOVETOUXIANG = 2;

  private static final int LAYOUT_ACTIVITYHPQZTOUXIANG = 3;

  private static final int LAYOUT_ACTIVITYHPXSTOUXIANG = 4;

  private static final int LAYOUT_FRAGMENTHAQTXLISTMAIN = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_bq_tou_xiang, LAYOUT_ACTIVITYHPBQTOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_love_tou_xiang, LAYOUT_ACTIVITYHPLOVETOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_qz_tou_xiang, LAYOUT_ACTIVITYHPQZTOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_xs_tou_xiang, LAYOUT_ACTIVITYHPXSTOUXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haq_tx_list_main, LAYOUT_FRAGMENTHAQTXLISTMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_haq_tx_list_main gives 5 and reaches the last case, while any
    // other layout gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Every case below tests the tag, so a missing tag fails before any case runs.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPBQTOUXIANG: {
          if("layout/activity_hp_bq_tou_xiang_0".equals(tag)) {
            return new ActivityHpBqTouXiangBindingImpl(component, view);
          }
          // A tag naming another layout or configuration is rejected instead of being bound to the
          // wrong class.
          throw new IllegalArgumentException("The tag for activity_hp_bq_tou_xiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPLOVETOUXIANG: {
          if("layout/activity_hp_love_tou_xiang_0".equals(tag)) {
            return new ActivityHpLoveTouXiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_love_tou_xiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPQZTOUXIANG: {
          if("layout/activity_hp_qz_tou_xiang_0".equals(tag)) {
            return new ActivityHpQzTouXiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_qz_tou_xiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPXSTOUXIANG: {
          if("layout/activity_hp_xs_tou_xiang_0".equals(tag)) {
            return new ActivityHpXsTouXiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_xs_tou_xiang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHAQTXLISTMAIN: {
          if("layout/fragment_haq_tx_list_main_0".equals(tag)) {
            return new FragmentHaqTxListMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haq_tx_list_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Handles layouts whose root is several views. None of this module's five layouts has such a
    // case, so after the tag check this method always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: "layout/activity_hp_qz_tou_xiang_0" gives
    // R.layout.activity_hp_qz_tou_xiang, while an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Both mappers are consulted for layouts and variables declared outside this module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Indexed by the ids in BR, so the two must list the same variables with the same numbers.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the same tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_hp_bq_tou_xiang_0", R.layout.activity_hp_bq_tou_xiang);
      sKeys.put("layout/activity_hp_love_tou_xiang_0", R.layout.activity_hp_love_tou_xiang);
      sKeys.put("layout/activity_hp_qz_tou_xiang_0", R.layout.activity_hp_qz_tou_xiang);
      sKeys.put("layout/activity_hp_xs_tou_xiang_0", R.layout.activity_hp_xs_tou_xiang);
      sKeys.put("layout/fragment_haq_tx_list_main_0", R.layout.fragment_haq_tx_list_main);
    }
  }
}
