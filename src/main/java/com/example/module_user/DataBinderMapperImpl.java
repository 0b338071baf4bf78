/*
 * Connects this module's one layout to its generated binding class for the data binding runtime. A
 * view whose layout id and root tag both match gets a new
 * ActivityModuleUserMemberCenterBindingImpl. Every other request gets null or 0.
 * collectDependencies names the mappers of the libraries this module builds on, and those mappers
 * answer for their own layouts.
 */
package com.example.module_user;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_user.databinding.ActivityModuleUserMemberCenterBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for module_user; it owns activity_module_user_member_center.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Both checks must pass. The tag on the root confirms the view was inflated from this layout,
    // and a mismatch falls through to null.
    if (layoutId == R.layout.activity_module_user_member_center
        && "layout/activity_module_user_member_center_0".equals(view.getTag())) {
      return new ActivityModuleUserMemberCenterBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup of the same tag: any other tag gives 0.
    return "layout/activity_module_user_member_center_0".equals(tag) ? R.layout.activity_module_user_member_center : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gets SparseArray's default, null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class, so its table is built on the first convertBrIdToString call, not when the
   * mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
