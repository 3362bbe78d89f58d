/*
 * Turns a LiveData of the clicked layout type into a one-shot event. setValue raises a pending
 * flag, and each observer is wrapped so it passes a value on only while that flag is up, lowering
 * it as it does.
 */
package com.torvato.lib_base.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

/**
 * 页面公共ViewModel，currentType为布局点击设置的类型，点击前没有值；
 * 每次点击只交给观察者一次，页面重建后新观察者不会再收到上一次的点击
 */
public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Integer> currentType = new MutableLiveData<Integer>() {
        // A single flag serves all observers, so with two observers only the first one notified
        // sees a click.
        private boolean pending;

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Integer> observer) {
            // A new observer gets the stored value replayed. It passes only if no earlier observer
            // has taken it, so a click not yet delivered still arrives.
            super.observe(owner, type -> {
                if (pending) {
                    pending = false;
                    observer.onChanged(type);
                }
            });
        }

        @Override
        public void setValue(Integer value) {
            // Raised before super.setValue because that call notifies active observers
            // synchronously. postValue also ends in setValue, so it passes through here as well.
            pending = true;
            super.setValue(value);
        }
    };

    public MutableLiveData<Integer> getCurrentType() {
        return currentType;
    }
}
