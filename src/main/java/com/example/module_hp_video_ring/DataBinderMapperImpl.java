/*
 * Maps this module's single layout to its binding. A layout id other than
 * activity_hp_audio_edit_main yields null so a merging mapper can ask the next module, while a
 * matching id whose root tag differs from the expected layout tag throws.
 */
package com.example.module_hp_video_ring;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_ring.databinding.ActivityHpAudioEditMainBindingImpl;

/**
 * 本模块布局到绑定类的映射
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG = "layout/activity_hp_audio_edit_main_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_hp_audio_edit_main) return null;
    if (TAG.equals(view.getTag())) return new ActivityHpAudioEditMainBindingImpl(component, view);
    throw new IllegalArgumentException("The tag for activity_hp_audio_edit_main is invalid. Received: " + view.getTag());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null for every layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG.equals(tag) ? R.layout.activity_hp_audio_edit_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
