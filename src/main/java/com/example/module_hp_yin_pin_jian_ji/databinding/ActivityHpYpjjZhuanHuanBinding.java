/*
 * Exposes eight views as public final fields: a banner frame, a recycler view, five text views and
 * a toolbar. The generated subclass finds them and passes them, in declaration order, to the
 * protected constructor. The constructor stores each view without checks.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 格式转换页的绑定
 */
public abstract class ActivityHpYpjjZhuanHuanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView hpYpjjGeShiRv;

  @NonNull
  public final TextView hpYpjjPingJieBt;

  @NonNull
  public final TextView hpYpjjTiQuName;

  @NonNull
  public final TextView hpYpjjTiQuRm;

  @NonNull
  public final TextView hpYpjjTiQuSave;

  @NonNull
  public final TextView hpYpjjTiQuSize;

  @NonNull
  public final Toolbar returnTb;

  /**
   * A view passed in the wrong position would land in a field of the same static type without any
   * error, because five of the parameters are TextView.
   */
  protected ActivityHpYpjjZhuanHuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView hpYpjjGeShiRv, TextView hpYpjjPingJieBt, TextView hpYpjjTiQuName, TextView hpYpjjTiQuRm, TextView hpYpjjTiQuSave, TextView hpYpjjTiQuSize, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjGeShiRv = hpYpjjGeShiRv;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuRm = hpYpjjTiQuRm;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.returnTb = returnTb;
  }
}
