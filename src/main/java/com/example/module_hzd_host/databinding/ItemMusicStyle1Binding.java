/*
 * Abstract binding for one list row with an image and a title, plus a static inflate that
 * BindViewAdapter finds by reflection.
 */
package com.example.module_hzd_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.module_hzd_host.R;

/**
 * Binding for item_music_style1, one row of the ringtone list.
 */
public abstract class ItemMusicStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  protected ItemMusicStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * bindAdapter looks up this method by name with exactly LayoutInflater, ViewGroup and boolean,
   * so changing the signature breaks row creation at runtime; it passes false for attachToRoot.
   */
  @NonNull
  public static ItemMusicStyle1Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_music_style1, root, attachToRoot, null);
  }
}
