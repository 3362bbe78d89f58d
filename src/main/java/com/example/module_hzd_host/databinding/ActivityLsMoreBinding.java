package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_ls_more, whose root flContainer holds the ringtone browser.
 */
public abstract class ActivityLsMoreBinding extends ViewDataBinding {
  protected ActivityLsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
