/*
 * Creates the listen-home binding. mapBindings fills a 5-slot array, with slot 0 for the root and
 * slots 1 to 4 from the ids in sViewsWithIds. The private constructor casts them in that order,
 * with the ripple view cast to the RippleBackground library type.
 */
package com.example.module_hzd_distinguish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_distinguish.R;

public class FragmentListenMusicHomeBindingImpl extends FragmentListenMusicHomeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 1);
        sViewsWithIds.put(R.id.ivStart, 2);
        sViewsWithIds.put(R.id.layoutRippleAnimation, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
    }

    public FragmentListenMusicHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentListenMusicHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tag is cleared once the mapper has matched it, and setRootTag links this binding to
        // the root view.
        root.setTag(null);
        setRootTag(root);
    }
}
