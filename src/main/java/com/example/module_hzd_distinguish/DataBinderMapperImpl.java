/*
 * Resolves this module's two binding layouts. NAMES and IDS are parallel arrays, so index i names
 * the layout whose resource id is IDS[i]; both lookups scan them in order, and getDataBinder picks
 * the binding class by that index.
 */
package com.example.module_hzd_distinguish;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_distinguish.databinding.ActivityDistinguishSuccessBindingImpl;
import com.example.module_hzd_distinguish.databinding.FragmentListenMusicHomeBindingImpl;

/**
 * Maps this module's layout ids to binding classes; layouts not listed here return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"activity_distinguish_success", "fragment_listen_music_home"};

  private static final int[] IDS = {R.layout.activity_distinguish_success, R.layout.fragment_listen_music_home};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_listen_music_home, i is 1, the root tag must be
    // layout/fragment_listen_music_home_0, and the ternary builds the home binding; an id not in
    // IDS falls through to null.
    for (int i = 0; i < IDS.length; i++) {
      if (IDS[i] != layoutId) continue;
      // Only the "_0" tag of the layout is accepted.
      if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
      }
      return i == 0 ? new ActivityDistinguishSuccessBindingImpl(component, view)
          : new FragmentListenMusicHomeBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root layouts are not mapped, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < IDS.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return IDS[i];
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
