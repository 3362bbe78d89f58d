/*
 * Concrete binding for the audio edit layout: mapBindings fills a 10-slot array, with slot 0 as
 * the root and slots 1 to 9 as the views listed in sViewsWithIds. The private constructor casts
 * those slots into the parent's fields. The binding tracks no observable fields and holds no
 * variables.
 */
package com.example.module_hp_video_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_video_ring.R;

public class ActivityHpAudioEditMainBindingImpl extends ActivityHpAudioEditMainBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; for example, slot 8
        // is cast to SeekBar and becomes editEndSb.
        sViewsWithIds.put(R.id.return_tb, 1);
        sViewsWithIds.put(R.id.customs_tb_title, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.edit_duration, 4);
        sViewsWithIds.put(R.id.edit_start_tv, 5);
        sViewsWithIds.put(R.id.edit_start_sb, 6);
        sViewsWithIds.put(R.id.edit_end_tv, 7);
        sViewsWithIds.put(R.id.edit_end_sb, 8);
        sViewsWithIds.put(R.id.edit_save_bt, 9);
    }

    public ActivityHpAudioEditMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityHpAudioEditMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        return true;
    }
}
