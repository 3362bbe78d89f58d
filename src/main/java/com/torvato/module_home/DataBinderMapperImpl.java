/*
 * Lets the data-binding runtime turn a view inflated from fragment_mymine into a
 * FragmentMymineBinding. Any other layout id yields null. getLayoutId gives the reverse lookup
 * from the root tag back to the layout id.
 */
package com.torvato.module_home;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvato.module_home.databinding.FragmentMymineBindingImpl;

/**
 * Maps this module's one layout, fragment_mymine, to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/fragment_mymine_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.fragment_mymine) return null;
    // The root must still carry the layout tag. A view whose tag is missing or different is
    // rejected with an exception rather than bound wrongly.
    if (!TAG.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for fragment_mymine is invalid. Received: " + view.getTag());
    }
    return new FragmentMymineBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are never bound here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0, which means no layout.
    return TAG.equals(tag) ? R.layout.fragment_mymine : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
