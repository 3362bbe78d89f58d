/*
 * Abstract binding base without view fields; it forwards the component, root and observed-field
 * count to ViewDataBinding.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 映射表登记的绑定，没有页面使用它的布局
 */
public abstract class ActivityHpYpjjPlayBinding extends ViewDataBinding {
  protected ActivityHpYpjjPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
