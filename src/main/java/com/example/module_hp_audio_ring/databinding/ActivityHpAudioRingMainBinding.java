/*
 * Abstract typed binding for the ring activity layout; having no view fields, it only forwards
 * component, root and observed-field count to ViewDataBinding.
 */
package com.example.module_hp_audio_ring.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_hp_audio_ring_main, which only holds the fragment.
 */
public abstract class ActivityHpAudioRingMainBinding extends ViewDataBinding {
  protected ActivityHpAudioRingMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
