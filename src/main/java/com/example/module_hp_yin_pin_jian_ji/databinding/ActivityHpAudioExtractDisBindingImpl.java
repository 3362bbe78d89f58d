/*
 * Creates the binding in three steps. mapBindings collects the five id-tagged views into a
 * six-slot array, each slot is cast to its view type, and the views are handed to the base
 * constructor.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_yin_pin_jian_ji.R;

public class ActivityHpAudioExtractDisBindingImpl extends ActivityHpAudioExtractDisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot index, and slot 0 stays free for the root. The array size passed
        // below is therefore the highest slot plus one: 5 + 1 = 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.extract_wv, 2);
        sViewsWithIds.put(R.id.extract_et, 3);
        sViewsWithIds.put(R.id.bannerContainer, 4);
        sViewsWithIds.put(R.id.extract_bt, 5);
    }

    public ActivityHpAudioExtractDisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHpAudioExtractDisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. bindings[4], the banner frame, is passed first
        // because the base constructor takes its fields alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.webkit.WebView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
