/*
 * Binds a menu layout: mapBindings finds seven entry views, and each gets a click listener that
 * writes its number into the bound BaseViewModel's current type. The banner frame goes to the base
 * class.
 */
package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

import com.example.module_hp_yin_pin_jian_ji.BR;
import com.example.module_hp_yin_pin_jian_ji.R;
import com.torvato.lib_base.viewModel.BaseViewModel;

public class FragmentHpAudioJianJiMain1BindingImpl extends FragmentHpAudioJianJiMain1Binding {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 1 到 7 为 binding_1 到 binding_7 的入口
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerContainer, 8);
    }
    /**
     * Stays null until setVariable receives BR.data, and clicks made before then are ignored.
     */
    private BaseViewModel mData;

    public FragmentHpAudioJianJiMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHpAudioJianJiMain1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            );
        // 点击入口把当前类型设为它的序号
        for (int i = 1; i <= 7; i++) {
            // The copy is needed because the lambda can only capture an effectively final value,
            // not the loop counter; tapping slot 3 sets the type to 3.
            final int type = i;
            ((View) bindings[i]).setTag(null);
            ((View) bindings[i]).setOnClickListener(v -> {
                if (mData != null) mData.getCurrentType().setValue(type);
            });
        }
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A data value that is not a BaseViewModel throws
        // ClassCastException at this cast.
        if (BR.data == variableId) {
            mData = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
