/*
 * Creates the binding by mapping eight view ids to slots 1 to 8. mapBindings then collects the
 * views, and each one is cast and handed to the base constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpYpjjZhuanHuanBindingImpl extends ActivityHpYpjjZhuanHuanBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the field order, and slot 0 remains for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ge_shi_rv, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_rm, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 6);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 7);
        sViewsWithIds.put(R.id.return_tb, 8);
    }

    public ActivityHpYpjjZhuanHuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 is the highest slot, 8, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityHpYpjjZhuanHuanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextView slots, 3 to 7, share one type, so a swapped index would not fail at
        // runtime.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
