/*
 * Abstract binding base with no view fields; it only passes the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 录音页旧名的绑定，录音已改用 HpAudioRecordActivity，仅供映射表引用。
 */
public abstract class ActivityFwSoundRecordBinding extends ViewDataBinding {
  protected ActivityFwSoundRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
