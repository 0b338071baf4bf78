/*
 * Resolves this module's two data-binding layouts to their generated binding classes. The layout
 * id is mapped to a local constant, the root view's tag is checked against the expected tag for
 * that layout, and the matching binding is built; unknown layouts give null. getLayoutId does the
 * reverse lookup from tag to layout id, convertBrIdToString names binding variable ids, and
 * collectDependencies lists two mappers from other libraries.
 */
package com.example.module_hp_pyq_wen_an;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_pyq_wen_an.databinding.ActivityHpPyqWenAnMainBindingImpl;
import com.example.module_hp_pyq_wen_an.databinding.FragmentHpPyqWenAnMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPPYQWENANMAIN = 1;

  private static final int LAYOUT_FRAGMENTHPPYQWENANMAIN = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and the
   * lookups below test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_pyq_wen_an_main, LAYOUT_ACTIVITYHPPYQWENANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_pyq_wen_an_main, LAYOUT_FRAGMENTHPPYQWENANMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPPYQWENANMAIN: {
          // Only the exact tag for variant 0 is accepted; a view for the right layout that carries
          // any other tag throws instead of returning null.
          if ("layout/activity_hp_pyq_wen_an_main_0".equals(tag)) {
            return new ActivityHpPyqWenAnMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_pyq_wen_an_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPPYQWENANMAIN: {
          if ("layout/fragment_hp_pyq_wen_an_main_0".equals(tag)) {
            return new FragmentHpPyqWenAnMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_pyq_wen_an_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for a known layout the method still returns null once the
      // first view's tag is found to be non-null.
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
    // An unknown tag and a null tag both give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, so BR.data (1) and BR.onClick (2) give null here.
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
    /**
     * Kept in a nested class so that the table is filled only when sKeys is first used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_hp_pyq_wen_an_main_0", R.layout.activity_hp_pyq_wen_an_main);
      sKeys.put("layout/fragment_hp_pyq_wen_an_main_0", R.layout.fragment_hp_pyq_wen_an_main);
    }
  }
}
