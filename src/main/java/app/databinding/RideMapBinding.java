/*
 * Declares the view fields of a ride-booking map screen, plus the RideRequest that an implementing
 * class binds against through setViewModel(). The constructor takes twenty-six views in a fixed
 * positional order and stores twelve of them. The remaining views are accepted and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.ride.booking.model.RideRequest;

public abstract class RideMapBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatImageView backIcon;

    public final LinearLayout bottomSheet;

    public final CoordinatorLayout coordinatorLayout;

    public final View mapContainer;

    public final View markerView;

    public final View centerMarker;

    public final TextView addressText;

    public final TextView etaText;

    public final TextView fareText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public RideRequest viewModel;

    public RideMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addMap,
                          TextView addmapText, AppCompatImageView ivMenu, AppCompatImageView ivBack,
                          AppCompatImageView imgStarread, LinearLayout bottomTop, LinearLayout info,
                          LinearLayout linearLayout10, LinearLayout confirmLayout, LinearLayout linearLayout13,
                          LinearLayout bottomSheet, CoordinatorLayout coordinate, View view, View shadowView,
                          ProgressBar progressBar, LinearLayout detailLayout, View searchBtn, View bitmapView,
                          TextView addressTitle, TextView addText, TextView etaText, TextView etaTitle, TextView starttxt,
                          TextView taxiTypeName, TextView tvPromo, View viewTopBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = ivBack;
        this.bottomSheet = bottomSheet;
        this.coordinatorLayout = coordinate;
        // Field names differ from parameter names here: view becomes mapContainer, searchBtn
        // becomes markerView and bitmapView becomes centerMarker.
        this.mapContainer = view;
        this.markerView = searchBtn;
        this.centerMarker = bitmapView;
        this.addressText = addText;
        this.etaText = etaText;
        // In the same way, etaTitle becomes fareText, starttxt becomes titleText, taxiTypeName
        // becomes subtitleText and tvPromo becomes priceText, while etaText keeps its name. When
        // adding or changing a field, choose its parameter by position in the constructor, not by
        // a matching name.
        this.fareText = etaTitle;
        this.titleText = starttxt;
        this.subtitleText = taxiTypeName;
        this.priceText = tvPromo;
    }

    public abstract void setViewModel(RideRequest viewModel);
}
