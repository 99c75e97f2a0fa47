package com.galrotia.acube.base.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class MyMutableLiveData<T> extends MutableLiveData<T> {
    private final Object mPendingLock = new Object();
    private boolean mHasPending;
    private T mPendingValue;

    public MyMutableLiveData(T value) {
        super(value);
    }

    public MyMutableLiveData() {
    }

    @Override
    public void postValue(T value) {
        // Equal values are skipped, and null is always forwarded. This compares against the
        // pending post if there is one, otherwise against the current value.
        synchronized (mPendingLock) {
            T latest = mHasPending ? mPendingValue : getValue();
            if (latest != null && latest.equals(value)) {
                return;
            }
            mHasPending = true;
            mPendingValue = value;
        }
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        synchronized (mPendingLock) {
            if (mHasPending && mPendingValue == value) {
                mHasPending = false;
                mPendingValue = null;
            }
        }
        // Same rule: equal values do not notify observers.
        if (getValue() != null && getValue().equals(value)) {
            return;
        }
        super.setValue(value);
    }
}
