/*
 * Abstract typed binding for the ring fragment layout: it exposes eight final view references,
 * among them a scroll view, a banner container and two RecyclerViews. The generated subclass
 * resolves these from the inflated tree and hands them to this constructor, so code using the
 * fragment reaches them without findViewById.
 */
package com.example.module_hp_audio_ring.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_hp_audio_ring_main; its variable data is the fragment's view model.
 */
public abstract class FragmentHpAudioRingMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioRingFloat;

  @NonNull
  public final NestedScrollView audioRingNs;

  @NonNull
  public final View audioRingPerch;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView floatChunkImg;

  @NonNull
  public final TextView floatChunkTitle;

  @NonNull
  public final RecyclerView videoRingListRv1;

  @NonNull
  public final RecyclerView videoRingListRv2;

  /**
   * Each argument is stored unchanged, and the caller passes them in the order declared here, so
   * reordering parameters would silently swap same-typed views such as the two RecyclerViews.
   */
  protected FragmentHpAudioRingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioRingFloat, NestedScrollView audioRingNs, View audioRingPerch,
      FrameLayout bannerContainer, ImageView floatChunkImg, TextView floatChunkTitle,
      RecyclerView videoRingListRv1, RecyclerView videoRingListRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRingFloat = audioRingFloat;
    this.audioRingNs = audioRingNs;
    this.audioRingPerch = audioRingPerch;
    this.bannerContainer = bannerContainer;
    this.floatChunkImg = floatChunkImg;
    this.floatChunkTitle = floatChunkTitle;
    this.videoRingListRv1 = videoRingListRv1;
    this.videoRingListRv2 = videoRingListRv2;
  }
}
