/*
 * Builds the binding by assigning the seven view ids slots 1 to 7. mapBindings fetches the views
 * into an eight-slot array, and each slot is cast and passed to the base constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpYpjjTiQuBindingImpl extends ActivityHpYpjjTiQuBinding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 follow the field order, and slot 0 stays for the root; that is why the
        // array size below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.hp_ypjj_ping_jie_bt, 2);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_name, 3);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_rm, 4);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_save, 5);
        sViewsWithIds.put(R.id.hp_ypjj_ti_qu_size, 6);
        sViewsWithIds.put(R.id.return_tb, 7);
    }

    public ActivityHpYpjjTiQuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The includes argument is null because this layout maps no included sub-bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityHpYpjjTiQuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
    }
}
