/*
 * Builds the binding by numbering the five view ids from 1 to 5. mapBindings gathers the views
 * into a six-slot array, and each slot is cast and passed to the base constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpYpjjHunYinBindingImpl extends ActivityHpYpjjHunYinBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the field order, so bindings[1] through bindings[5] map straight
        // onto the constructor arguments; slot 0 belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_rv, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_save, 4);
        sViewsWithIds.put(R.id.return_tb, 5);
    }

    public ActivityHpYpjjHunYinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes argument means the layout has no included sub-bindings to
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHpYpjjHunYinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
