package com.obtenex.jm.utils;

/**
 * Passes on the values of one source at a time, unchanged. setSource swaps the source: the old one
 * is no longer observed, so a late result of an earlier request can't reach the observers.
 */
public class SingleSourceLiveData<T> extends SingleSourceMapLiveData<T, T> {
    public SingleSourceLiveData() {
        super(t -> t);
    }
}
