/*
 * Binds a Ride to the ride detail layout. setViewModel() or setVariable() stores the Ride and sets
 * flag 0x1, invalidateAll() sets 0x2, and either call requests a pass. executeBindings() snapshots
 * and clears the flags under the lock. If either bit was set, it reads the Ride's fields into
 * locals and writes them into nine views. A null Ride, pickup point or destination point leaves
 * the dependent locals null, and a null pickup point switches two views to fixed fallbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ride.model.Ride;
import app.analytics.Analytics;
import com.draverel.rider.BR;
import com.draverel.rider.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the ride detail layout. Flag 0x1 is the viewModel and 0x2 is the root. Bits 0x4 to
 * 0x20 are used only inside executeBindings() to choose which pickup reads to perform.
 */
public class RideDetailBinding extends AbstractRideDetailBinding  {
    public RideDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 43 slots are slot 0 for the root, slots 1 to 9 for the nine views written in
        // executeBindings(), and slots 10 to 42 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private RideDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: bindings[42] (btn_cancel_ride) becomes cancelRideText, and bindings[1]
        // becomes driverImage. A slot whose view class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[42]
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (TextView) bindings[24]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[37]
            , (AppCompatImageView) bindings[29]
            , (TextView) bindings[27]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[33]
            , (RelativeLayout) bindings[28]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[40]
            , (TextView) bindings[36]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[38]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[16]
            , (View) bindings[32]
            , (View) bindings[20]
            , (View) bindings[35]
            , (View) bindings[39]
            , (View) bindings[21]);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These nine views are written in executeBindings(). Their tags are cleared in the same way
        // as the root's.
        this.fareText.setTag(null);
        this.etaText.setTag(null);
        this.pickupAddressText.setTag(null);
        this.dropAddressText.setTag(null);
        this.dateText.setTag(null);
        this.durationText.setTag(null);
        this.distanceText.setTag(null);
        this.totalAmountText.setTag(null);
        this.driverImage.setTag(null);
        // The binding is registered on the root under R.id.dataBinding after the tags above are
        // cleared. Lookup through DataBindingUtil then returns this instance.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // Only the root bit is set at first, and 0x2 satisfies the 0x3 mask in
                // executeBindings(). So the first pass binds even before setViewModel is called,
                // using null values.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Lists ids only for slots 10 to 42. The nine bound views in slots 1 to 9 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_peak_height, 10);
        sViewsWithIds.put(R.id.sheet_peak_height_collapse, 11);
        sViewsWithIds.put(R.id.sheet_peak_height_expended, 12);
        sViewsWithIds.put(R.id.imageView10, 13);
        sViewsWithIds.put(R.id.driverStatus, 14);
        sViewsWithIds.put(R.id.linearLayout15, 15);
        sViewsWithIds.put(R.id.vehicle_model_linearlayout, 16);
        sViewsWithIds.put(R.id.tv_text_color, 17);
        sViewsWithIds.put(R.id.vehicle_color, 18);
        sViewsWithIds.put(R.id.iv_rating_star_icon, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.view8, 21);
        sViewsWithIds.put(R.id.linearLayout18, 22);
        sViewsWithIds.put(R.id.imageView11, 23);
        sViewsWithIds.put(R.id.iv_call, 24);
        sViewsWithIds.put(R.id.linearLayout17, 25);
        sViewsWithIds.put(R.id.imageView12, 26);
        sViewsWithIds.put(R.id.iv_message, 27);
        sViewsWithIds.put(R.id.relativeLayout3, 28);
        sViewsWithIds.put(R.id.iv_dashedLine, 29);
        sViewsWithIds.put(R.id.llPickup, 30);
        sViewsWithIds.put(R.id.ll_small_desc, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.lldrop, 33);
        sViewsWithIds.put(R.id.ll_small_drop, 34);
        sViewsWithIds.put(R.id.view6, 35);
        sViewsWithIds.put(R.id.textView3, 36);
        sViewsWithIds.put(R.id.iv_car, 37);
        sViewsWithIds.put(R.id.tv_vehicle_type, 38);
        sViewsWithIds.put(R.id.view7, 39);
        sViewsWithIds.put(R.id.textView14, 40);
        sViewsWithIds.put(R.id.iv_cancel, 41);
        sViewsWithIds.put(R.id.btn_cancel_ride, 42);
    }
    // views
    public final CoordinatorLayout rootLayout;
    /**
     * The constructor body replaces this with 0x2. After that only bits 0x1 and 0x2 are stored
     * here, because the higher bits are set on a local copy.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): root
        flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Stays true from a setViewModel() or invalidateAll() until the next executeBindings()
        // takes the snapshot.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses the root bit, which the 0x3 mask in executeBindings() accepts, so the next pass
            // rereads the current viewModel without it being set again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // This local shadows the field. The pass works on a snapshot, and bits ORed in below never
        // reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked block. A setViewModel() that runs during the
            // pass sets 0x1 again and leads to a later pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel is read once, outside the lock. Every getter below uses this local, so one
        // pass reads a single Ride even if setViewModel() replaces it meanwhile.
        app.ride.model.Ride viewModel = this.viewModel;
        String distanceActualKMViewModelString = null;
        java.lang.String viewModelCurrentStatusUpperCase = null;
        boolean viewModelPickupPointNull = false;
        java.lang.Double viewModelActualKm = null;
        java.lang.String viewModelFareTextViewModelFormatDriverName = null;
        java.lang.String viewModelPickupPointName = null;
        app.ride.model.GeoPoint viewModelPickupPoint = null;
        java.lang.String viewModelDestinationPointName = null;
        app.ride.model.GeoPoint viewModelDestinationPoint = null;
        java.lang.String etaTextViewModelPickupPointNullBContextGetStringUndefined_dropOfViewModelPickupPointAddress = null;
        java.lang.String viewModelCurrentStatus = null;
        java.lang.String viewModelFareText = null;
        java.lang.String viewModelPickupPointAddress = null;
        java.lang.String viewModelDestinationPointAddress = null;
        java.lang.String viewModelPicUrl = null;
        java.lang.String timeTextViewModelPickupPointNullEmpty_stringViewModelPickupPointName = null;

        // Example: after setViewModel() the snapshot is 0x1, and after invalidateAll() it is 0x2.
        // Both give a nonzero result against 0x3, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Ride, none of these getters run and all seven locals stay null.
                if (viewModel != null) {
                    // read viewModel.picUrlOrEmpty
                    viewModelPicUrl = viewModel.getPicUrlOrEmpty();
                    // read viewModel.pickupPoint
                    viewModelPickupPoint = viewModel.getPickupPoint();
                    // read viewModel.destinationPoint
                    viewModelDestinationPoint = viewModel.getDestinationPoint();
                    // read viewModel.fareText
                    viewModelFareText = viewModel.getFareText();
                    // read viewModel.currentStatus
                    viewModelCurrentStatus = viewModel.getCurrentStatus();
                    // read viewModel.formatDriverName
                    viewModelFareTextViewModelFormatDriverName = viewModel.formatDriverName();
                    // read viewModel.actualKm
                    viewModelActualKm = viewModel.getActualKm();
                }


                // read viewModel.pickupPoint == null
                viewModelPickupPointNull = (viewModelPickupPoint) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    // When the pickup point is null, bits 0x4 and 0x10 stay clear. The name and
                    // address reads below are then skipped, and both pickup locals stay null.
                    if(viewModelPickupPointNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // A missing destination point leaves both destination locals null, so null is
                // written to dropAddressText and distanceText.
                if (viewModelDestinationPoint != null) {
                    // read viewModel.destinationPoint.name
                    viewModelDestinationPointName = viewModelDestinationPoint.getName();
                    // read viewModel.destinationPoint.address
                    viewModelDestinationPointAddress = viewModelDestinationPoint.getAddress();
                }

            // toUpperCase() uses the default locale; for example, a status of "arrived" becomes
            // "ARRIVED".
            if(viewModelCurrentStatus != null) {
                // read viewModel.currentStatus.toUpperCase()
                viewModelCurrentStatusUpperCase = viewModelCurrentStatus.toUpperCase();
            }
            // Double.toString formats the value: 12.5 gives "12.5" and 3 gives "3.0". A null
            // actualKm leaves the local null.
            if(viewModelActualKm != null) {
                // read viewModel.actualKm.toString()
                distanceActualKMViewModelString = viewModelActualKm.toString();
            }
        }

        // These bits come only from the non-null branch above, in this same pass. A pass with
        // neither 0x1 nor 0x2 set skips both pickup reads.
        if ((dirtyFlags & 0x4L) != 0) {

                if (viewModelPickupPoint != null) {
                    // read viewModel.pickupPoint.name
                    viewModelPickupPointName = viewModelPickupPoint.getName();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelPickupPoint != null) {
                    // read viewModel.pickupPoint.address
                    viewModelPickupPointAddress = viewModelPickupPoint.getAddress();
                }
        }
        // Example: with a null pickup point, durationText gets an empty string and etaText gets
        // R.string.undefined_dropOf from etaText's resources. Otherwise they get the pickup
        // point's name and address, which may themselves be null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.pickupPoint == null ? "" : viewModel.pickupPoint.name
                timeTextViewModelPickupPointNullEmpty_stringViewModelPickupPointName = ((viewModelPickupPointNull) ? ("") : (viewModelPickupPointName));
                // read viewModel.pickupPoint == null ? etaText.getResources().getString(R.string.undefined_dropOf) : viewModel.pickupPoint.address
                etaTextViewModelPickupPointNullBContextGetStringUndefined_dropOfViewModelPickupPointAddress = ((viewModelPickupPointNull) ? (etaText.getResources().getString(R.string.undefined_dropOf)) : (viewModelPickupPointAddress));
        }
        // All nine views are written together whenever 0x1 or 0x2 was dirty, including on the
        // first pass before any Ride is set. On that pass six text views receive null,
        // durationText gets "", etaText gets the fallback string, and the image call gets a null
        // URL.
        if ((dirtyFlags & 0x3L) != 0) {
            // fareText shows formatDriverName(), while totalAmountText below shows getFareText().
            TextViewBindingAdapter.setText(this.fareText, viewModelFareTextViewModelFormatDriverName);
            TextViewBindingAdapter.setText(this.etaText, etaTextViewModelPickupPointNullBContextGetStringUndefined_dropOfViewModelPickupPointAddress);
            TextViewBindingAdapter.setText(this.pickupAddressText, viewModelCurrentStatusUpperCase);
            TextViewBindingAdapter.setText(this.dropAddressText, viewModelDestinationPointAddress);
            TextViewBindingAdapter.setText(this.dateText, distanceActualKMViewModelString);
            TextViewBindingAdapter.setText(this.durationText, timeTextViewModelPickupPointNullEmpty_stringViewModelPickupPointName);
            TextViewBindingAdapter.setText(this.distanceText, viewModelDestinationPointName);
            TextViewBindingAdapter.setText(this.totalAmountText, viewModelFareText);
            // Called with true as the third argument on each pass. With a null Ride,
            // getPicUrlOrEmpty() is not called and the URL argument is null.
            Analytics.loadImage(this.driverImage, viewModelPicUrl, true);
        }
    }
    @Override
    public void setViewModel(Ride viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // BR.viewModel identifies this variable. notifyPropertyChanged is called before
        // requestRebind(), as ordered here.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A null variable passes the cast and is stored, while a value of another type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((Ride) variable);
            return true;
        }
        // Any other id is refused, which tells the caller that this layout has no such variable.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the Ride are not observed. The views update only through setViewModel()
        // or invalidateAll().
        return false;
    }

}
