/*
 * Concrete binding for the ring fragment: mapBindings walks the inflated tree into a 14-slot
 * array, and the private constructor casts slots 6 to 13 into the parent's view fields and wires
 * slots 1 to 5 as click sources. setVariable stores the view model that those clicks update. A
 * click has an effect only after setVariable has received the data variable; until then mData is
 * null and the callback returns without doing anything.
 */
package com.example.module_hp_audio_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_audio_ring.BR;
import com.example.module_hp_audio_ring.R;
import com.example.module_hp_audio_ring.generated.callback.OnClickListener;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class FragmentHpAudioRingMainBindingImpl extends FragmentHpAudioRingMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 5 are the click sources tagged binding_1 to binding_5.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the parent constructor's parameter order: slot 6 becomes
        // audioRingFloat and slot 13 becomes videoRingListRv2.
        sViewsWithIds.put(R.id.audio_ring_float, 6);
        sViewsWithIds.put(R.id.audio_ring_ns, 7);
        sViewsWithIds.put(R.id.audio_ring_perch, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
        sViewsWithIds.put(R.id.float_chunk_img, 10);
        sViewsWithIds.put(R.id.float_chunk_title, 11);
        sViewsWithIds.put(R.id.video_ring_list_rv1, 12);
        sViewsWithIds.put(R.id.video_ring_list_rv2, 13);
    }
    /**
     * Held without observation because the local field count passed up is 0, so replacing the view
     * model triggers no rebinding in this class.
     */
    @Nullable
    private BaseViewModel mData;

    public FragmentHpAudioRingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: index 0 is the root, 1 to 5 are the tagged click views and 6 to
        // 13 are the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHpAudioRingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Source ids 1 to 5: link parse, pick video, record, set ringtone, edit.
        for (int i = 1; i <= 5; i++) {
            ((View) bindings[i]).setTag(null);
            ((View) bindings[i]).setOnClickListener(new OnClickListener(this, i));
        }
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id is refused with false, leaving mData unchanged.
        if (BR.data == variableId) {
            mData = (BaseViewModel) variable;
            return true;
        }
        return false;
    }

    // Each click sets the view model's current type to its source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        if (mData != null) {
            mData.getCurrentType().setValue(sourceId);
        }
    }
}
