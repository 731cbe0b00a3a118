package com.obtenex.jm.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Passes on the values of one source at a time, each through the function given to the constructor.
 * setSource swaps the source: the old one is no longer observed, so a late result of an earlier request
 * can't reach the observers. The source is observed only while this LiveData has active observers.
 */
public class SingleSourceMapLiveData<T0, T1> extends LiveData<T1> {
    private final Function<T0, T1> function;
    private LiveData<T0> lastSource;
    private T0 lastData;
    private final Observer<T0> observer = new Observer<T0>() {
        @Override
        public void onChanged(T0 t) {
            // A source delivers its current value again each time it is observed anew; it is
            // passed on once.
            if (t != null && t == lastData) return;
            lastData = t;
            setValue(function.apply(t));
        }
    };

    public SingleSourceMapLiveData(Function<T0, T1> function) {
        this.function = function;
    }

    public void setSource(LiveData<T0> source) {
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
