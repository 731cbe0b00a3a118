package com.obtenex.jm.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Like SingleSourceLiveData, but each value of the source goes through the function given to the
 * constructor before it is passed on.
 */
public class SingleSourceMapLiveData<T0, T1> extends LiveData<T1> {
    private final Function<T0, T1> function;
    private LiveData<T0> lastSource;
    private T0 lastData;
    private final Observer<T0> observer = new Observer<T0>() {
        @Override
        public void onChanged(T0 t) {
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
