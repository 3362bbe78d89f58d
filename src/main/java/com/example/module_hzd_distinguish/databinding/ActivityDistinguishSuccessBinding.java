/*
 * Abstract binding holding twelve final view references, which the generated subclass fills from
 * the inflated layout, so callers reach each view by field instead of by lookup.
 */
package com.example.module_hzd_distinguish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_distinguish_success, the recognition result.
 */
public abstract class ActivityDistinguishSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clFk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIconMusic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTurnLeft;

  @NonNull
  public final ImageView ivTurnRight;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBuZhun;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvZhun;

  /**
   * Takes the views in the same order the subclass casts them from its bindings array, slots 1 to
   * 12; the int is passed on as the count of observed fields, which the subclass sets to 0.
   */
  protected ActivityDistinguishSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFk, ImageView ivBack, ImageView ivIconMusic, ImageView ivPlay, ImageView ivTurnLeft,
      ImageView ivTurnRight, SeekBar seekbar, TextView tvBuZhun, TextView tvIndex, TextView tvName,
      TextView tvTotal, TextView tvZhun) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFk = clFk;
    this.ivBack = ivBack;
    this.ivIconMusic = ivIconMusic;
    this.ivPlay = ivPlay;
    this.ivTurnLeft = ivTurnLeft;
    this.ivTurnRight = ivTurnRight;
    this.seekbar = seekbar;
    this.tvBuZhun = tvBuZhun;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvZhun = tvZhun;
  }
}
