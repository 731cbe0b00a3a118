/*
 * Location helpers built on the platform LocationManager and Geocoder. isLocationEnabled reads the
 * system location setting. getCurrentLocation either reuses a recent cached fix or registers a
 * one-shot CancellableLocationListener. That listener hands exactly one result, a Location or
 * null, to the consumer through the executor, then unregisters itself and its timeout.
 * getElapsedRealtimeMillis puts a fix's wall-clock time on the elapsedRealtime timebase so its age
 * can be measured, and getAddress reverse-geocodes on the calling thread.
 */
package com.obtenex.jm.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

public class MLocationManagerCompat {
    /**
     * After 5000 ms with no update, the consumer receives null.
     */
    private static final long GET_CURRENT_LOCATION_TIMEOUT_MS = 5 * 1000;
    /**
     * A cached fix younger than 30000 ms is returned instead of requesting a new one.
     */
    private static final long MAX_CURRENT_LOCATION_AGE_MS = 30 * 1000;

    public static boolean isLocationEnabled(Context context) {
        // From KITKAT on, the LOCATION_MODE setting is read. Older builds read the comma-separated
        // list of allowed providers instead, where a non-empty string means at least one provider
        // is on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            int mode; //获取位置模式方式
            try {
                mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return mode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);//获取允许的位置提供者
            return !TextUtils.isEmpty(locationProviders);
        }
    }


    /**
     * The consumer always runs on the executor, never inline. It receives a single value, which is
     * null if the provider is disabled or the timeout fires first.
     */
    public static void getCurrentLocation(@NonNull LocationManager locationManager, @NonNull String provider, @NonNull Executor executor, @NonNull Consumer<Location> consumer) {
        Location lastLocation = locationManager.getLastKnownLocation(provider);
        if (lastLocation != null) {
            // Worked example: elapsedRealtime is 500000 and the fix maps to 490000, so its age is
            // 10000 ms. That is under 30000, so the cached fix is delivered with no new request.
            long locationAge = SystemClock.elapsedRealtime() - getElapsedRealtimeMillis(lastLocation);
            if (locationAge < MAX_CURRENT_LOCATION_AGE_MS) {
                executor.execute(() -> consumer.accept(lastLocation));
                return;
            }
        }
        CancellableLocationListener singleUpdateListener = new CancellableLocationListener(locationManager, executor, consumer);
        // A minimum time and distance of 0 let the first available update end the request at once.
        // Callbacks arrive on the main looper.
        locationManager.requestLocationUpdates(provider, 0, 0, singleUpdateListener, Looper.getMainLooper());
        singleUpdateListener.startTimeout(GET_CURRENT_LOCATION_TIMEOUT_MS);
    }

    /**
     * A one-shot listener. The mTriggered flag, checked under synchronized(this), lets only the
     * first of an update, a disabled provider, the timeout, or cancel proceed; every later call
     * returns early.
     */
    private static final class CancellableLocationListener implements LocationListener {

        private final LocationManager mLocationManager;
        private boolean mTriggered;
        private final Executor mExecutor;
        private final Handler mTimeoutHandler;
        /**
         * Non-null only while a timeout is scheduled and has not yet run.
         */
        Runnable mTimeoutRunnable;
        private Consumer<Location> mConsumer;

        CancellableLocationListener(LocationManager locationManager, Executor executor,Consumer<Location> consumer) {
            mLocationManager = locationManager;
            mExecutor = executor;
            // The timeout runs on the main looper, the same looper that receives the location
            // callbacks.
            mTimeoutHandler = new Handler(Looper.getMainLooper());
            mConsumer = consumer;
        }

        public void cancel() {
            synchronized (this) {
                if (mTriggered) {
                    return;
                }
                mTriggered = true;
            }
            // cleanup runs outside the lock, after the flag already blocks any other path.
            cleanup();
        }

        public void startTimeout(long timeoutMillis) {
            synchronized (this) {
                if (mTriggered) {
                    return;
                }
                mTimeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before delivery so that cleanup does not try to remove the
                        // runnable that is currently running.
                        mTimeoutRunnable = null;
                        onLocationChanged((Location) null);
                    }
                };
                mTimeoutHandler.postDelayed(mTimeoutRunnable, timeoutMillis);
            }
        }


        @Override
        public void onLocationChanged(@Nullable Location location) {
            synchronized (this) {
                if (mTriggered) {
                    return;
                }
                mTriggered = true;
            }
            // The consumer is copied into a local first, because cleanup nulls the field before
            // the executor runs the lambda.
            Consumer<Location> consumer = mConsumer;
            mExecutor.execute(() -> consumer.accept(location));
            cleanup();
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
            // A disabled provider ends the request at once with a null result.
            onLocationChanged((Location) null);
        }

        /**
         * Unregisters from LocationManager and drops any pending timeout, so no further callbacks
         * reach this listener.
         */
        private void cleanup() {
            mConsumer = null;
            mLocationManager.removeUpdates(this);
            if (mTimeoutRunnable != null) {
                mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
                mTimeoutRunnable = null;
            }
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }


    /**
     * Estimates the elapsedRealtime at which the fix was taken, by subtracting its wall-clock age.
     * Example: elapsed time is 100000 and the fix is 20000 ms old, giving 80000. The age is
     * clamped to the elapsed time, so the result never goes below 0. A fix whose time lies in the
     * future has a negative age and yields the current elapsed time.
     */
    public static long getElapsedRealtimeMillis(@NonNull Location location) {
        long locationAge = System.currentTimeMillis() - location.getTime();
        long elapsedRealtimeMillis = SystemClock.elapsedRealtime();
        if (locationAge >= 0L) {
            if (locationAge > elapsedRealtimeMillis) {
                locationAge = elapsedRealtimeMillis;
            }
            elapsedRealtimeMillis -= locationAge;
        }
        return elapsedRealtimeMillis;
    }



    //根据经纬度获取详细地址信息
    public static void getAddress(Context context, double mLatitude1, double mLatitude2, Consumer<Address> mConsumer){

        Geocoder geocoder;
        List<Address> addresses ;
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(mLatitude1, mLatitude2, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);//得到地址信息
                if(address != null){
                    int i = 0;
                    // Logs each address line by index until getAddressLine returns null.
                    while (true) {
                        String addressLine = address.getAddressLine(i);
                        if (addressLine != null) {
                            System.out.println("addressLine=====" + addressLine);
                            i++;
                        } else {
                            break;
                        }
                    }
                    if (mConsumer != null){
                        mConsumer.accept(address);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public interface LocationCallBack{
        void callback(Location location);
    }
}
