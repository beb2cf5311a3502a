package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.widgets.marker.LocationMarkerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base binding for the place search layout; views that are passed in but not assigned are not
 * reachable from the binding.
 */
public abstract class PlaceSearchBaseBinding extends ViewDataBinding {
   public final Button btnApply;
   public final Button btnSkip;
   public final RelativeLayout container;
   public final FloatingActionButton currentPositionPlaceSearch;
   public final AutoCompleteTextView etPlaceSearchAddress;
   public final AutoCompleteTextView etPlaceSearchLocation;
   public final AppCompatImageView ivIcon;
   public final AppCompatImageView leftImageview;
   public final LocationMarkerView locationMarkerView;
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * The parameters are matched to the subclass's casts by position, not by name, so the order
    * must stay in line with PlaceSearchBinding.
    */
   public PlaceSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnApply, Button btnSkip, RelativeLayout container, FloatingActionButton currentPositionPlaceSearch, AutoCompleteTextView etPlaceSearchAddress, AutoCompleteTextView etPlaceSearchLocation, TextView etPlaceSearchcustom, ImageView favIcons, AppCompatImageView ivCenterMarker, AppCompatImageView ivIcon, AppCompatImageView leftImageview, LocationMarkerView locationMarkerView, View noInternet, RelativeLayout relativeLayout4, TextView selectLocation, ShimmerFrameLayout shimmerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.btnApply = btnApply;
      this.btnSkip = btnSkip;
      this.container = container;
      this.currentPositionPlaceSearch = currentPositionPlaceSearch;
      this.etPlaceSearchAddress = etPlaceSearchAddress;
      this.etPlaceSearchLocation = etPlaceSearchLocation;
      this.ivIcon = ivIcon;
      this.leftImageview = leftImageview;
      this.locationMarkerView = locationMarkerView;
      this.shimmerLayout = shimmerLayout;
   }
}
