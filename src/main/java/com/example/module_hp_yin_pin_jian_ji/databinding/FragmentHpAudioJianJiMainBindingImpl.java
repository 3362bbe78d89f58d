/*
 * Concrete binding that keeps no views, passes zero observed fields and leaves the root tag
 * untouched.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

public class FragmentHpAudioJianJiMainBindingImpl extends FragmentHpAudioJianJiMainBinding {

    public FragmentHpAudioJianJiMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
