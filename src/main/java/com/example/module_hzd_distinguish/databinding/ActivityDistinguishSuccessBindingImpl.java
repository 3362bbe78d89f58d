/*
 * Builds the result-screen binding from an inflated root view. mapBindings walks the view tree
 * into a 13-slot array, with slot 0 for the root and slots 1 to 12 for the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot into the field at the same
 * position.
 */
package com.example.module_hzd_distinguish.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_distinguish.R;

public class ActivityDistinguishSuccessBindingImpl extends ActivityDistinguishSuccessBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Key is the view id and value is its slot; these numbers must match the cast positions in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clFk, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivIconMusic, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.ivTurnLeft, 5);
        sViewsWithIds.put(R.id.ivTurnRight, 6);
        sViewsWithIds.put(R.id.seekbar, 7);
        sViewsWithIds.put(R.id.tvBuZhun, 8);
        sViewsWithIds.put(R.id.tvIndex, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
        sViewsWithIds.put(R.id.tvZhun, 12);
    }

    public ActivityDistinguishSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityDistinguishSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        // Clears the layout tag the mapper checked, then stores this binding on the root so it can
        // be found from the view.
        root.setTag(null);
        setRootTag(root);
    }
}
