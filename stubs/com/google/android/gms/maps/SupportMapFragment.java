/*
 * Stand-in for Google Maps' com.google.android.gms.maps.SupportMapFragment (play-services-maps),
 * whose map is drawn by Google Play services: an androidx Fragment that holds one GoogleMap
 * stand-in and hands it over at once. Its view draws no map; like the real one it holds the
 * built-in controls (view 1) and, beside them, the my-location button (view 2), which moves the
 * camera to the device's location. Written from its callers.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(inflater.getContext());
        View controls = new View(inflater.getContext());
        controls.setId(1);
        root.addView(controls, new RelativeLayout.LayoutParams(0, 0));
        ImageView myLocation = new ImageView(inflater.getContext());
        myLocation.setId(2);
        myLocation.setContentDescription("My location");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(48, 48);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        root.addView(myLocation, params);
        // Acts even with my-location off, unlike the real button.
        myLocation.setOnClickListener(v -> LocationServices.getFusedLocationProviderClient(v.getContext())
                .getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        map.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(location.getLatitude(), location.getLongitude()), 15f));
                    }
                }));
        return root;
    }

    /** Must be called on the main thread; the callback runs before this returns. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // The real one throws off the main thread; this does not check.
        if (callback == null) throw new NullPointerException("callback must not be null.");
        callback.onMapReady(map);
    }
}
