/*
 * Maps layout resource ids and root view tags to the generated binding classes for this module's
 * four layouts. A layout id is first turned into a small internal constant, and the root view's
 * tag is then checked before the matching binding is built. Reverse lookups turn a tag back into a
 * layout id and a property id back into its name. Layouts the module does not know are passed to
 * the library mappers returned by collectDependencies.
 */
package com.example.module_hp_tou_xiang_sc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_tou_xiang_sc.databinding.ActivityHaqTxZhiZuoInfoBindingImpl;
import com.example.module_hp_tou_xiang_sc.databinding.ActivityHpTxScListBindingImpl;
import com.example.module_hp_tou_xiang_sc.databinding.ActivityHpTxScMainBindingImpl;
import com.example.module_hp_tou_xiang_sc.databinding.FragmentHpTxScMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHAQTXZHIZUOINFO = 1;

  private static final int LAYOUT_ACTIVITYHPTXSCLIST = 2;

  private static final int LAYOUT_ACTIVITYHPTXSCMAIN = 3;

  private static final int LAYOUT_FRAGMENTHPTXSCMAIN = 4;

  /**
   * Keyed by R.layout id with values 1 to 4; a missing key reads as 0, which is why the lookups
   * below test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang_sc.R.layout.activity_haq_tx_zhi_zuo_info, LAYOUT_ACTIVITYHAQTXZHIZUOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang_sc.R.layout.activity_hp_tx_sc_list, LAYOUT_ACTIVITYHPTXSCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang_sc.R.layout.activity_hp_tx_sc_main, LAYOUT_ACTIVITYHPTXSCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_tou_xiang_sc.R.layout.fragment_hp_tx_sc_main, LAYOUT_FRAGMENTHPTXSCMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module the lookup yields 0, the block is skipped, and null tells
    // the caller to try another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated layout tags its root view, and that tag shows which layout variant was
      // inflated; a view inflated without data binding has no tag and fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHAQTXZHIZUOINFO: {
          // Only the "_0" variant exists for each layout, so any other tag for a known layout id
          // is rejected instead of being bound with the wrong class.
          if ("layout/activity_haq_tx_zhi_zuo_info_0".equals(tag)) {
            return new ActivityHaqTxZhiZuoInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haq_tx_zhi_zuo_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPTXSCLIST: {
          if ("layout/activity_hp_tx_sc_list_0".equals(tag)) {
            return new ActivityHpTxScListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_tx_sc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPTXSCMAIN: {
          if ("layout/activity_hp_tx_sc_main_0".equals(tag)) {
            return new ActivityHpTxScMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_tx_sc_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPTXSCMAIN: {
          if ("layout/fragment_hp_tx_sc_main_0".equals(tag)) {
            return new FragmentHpTxScMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_tx_sc_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root variant gets null for a null or empty array, so views[0] below is never read
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so a known id with a tagged first view
      // still ends in null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check, so "layout/activity_hp_tx_sc_list_0" yields
    // R.layout.activity_hp_tx_sc_list; null or unknown tags give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, so only 0 and 1 resolve here; 2
    // (onClick) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapter mapper and the lib_base module mapper are also consulted, so bindings for
    // their layouts resolve through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is only filled when a property name is first requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Nested holder class, so its tag table is only built on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_haq_tx_zhi_zuo_info_0", com.example.module_hp_tou_xiang_sc.R.layout.activity_haq_tx_zhi_zuo_info);
      sKeys.put("layout/activity_hp_tx_sc_list_0", com.example.module_hp_tou_xiang_sc.R.layout.activity_hp_tx_sc_list);
      sKeys.put("layout/activity_hp_tx_sc_main_0", com.example.module_hp_tou_xiang_sc.R.layout.activity_hp_tx_sc_main);
      sKeys.put("layout/fragment_hp_tx_sc_main_0", com.example.module_hp_tou_xiang_sc.R.layout.fragment_hp_tx_sc_main);
    }
  }
}
