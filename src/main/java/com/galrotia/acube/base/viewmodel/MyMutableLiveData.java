package com.galrotia.acube.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class MyMutableLiveData<T> extends MutableLiveData<T> {
    public MyMutableLiveData(T value) {
        super(value);
    }

    public MyMutableLiveData() {
    }

    @Override
    public void postValue(T value) {
        // Equal values are skipped, and null is always forwarded. This compares against the
        // current value, not a pending post.
        if (getValue() != null && getValue().equals(value)) {
            return;
        }
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        // Same rule: equal values do not notify observers.
        if (getValue() != null && getValue().equals(value)) {
            return;
        }
        super.setValue(value);
    }
}
