/*
 * Base binding type for the vehicle selection layout. It exposes eight of its views, among them
 * the confirm button, the no-data layout, the promo views, a shimmer loading layout and the
 * circular vehicle list. Its static inflate builds a binding from fragment_vehicle_selection
 * through DataBindingUtil with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.draverel.rider.widget.circular_list.CircleRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class VehicleSelectionBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final Button confirmButton;
    public final View mapPadding;
    public final LinearLayout noDataLayout;
    public final View peekView;
    public final RelativeLayout promoContainer;
    public final TextView promoText;
    public final ShimmerFrameLayout shimmerLayout;
    public final CircleRecyclerView vehicleList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives 21 views in a fixed order and stores the 3rd (confirmButton), 6th (mapPadding), 9th
     * (noDataLayout), 10th (peekView), 11th (promoText), 14th (vehicleList), 16th (shimmerLayout)
     * and 18th (promoContainer).
     */
    public VehicleSelectionBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, Button button, LinearLayout linearLayout3, LinearLayout linearLayout4, View view2, TextView textView, ImageView imageView, LinearLayout linearLayout5, View view3, TextView textView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout6, CircleRecyclerView circleRecyclerView, ImageView imageView2, ShimmerFrameLayout shimmerFrameLayout, TextView textView3, RelativeLayout relativeLayout, View view4, View view5, View view6) {
        super(obj, view, i);
        this.confirmButton = button;
        this.mapPadding = view2;
        this.noDataLayout = linearLayout5;
        this.peekView = view3;
        this.promoText = textView2;
        this.vehicleList = circleRecyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.promoContainer = relativeLayout;
    }

    /**
     * Inflates layout/fragment_vehicle_selection and binds it, with the default binding component.
     */
    @NonNull
    public static VehicleSelectionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root. The
        // binding returned is the one DataBindingUtil creates for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_selection, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
