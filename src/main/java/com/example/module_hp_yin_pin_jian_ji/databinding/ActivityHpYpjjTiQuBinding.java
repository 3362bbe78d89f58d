/*
 * Exposes seven views as public final fields: five text views, a banner frame and a toolbar. The
 * generated subclass finds them and passes them to the protected constructor, which keeps each one
 * without checks. The field names match those in ActivityHpYpjjZhuanHuanBinding, apart from that
 * binding's extra recycler view.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * 提取页的绑定
 */
public abstract class ActivityHpYpjjTiQuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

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
   * Arguments follow the field declaration order, which here is also the slot order used by the
   * subclass.
   */
  protected ActivityHpYpjjTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, TextView hpYpjjPingJieBt, TextView hpYpjjTiQuName, TextView hpYpjjTiQuRm, TextView hpYpjjTiQuSave, TextView hpYpjjTiQuSize, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.hpYpjjPingJieBt = hpYpjjPingJieBt;
    this.hpYpjjTiQuName = hpYpjjTiQuName;
    this.hpYpjjTiQuRm = hpYpjjTiQuRm;
    this.hpYpjjTiQuSave = hpYpjjTiQuSave;
    this.hpYpjjTiQuSize = hpYpjjTiQuSize;
    this.returnTb = returnTb;
  }
}
