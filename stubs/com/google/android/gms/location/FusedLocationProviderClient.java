/*
 * Stand-in for Google's com.google.android.gms.location.FusedLocationProviderClient
 * (play-services-location), whose locations come from the device through Google Play services.
 * The device stand-in stays at one place, given by the Java system property
 * "rider.device.location" as "latitude,longitude" (read on each use; default 31.5204,74.3587, in
 * Lahore). Without a location permission the tasks fail with a SecurityException. Updates go to
 * the callback on the given Looper at once and then every request interval until removed.
 * Written from its callers.
 */
package com.google.android.gms.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FusedLocationProviderClient {
    static final String DEVICE_LOCATION_PROPERTY = "rider.device.location";
    static final String DEFAULT_DEVICE_LOCATION = "31.5204,74.3587";

    private final Context context;
    private final Map<LocationCallback, Runnable> updates = new HashMap<>();
    private final Map<LocationCallback, Handler> handlers = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        if (!permitted()) return Tasks.forException(noPermission());
        // Always a fresh fix here; Play services may give null when no location is known.
        return Tasks.forResult(deviceLocation());
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (request == null || callback == null) throw new NullPointerException("request and callback must not be null");
        if (looper == null) looper = Looper.myLooper();
        if (looper == null) throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        if (!permitted()) return Tasks.forException(noPermission());
        removeLocationUpdates(callback);
        final Handler handler = new Handler(looper);
        // Only interval paces updates; fastestInterval and priority are ignored here, while Play
        // services honours both.
        final long every = Math.max(1L, request.interval);
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                callback.onLocationResult(new LocationResult(Collections.singletonList(deviceLocation())));
                if (updates.get(callback) == this) handler.postDelayed(this, every);
            }
        };
        updates.put(callback, deliver);
        handlers.put(callback, handler);
        handler.post(deliver);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Runnable deliver = updates.remove(callback);
        Handler handler = handlers.remove(callback);
        if (deliver != null && handler != null) handler.removeCallbacks(deliver);
        return Tasks.forResult(null);
    }

    private boolean permitted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private static SecurityException noPermission() {
        return new SecurityException("Client must have ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION permission");
    }

    /** A fresh fix at the place the system property gives. */
    private static Location deviceLocation() {
        String setting = System.getProperty(DEVICE_LOCATION_PROPERTY, DEFAULT_DEVICE_LOCATION);
        String[] parts = setting.split(",");
        if (parts.length != 2) {
            throw new IllegalArgumentException(DEVICE_LOCATION_PROPERTY + " must be \"latitude,longitude\": " + setting);
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }
}
