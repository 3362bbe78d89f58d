/*
 * Abstract binding that exposes only a banner frame as a field. Its other views are wired to the
 * bound data inside the generated subclass.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 工具菜单的绑定，变量 data 为页面的 ViewModel
 */
public abstract class FragmentHpAudioJianJiMain1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  protected FragmentHpAudioJianJiMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
  }
}
