/*
 * Abstract binding with four final references, the banner container, start image, ripple view and
 * background text, each set once by the generated subclass.
 */
package com.example.module_hzd_distinguish.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.skyfishjy.library.RippleBackground;

/**
 * Binding for fragment_listen_music_home, the hold-to-recognise screen.
 */
public abstract class FragmentListenMusicHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RippleBackground layoutRippleAnimation;

  @NonNull
  public final TextView viewBg;

  /**
   * Parameter order matches the subclass casts of slots 1 to 4; each field is assigned here and
   * never replaced.
   */
  protected FragmentListenMusicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView ivStart, RippleBackground layoutRippleAnimation,
      TextView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.ivStart = ivStart;
    this.layoutRippleAnimation = layoutRippleAnimation;
    this.viewBg = viewBg;
  }
}
