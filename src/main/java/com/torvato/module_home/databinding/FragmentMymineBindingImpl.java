/*
 * Builds FragmentMymineBinding from an inflated fragment_mymine root with one scan of the view
 * tree. mapBindings puts each view whose id is in sViewsWithIds into its slot of a ten-slot array,
 * with the root in slot 0. The private constructor casts slots 1 to 9 into the parent's fields,
 * then moves the root's tag over to this binding.
 */
package com.torvato.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvato.module_home.R;

public class FragmentMymineBindingImpl extends FragmentMymineBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot. Slot 0 is kept for the root, so slots run from 1 to 9 and
        // the array needs 10. A view missing from the layout leaves its slot, and so its field,
        // null.
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.cl_login, 2);
        sViewsWithIds.put(R.id.clone, 3);
        sViewsWithIds.put(R.id.cltwo, 4);
        sViewsWithIds.put(R.id.clthree, 5);
        sViewsWithIds.put(R.id.clfour, 6);
        sViewsWithIds.put(R.id.clfive, 7);
        sViewsWithIds.put(R.id.st_vip_container, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
    }

    public FragmentMymineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentMymineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // The layout tag was cleared just before, and setRootTag now stores this binding on the
        // root. The tag that DataBinderMapperImpl checks is therefore gone, so the mapper cannot
        // bind the same root a second time.
        setRootTag(root);
    }
}
