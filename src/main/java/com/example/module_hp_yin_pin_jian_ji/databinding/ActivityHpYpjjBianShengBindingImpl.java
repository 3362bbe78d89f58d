package com.example.module_hp_yin_pin_jian_ji.databinding;

import android.view.View;

public class ActivityHpYpjjBianShengBindingImpl extends ActivityHpYpjjBianShengBinding {

    public ActivityHpYpjjBianShengBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
