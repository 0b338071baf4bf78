/*
 * Resolves the home module's single data-binding layout, activity_home_tab, to its binding class,
 * and names the module's BR ids. getDataBinder checks both the layout id and the root's tag before
 * building ActivityHomeTabBindingImpl. collectDependencies adds the mappers of lib_base and the
 * base adapters library so their layouts resolve too.
 */
package com.example.module_home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_home.databinding.ActivityHomeTabBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_home_tab) {
      if ("layout/activity_home_tab_0".equals(view.getTag())) {
        return new ActivityHomeTabBindingImpl(component, view);
      }
      // A matching layout id with any other tag, including null, throws instead of returning null.
      throw new IllegalArgumentException("The tag for activity_home_tab is invalid. Received: " + view.getTag());
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, since this mapper builds no multi-root bindings.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Any other tag, including null, gives 0, because equals is called on the constant.
    return "layout/activity_home_tab_0".equals(tag) ? R.layout.activity_home_tab : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only 0 and 1 are named; any other id, BR.onClick (2) among them, yields null.
    return localId == BR._all ? "_all" : localId == BR.data ? "data" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }
}
