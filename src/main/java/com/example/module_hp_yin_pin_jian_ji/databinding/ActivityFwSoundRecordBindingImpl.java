/*
 * Concrete binding that holds no views or observed fields. Its constructor gives zero fields to
 * the base class and clears the root view's tag.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFwSoundRecordBindingImpl extends ActivityFwSoundRecordBinding  {

    public ActivityFwSoundRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
    }
}
