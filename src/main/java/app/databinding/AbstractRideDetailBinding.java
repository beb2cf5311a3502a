/*
 * Declares the base binding for the ride detail layout. It keeps twenty of the layout's views as
 * public fields and carries the Ride that feeds them. Subclasses map the views, pass them to the
 * constructor in parameter order and implement setViewModel. Their executeBindings() reads
 * viewModel and writes into a subset of these fields, and views outside the twenty are dropped
 * once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ride.model.Ride;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractRideDetailBinding extends ViewDataBinding {
    /**
     * Holds 0, assigned once in the static initializer.
     */
    public static final int NONE;
    public final TextView cancelRideText;
    public final TextView driverStatusText;
    public final TextView callText;
    public final AppCompatImageView cancelRideIcon;
    public final TextView messageText;
    public final View sheetPeakHeight;
    public final View sheetPeakHeightCollapse;
    public final View sheetPeakHeightExpanded;
    /**
     * RideDetailBinding writes nine of these views on each binding pass: fareText, etaText,
     * pickupAddressText, dropAddressText, dateText, durationText, distanceText, totalAmountText
     * and driverImage. The other fields are set only in the constructor.
     */
    public final TextView fareText;
    public final TextView etaText;
    public final TextView pickupAddressText;
    public final TextView dropAddressText;
    public final TextView dateText;
    public final TextView durationText;
    public final TextView distanceText;
    public final TextView timeText;
    public final TextView totalAmountText;
    public final TextView currencyText;
    public final CircleImageView driverImage;
    public final ImageView vehicleImage;
    /**
     * Written by the subclass's setViewModel. It may be null; executeBindings() then clears the
     * bound views.
     */
    public Ride viewModel;

    static {
        NONE = 0;
    }

    /**
     * Takes forty-two views, which with the root make up the forty-three slots RideDetailBinding
     * requests from mapBindings. The argument order must match the subclass's cast list exactly. A
     * swap stores the wrong view, or throws ClassCastException at the subclass's cast when the
     * classes differ.
     */
    public AbstractRideDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelRideText, TextView driverStatusText, ImageView driverIcon, ImageView callIcon, ImageView messageIcon, TextView callText, AppCompatImageView cancelIcon, AppCompatImageView cancelRideIcon, AppCompatImageView dashedLine, TextView messageText, ImageView ratingStarIcon, LinearLayout linearLayout15, LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout pickupLayout, LinearLayout smallDescLayout, LinearLayout smallDropLayout, LinearLayout dropLayout, RelativeLayout relativeLayout3, View sheetPeakHeight, View sheetPeakHeightCollapse, View sheetPeakHeightExpanded, TextView textView14, TextView textView3, TextView fareText, TextView etaText, TextView pickupAddressText, TextView dropAddressText, TextView dateText, TextView durationText, TextView distanceText, TextView timeText, TextView totalAmountText, TextView currencyText, CircleImageView driverImage, ImageView vehicleImage, LinearLayout vehicleModelLayout, View view1, View view5, View view6, View view7, View view8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRideText = cancelRideText;
        this.driverStatusText = driverStatusText;
        this.callText = callText;
        // cancelRideIcon is stored, but cancelIcon, passed just before it, is not. They are
        // separate arguments.
        this.cancelRideIcon = cancelRideIcon;
        this.messageText = messageText;
        this.sheetPeakHeight = sheetPeakHeight;
        this.sheetPeakHeightCollapse = sheetPeakHeightCollapse;
        this.sheetPeakHeightExpanded = sheetPeakHeightExpanded;
        this.fareText = fareText;
        this.etaText = etaText;
        this.pickupAddressText = pickupAddressText;
        this.dropAddressText = dropAddressText;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.totalAmountText = totalAmountText;
        this.currencyText = currencyText;
        this.driverImage = driverImage;
        this.vehicleImage = vehicleImage;
    }
    /**
     * Implementations store the Ride and mark flag 0x1 dirty, so that executeBindings() re-reads
     * it.
     */
    public abstract void setViewModel(Ride viewModel);
}
