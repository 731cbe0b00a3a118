package com.obtenex.jm.utils.net;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.obtenex.jm.model.Base2Result;
import com.obtenex.jm.model.BaseResult;
import com.obtenex.jm.model.Resource;

/**
 * Turns the LiveData of a service call into LiveData<Resource<X>>: LOADING at once, then SUCCESS
 * with the data or ERROR with the server's msg. The request starts when the result is first
 * observed.
 */
public class ResultToResource {
    private static final String NET_ERROR = "网络请求失败";

    /**
     * The whole result is the data.
     */
    public static <R extends BaseResult> LiveData<Resource<R>> of(LiveData<R> source) {
        return map(source, result -> result);
    }

    /**
     * The result's data field is the data.
     */
    public static <T> LiveData<Resource<T>> data(LiveData<Base2Result<T>> source) {
        return map(source, result -> result.data);
    }

    @SuppressWarnings("unchecked")
    public static <R extends BaseResult, X> LiveData<Resource<X>> map(LiveData<R> source, Function<R, X> function) {
        MediatorLiveData<Resource<X>> resource = new MediatorLiveData<>(Resource.loading(null));
        // Values are taken as Object: on a failed call LiveDataCallAdapter hands a plain
        // BaseResult (or null) whatever R is.
        LiveData<Object> raw = (LiveData<Object>) (LiveData<?>) source;
        resource.addSource(raw, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                resource.removeSource(raw);
                if (!(value instanceof BaseResult)) {
                    resource.setValue(Resource.error(null, NET_ERROR));
                } else if (!((BaseResult) value).r) {
                    resource.setValue(Resource.error(null, ((BaseResult) value).msg));
                } else {
                    resource.setValue(Resource.success(function.apply((R) value)));
                }
            }
        });
        return resource;
    }
}
