/*
 * Builds the list fragment binding and wires three click sources to the bound view model.
 * mapBindings fills a 9-slot array, and slots 4 to 8 become the public fields. Each view in slots
 * 1 to 3 writes its own number into the view model's current type when clicked. setVariable
 * supplies that view model, so clicks made before it is set do nothing.
 */
package com.example.module_hzd_host.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hzd_host.BR;
import com.example.module_hzd_host.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class FragmentListenMusicLsBindingImpl extends FragmentListenMusicLsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 3 are the click sources tagged binding_1 to binding_3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audio_ring_float, 4);
        sViewsWithIds.put(R.id.bannerContainer, 5);
        sViewsWithIds.put(R.id.float_chunk_img, 6);
        sViewsWithIds.put(R.id.float_chunk_title, 7);
        sViewsWithIds.put(R.id.rvList, 8);
    }
    @Nullable
    private BaseViewModel mData;

    public FragmentListenMusicLsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentListenMusicLsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Source ids 1 to 3: set ringtone, edit, more.
        for (int i = 1; i <= 3; i++) {
            // Lambdas can only capture effectively final locals, so each listener gets its own
            // copy: 1, 2 or 3.
            final int type = i;
            ((View) bindings[i]).setTag(null);
            ((View) bindings[i]).setOnClickListener(v -> {
                // mData is read at click time, so a view model set after construction is still
                // used.
                if (mData != null) mData.getCurrentType().setValue(type);
            });
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.data == variableId) {
            // Only BR.data is accepted; a value that is not a BaseViewModel fails the cast, and
            // returning false for other ids tells the caller the variable is unknown.
            mData = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
