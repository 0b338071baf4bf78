/*
 * Maps the avatar home tab's layout to FragmentHpTouXiangMainBindingImpl and maps its tag back to
 * the layout id. A layout id passes through INTERNAL_LAYOUT_ID_LOOKUP to a local id, and then the
 * root's tag must equal the expected string. The dependency list adds the base adapters and
 * lib_base mappers.
 */
package com.example.module_hp_tou_xiang_main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_tou_xiang_main.databinding.FragmentHpTouXiangMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTHPTOUXIANGMAIN = 1;

  /**
   * An unknown layout id reads as 0, which fails the > 0 test, so local ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_tou_xiang_main, LAYOUT_FRAGMENTHPTOUXIANGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag fails here; a wrong non-null tag throws
        // IllegalArgumentException below.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHPTOUXIANGMAIN: {
          if ("layout/fragment_hp_tou_xiang_main_0".equals(tag)) {
            return new FragmentHpTouXiangMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_tou_xiang_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, since no multi-root binding is built.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR id is named, so every id gives null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_hp_tou_xiang_main_0", R.layout.fragment_hp_tou_xiang_main);
    }
  }
}
