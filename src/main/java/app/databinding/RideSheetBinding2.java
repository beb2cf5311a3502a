/*
 * Fills a ride sheet from one Ride variable: each profile change or full rebind copies the rider's
 * image, name, status, pickup and drop details and payment method into the views. The constructor
 * maps 35 view slots, keeps the tagged views it writes to and schedules a first pass with the
 * full-rebind bit. executeBindings() reads all values from the Ride in one pass. It then adds
 * local bits that decide whether the pickup point's name and address are read or replaced by
 * fallbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draverel.rider.BR;
import com.draverel.rider.R;

import app.ride.model.GeoPoint;
import app.ride.model.Ride;
import app.analytics.Analytics;

public class RideSheetBinding2 extends DriverInfoBinding {

    /**
     * Slots 9–34 hold views found by id; slots 0–8 are tagged views, with slot 0 as the root and
     * slot 1 as the avatar.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.sheet_peak_height, 9);
        VIEW_INDEX_MAP.put(R.id.sheet_peak_height_collapse, 10);
        VIEW_INDEX_MAP.put(R.id.sheet_peak_height_expended, 11);
        VIEW_INDEX_MAP.put(R.id.imageView10, 12);
        VIEW_INDEX_MAP.put(R.id.textView2, 13);
        VIEW_INDEX_MAP.put(R.id.linearLayout15, 14);
        VIEW_INDEX_MAP.put(R.id.vehicle_model_linearlayout, 15);
        VIEW_INDEX_MAP.put(R.id.tv_text_color, 16);
        VIEW_INDEX_MAP.put(R.id.vehicle_color, 17);
        VIEW_INDEX_MAP.put(R.id.vehicle_pic, 18);
        VIEW_INDEX_MAP.put(R.id.view5, 19);
        VIEW_INDEX_MAP.put(R.id.view8, 20);
        VIEW_INDEX_MAP.put(R.id.linearLayout18, 21);
        VIEW_INDEX_MAP.put(R.id.imageView11, 22);
        VIEW_INDEX_MAP.put(R.id.iv_call, 23);
        VIEW_INDEX_MAP.put(R.id.linearLayout17, 24);
        VIEW_INDEX_MAP.put(R.id.imageView12, 25);
        VIEW_INDEX_MAP.put(R.id.iv_message, 26);
        VIEW_INDEX_MAP.put(R.id.relativeLayout3, 27);
        VIEW_INDEX_MAP.put(R.id.iv_dashedLine, 28);
        VIEW_INDEX_MAP.put(R.id.llPickup, 29);
        VIEW_INDEX_MAP.put(R.id.ll_small_desc, 30);
        VIEW_INDEX_MAP.put(R.id.view, 31);
        VIEW_INDEX_MAP.put(R.id.lldrop, 32);
        VIEW_INDEX_MAP.put(R.id.ll_small_drop, 33);
        VIEW_INDEX_MAP.put(R.id.view6, 34);
    }

    public long dirtyFlags = -1;

    /**
     * Root CoordinatorLayout from slot 0.
     */
    public final CoordinatorLayout rootLayout;
    // Tagged views under the names that executeBindings writes to.
    private final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    private final android.widget.TextView phoneText;
    private final android.widget.TextView tripCountText;
    private final android.widget.TextView rateText;
    private final android.widget.TextView cancelText;
    private final android.widget.TextView dobText;
    private final android.widget.TextView addressText;

    public RideSheetBinding2(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 35, null, VIEW_INDEX_MAP));
    }

    private RideSheetBinding2(DataBindingComponent component, View root,
                              Object[] bindings) {
        super(component, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[25], (android.widget.TextView) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (android.widget.TextView) bindings[26], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[32], (android.widget.RelativeLayout) bindings[27], (android.view.View) bindings[9], (android.view.View) bindings[10], (android.view.View) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[17], (android.widget.LinearLayout) bindings[15], (android.widget.ImageView) bindings[18], (android.view.View) bindings[31], (android.view.View) bindings[19], (android.view.View) bindings[34], (android.view.View) bindings[20]);
        avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        phoneText = (android.widget.TextView) bindings[2];
        tripCountText = (android.widget.TextView) bindings[4];
        rateText = (android.widget.TextView) bindings[5];
        cancelText = (android.widget.TextView) bindings[6];
        dobText = (android.widget.TextView) bindings[7];
        addressText = (android.widget.TextView) bindings[8];
        // Clears the binding tags left on the views that mapBindings() resolved.
        avatarImage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        phoneText.setTag(null);
        ratingText.setTag(null);
        tripCountText.setTag(null);
        rateText.setTag(null);
        cancelText.setTag(null);
        dobText.setTag(null);
        addressText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 marks a full rebind; with 0x1 (profile) it forms the 0x3 mask that
            // executeBindings() checks.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-rebind bit alone; bit 0x1 is set again only by setProfile().
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setProfile(Ride profile) {
        this.profile = profile;
        synchronized (this) {
            // Bit 0x1 marks the profile as changed; notifyPropertyChanged(BR.profile) notifies
            // the property id and requestRebind() schedules executeBindings().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a Ride fails the cast with a
        // ClassCastException.
        if (BR.profile == variableId) {
            setProfile((Ride) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setProfile() during binding marks the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Ride profile = this.profile;
        // All outputs start null, so a null profile passes null to every text view and to the
        // image loader.
        java.lang.String dropPlace = null;
        boolean pickupMissing = false;
        java.lang.String paymentMethod = null;
        java.lang.String userImageUrl = null;
        GeoPoint dropPoint = null;
        GeoPoint pickupPoint = null;
        java.lang.String rideStatus = null;
        java.lang.String ride = null;
        java.lang.String dropName = null;
        java.lang.String pickupPlace = null;
        java.lang.String pickupName = null;
        java.lang.String name = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (profile != null) {
                userImageUrl = profile.getUserImageUrl();
                pickupPoint = profile.getPickupPoint();
                dropPoint = profile.getDestinationPoint();
                paymentMethod = profile.getPaymentMethod();
                rideStatus = profile.getCurrentStatus();
                name = profile.getName();
            }
            // The local copy gains 0x4 and 0x10 when a pickup point exists, or 0x8 and 0x20 when
            // it does not; these bits are never stored back in the field. For example, setProfile
            // with a pickup gives 0x1 | 0x4 | 0x10 = 0x15, so both pickup reads below run.
            pickupMissing = pickupPoint == null;
            if (pickupMissing) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
            if (dropPoint != null) {
                dropName = dropPoint.getName();
                dropPlace = dropPoint.getAddress();
            }
            if (rideStatus != null) {
                // The status is shown upper-cased, for example "arrived" becomes "ARRIVED"; with
                // no Locale argument, the default locale applies.
                ride = rideStatus.toUpperCase();
            }
        }
        // These reads run only when 0x4 or 0x10 was added above, that is, when a pickup point
        // exists.
        if ((dirtyFlags & 0x4L) != 0 && pickupPoint != null) {
            pickupName = pickupPoint.getName();
        }
        if ((dirtyFlags & 0x10L) != 0 && pickupPoint != null) {
            pickupPlace = pickupPoint.getAddress();
        }
        java.lang.String pickupNameText = null;
        java.lang.String pickupPlaceText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a missing pickup, the name is shown as empty text and the place as the
            // R.string.undefined_dropOf resource, looked up through ratingText; otherwise the
            // pickup point's own values are used, and these may be null.
            pickupNameText = pickupMissing ? "" : pickupName;
            pickupPlaceText = pickupMissing
                    ? ratingText.getResources().getString(R.string.undefined_dropOf)
                    : pickupPlace;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every profile change or full rebind, even when the URL is unchanged.
            Analytics.loadImage(this.avatarImage, userImageUrl, true);
            // Values are assigned by slot, not by view name: phoneText shows the name,
            // tripCountText the status, rateText the drop address, cancelText the pickup name,
            // dobText the drop name and addressText the payment method.
            TextViewBindingAdapter.setText(phoneText, name);
            TextViewBindingAdapter.setText(ratingText, pickupPlaceText);
            TextViewBindingAdapter.setText(tripCountText, ride);
            TextViewBindingAdapter.setText(rateText, dropPlace);
            TextViewBindingAdapter.setText(cancelText, pickupNameText);
            TextViewBindingAdapter.setText(dobText, dropName);
            TextViewBindingAdapter.setText(addressText, paymentMethod);
        }
    }
}
