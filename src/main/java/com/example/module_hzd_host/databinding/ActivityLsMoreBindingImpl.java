/*
 * Binds a layout with no mapped views: it passes zero observed fields, clears the root's layout
 * tag and attaches the binding to the root.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLsMoreBindingImpl extends ActivityLsMoreBinding  {

    public ActivityLsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
