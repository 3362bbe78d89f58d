/*
 * Concrete binding for the ring activity layout: it observes no fields and only clears and
 * re-registers the root view.
 */
package com.example.module_hp_audio_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityHpAudioRingMainBindingImpl extends ActivityHpAudioRingMainBinding  {

    public ActivityHpAudioRingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The layout tag has done its job once the mapper chose this class, so it is cleared
        // before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
