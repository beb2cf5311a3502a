/*
 * Declares the fields of a place-search screen: a city spinner, the text input, a container row, a
 * results list and a shimmer placeholder. It also holds the PickupViewModel that the subclass
 * binds against. The constructor accepts twenty-one views and keeps those five. The rest are
 * passed only so the subclass can hand over its whole binding array in one call.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pickup.PickupViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PlacesSearchBinding extends ViewDataBinding {
    public final Spinner citySpinner;

    public final AutoCompleteTextView searchInput;

    public final LinearLayout placesContainer;

    public final RecyclerView placesRecycler;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Read by the subclass during executeBindings(). Set it through setViewModel(), because that
     * call raises the dirty bit and schedules a rebind, while assigning the field directly does
     * neither.
     */
    public PickupViewModel viewModel;

    public PlacesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner cities,
                               AutoCompleteTextView line, TextView favoritePlaceTextview, AppCompatImageView ivClear,
                               AppCompatImageView ivCurrent, View view, LinearLayout linearLayout,
                               AppCompatImageView locationImage, TextView noFavrtPlace, View noInternetConnected,
                               TextView noRecentPlace, TextView noResultsFound, LinearLayout pickupPlaces,
                               RecyclerView placesRecyclerView, TextView recentlyPlacesTextview, RecyclerView rvFavPlaces,
                               RecyclerView rvRecentPlaces, LinearLayout searchRecycler, TextView searchResults,
                               ShimmerFrameLayout shimmerLayout, TextView tvSelectMap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.citySpinner = cities;
        // The AutoCompleteTextView arrives as the parameter named line and is kept as searchInput.
        this.searchInput = line;
        this.placesContainer = linearLayout;
        this.placesRecycler = placesRecyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setViewModel(PickupViewModel viewModel);
}
