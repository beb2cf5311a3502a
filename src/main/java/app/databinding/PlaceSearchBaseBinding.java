/*
 * Exposes typed handles to the views of a place-search layout: two autocomplete address inputs,
 * apply and skip buttons, a current-position button, a centre marker and a shimmer loading layout.
 * PlaceSearchBinding finds each view in the inflated hierarchy and passes it to this constructor.
 * The constructor keeps a subset in public final fields for callers.
 */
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

public abstract class PlaceSearchBaseBinding extends ViewDataBinding {
   public final Button applyButton;
   public final Button skipButton;
   public final RelativeLayout container;
   public final FloatingActionButton currentPositionButton;
   public final AutoCompleteTextView searchAddressInput;
   public final AutoCompleteTextView searchLocationInput;
   public final AppCompatImageView iconImage;
   public final AppCompatImageView leftImage;
   public final LocationMarkerView locationMarker;
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * Parameters take the layout ids' names and are matched by position, while the fields rename
    * them. For example, etPlaceSearchAddress becomes searchAddressInput,
    * currentPositionPlaceSearch becomes currentPositionButton, ivIcon becomes iconImage and
    * locationMarkerView becomes locationMarker.
    */
   public PlaceSearchBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnApply, Button btnSkip, RelativeLayout container, FloatingActionButton currentPositionPlaceSearch, AutoCompleteTextView etPlaceSearchAddress, AutoCompleteTextView etPlaceSearchLocation, TextView etPlaceSearchcustom, ImageView favIcons, AppCompatImageView ivCenterMarker, AppCompatImageView ivIcon, AppCompatImageView leftImageview, LocationMarkerView locationMarkerView, View noInternet, RelativeLayout relativeLayout4, TextView selectLocation, ShimmerFrameLayout shimmerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.applyButton = btnApply;
      this.skipButton = btnSkip;
      this.container = container;
      this.currentPositionButton = currentPositionPlaceSearch;
      this.searchAddressInput = etPlaceSearchAddress;
      this.searchLocationInput = etPlaceSearchLocation;
      this.iconImage = ivIcon;
      this.leftImage = leftImageview;
      this.locationMarker = locationMarkerView;
      this.shimmerLayout = shimmerLayout;
   }
}
