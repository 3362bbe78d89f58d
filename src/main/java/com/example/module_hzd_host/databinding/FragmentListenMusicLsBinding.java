/*
 * Abstract binding with five final view references, including the RecyclerView and a banner
 * container, filled once by the generated subclass from slots 4 to 8.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_listen_music_ls; its variable data is the fragment's view model.
 */
public abstract class FragmentListenMusicLsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioRingFloat;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView floatChunkImg;

  @NonNull
  public final TextView floatChunkTitle;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The five views arrive in the order the subclass casts slots 4 to 8; the click sources in slots
   * 1 to 3 are not kept as fields.
   */
  protected FragmentListenMusicLsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioRingFloat, FrameLayout bannerContainer, ImageView floatChunkImg,
      TextView floatChunkTitle, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRingFloat = audioRingFloat;
    this.bannerContainer = bannerContainer;
    this.floatChunkImg = floatChunkImg;
    this.floatChunkTitle = floatChunkTitle;
    this.rvList = rvList;
  }
}
