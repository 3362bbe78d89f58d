/*
 * Resolves this module's three binding layouts through the parallel NAMES and IDS arrays. The
 * switch on the matched index picks the class, so reordering either array changes which binding a
 * layout gets.
 */
package com.example.module_hzd_host;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.databinding.ActivityLsMoreBindingImpl;
import com.example.module_hzd_host.databinding.FragmentListenMusicLsBindingImpl;
import com.example.module_hzd_host.databinding.ItemMusicStyle1BindingImpl;

/**
 * Maps this module's layout ids to binding classes; layouts not listed here return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"fragment_listen_music_ls", "item_music_style1", "activity_ls_more"};

  private static final int[] IDS = {R.layout.fragment_listen_music_ls, R.layout.item_music_style1, R.layout.activity_ls_more};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: item_music_style1 matches at i 1, its tag must end in _0, and case 1 builds the row
    // binding; index 2 reaches the default branch.
    for (int i = 0; i < IDS.length; i++) {
      if (IDS[i] != layoutId) continue;
      // Only the "_0" tag of the layout is accepted.
      if (!("layout/" + NAMES[i] + "_0").equals(view.getTag())) {
        throw new IllegalArgumentException("The tag for " + NAMES[i] + " is invalid. Received: " + view.getTag());
      }
      switch (i) {
        case 0: return new FragmentListenMusicLsBindingImpl(component, view);
        case 1: return new ItemMusicStyle1BindingImpl(component, view);
        default: return new ActivityLsMoreBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 when no name matches the tag.
    for (int i = 0; i < IDS.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) return IDS[i];
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns the two BR ids back into names, 1 to data and 0 to _all; any other id gives null.
    return localId == BR.data ? "data" : localId == BR._all ? "_all" : null;
  }
}
