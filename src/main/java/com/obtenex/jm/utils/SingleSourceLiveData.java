package com.obtenex.jm.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Passes on the values of one source at a time. setSource swaps the source: the old one is no
 * longer observed, so a late result of an earlier request can't reach the observers. The source is
 * observed only while this LiveData has active observers.
 */
public class SingleSourceLiveData<T> extends LiveData<T> {
    private LiveData<T> lastSource;
    private T lastData;
    private final Observer<T> observer = new Observer<T>() {
        @Override
        public void onChanged(T t) {
            // A source delivers its current value again each time it is observed anew; it is
            // passed on once.
            if (t != null && t == lastData) return;
            lastData = t;
            setValue(t);
        }
    };

    public void setSource(LiveData<T> source) {
        if (lastSource == source) return;
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        if (hasActiveObservers() && source != null) {
            source.observeForever(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
