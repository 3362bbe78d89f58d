/*
 * Exposes the views of fragment_mymine as final, non-null fields, so callers reach them without
 * findViewById. The constructor only stores views its subclass has already found. The base
 * ViewDataBinding handles the root and the binding component.
 */
package com.torvato.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_mymine.
 */
public abstract class FragmentMymineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  /**
   * Declared as LinearLayout, so the view with this id in the layout must be one, or the cast in
   * FragmentMymineBindingImpl fails.
   */
  @NonNull
  public final LinearLayout clLogin;

  @NonNull
  public final TextView clone;

  @NonNull
  public final TextView cltwo;

  @NonNull
  public final TextView clthree;

  @NonNull
  public final TextView clfour;

  @NonNull
  public final TextView clfive;

  @NonNull
  public final TextView stVipContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in this fixed order; FragmentMymineBindingImpl fills the parameters from its
   * array slots 1 to 9.
   */
  protected FragmentMymineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LinearLayout clLogin, TextView clone, TextView cltwo,
      TextView clthree, TextView clfour, TextView clfive, TextView stVipContainer, TextView tvName) {
    // _localFieldCount is the number of observable fields the base class tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.clLogin = clLogin;
    this.clone = clone;
    this.cltwo = cltwo;
    this.clthree = clthree;
    this.clfour = clfour;
    this.clfive = clfive;
    this.stVipContainer = stVipContainer;
    this.tvName = tvName;
  }
}
