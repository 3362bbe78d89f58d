/*
 * Maps this module's layout resource ids to their generated binding classes for data binding.
 * getDataBinder turns a layout id into a local code from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP,
 * then checks the root view's tag against the expected "layout/<name>_0" string before building
 * the matching binding. getLayoutId maps in the other direction, from tag to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns BR ids back into names, and collectDependencies
 * returns the mappers of the libraries this module depends on.
 */
package com.example.module_hp_audio_ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_audio_ring.databinding.ActivityHpAudioExtractBindingImpl;
import com.example.module_hp_audio_ring.databinding.ActivityHpAudioRecordBindingImpl;
import com.example.module_hp_audio_ring.databinding.ActivityHpAudioRingMainBindingImpl;
import com.example.module_hp_audio_ring.databinding.FragmentHpAudioRingMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPAUDIOEXTRACT = 1;

  private static final int LAYOUT_ACTIVITYHPAUDIORECORD = 2;

  private static final int LAYOUT_ACTIVITYHPAUDIORINGMAIN = 3;

  private static final int LAYOUT_FRAGMENTHPAUDIORINGMAIN = 4;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_audio_extract, LAYOUT_ACTIVITYHPAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_audio_record, LAYOUT_ACTIVITYHPAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_audio_ring_main, LAYOUT_ACTIVITYHPAUDIORINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_audio_ring_main, LAYOUT_FRAGMENTHPAUDIORINGMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_hp_audio_record gives 2, and a layout from another module
    // gives 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is an error rather than a null result, so it fails
      // loudly here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPAUDIOEXTRACT: {
          // The tag must match exactly; a known layout id paired with any other tag string throws
          // instead of falling through to null.
          if ("layout/activity_hp_audio_extract_0".equals(tag)) {
            return new ActivityHpAudioExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_audio_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAUDIORECORD: {
          if ("layout/activity_hp_audio_record_0".equals(tag)) {
            return new ActivityHpAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_audio_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAUDIORINGMAIN: {
          if ("layout/activity_hp_audio_ring_main_0".equals(tag)) {
            return new ActivityHpAudioRingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_audio_ring_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAUDIORINGMAIN: {
          if ("layout/fragment_hp_audio_ring_main_0".equals(tag)) {
            return new FragmentHpAudioRingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_audio_ring_main is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so every layout id ends at the null return, though a known id with an
      // untagged first view still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same "not found" value that getDataBinder
    // relies on.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.torvato.lib_ali_login.DataBinderMapperImpl());
    result.add(new com.torvato.lib_base.DataBinderMapperImpl());
    result.add(new com.torvato.module_splash.DataBinderMapperImpl());
    result.add(new com.wkq.base.DataBinderMapperImpl());
    result.add(new com.wu.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled only the first time convertBrIdToString touches
   * it; the keys mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  /**
   * Each tag key is the same string that getDataBinder checks for that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_hp_audio_extract_0", R.layout.activity_hp_audio_extract);
      sKeys.put("layout/activity_hp_audio_record_0", R.layout.activity_hp_audio_record);
      sKeys.put("layout/activity_hp_audio_ring_main_0", R.layout.activity_hp_audio_ring_main);
      sKeys.put("layout/fragment_hp_audio_ring_main_0", R.layout.fragment_hp_audio_ring_main);
    }
  }
}
