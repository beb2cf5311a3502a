/*
 * Declares the view handles and the ride variable for a driver-details layout, and leaves the
 * binding logic to a concrete subclass. The subclass passes every view of the layout into the
 * constructor, which keeps a subset in public final fields that callers read directly. The Ride to
 * display is handed over through setProfile and sits in the mutable profile field. Because the
 * fields are final and set only once, the view hierarchy must already exist when the constructor
 * runs.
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

public abstract class DriverInfoBinding extends ViewDataBinding {
   /**
    * Zero: this layout registers no observable fields for change tracking.
    */
   public static final int LOCAL_FIELD_COUNT = 0;
   public final CircleImageView profileImage;
   public final TextView nameText;
   public final TextView ratingText;
   public final View topDivider;
   public final View middleDivider;
   public final View bottomDivider;
   public final TextView carModelText;
   public final TextView carNumberText;
   public final TextView fareText;
   public final TextView distanceText;
   public final TextView durationText;
   public final TextView paymentText;
   public final TextView pickupText;
   public final TextView dropText;
   public final ImageView vehicleImage;
   public final ImageView paymentImage;
   /**
    * The ride these views display. It is public and not final, so it stays null until something
    * assigns it.
    */
   public Ride profile;

   /**
    * Every argument after localFieldCount is a view already found under root. They are matched by
    * position, not by name, so a subclass's super call must follow this exact order.
    */
   public DriverInfoBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView profileImage, ImageView callImage, ImageView chatImage, ImageView closeImage, TextView nameText, AppCompatImageView starImage, TextView ratingText, LinearLayout callLayout, LinearLayout chatLayout, LinearLayout detailsLayout, LinearLayout driverLayout, LinearLayout fareLayout, LinearLayout ratingLayout, LinearLayout vehicleLayout, RelativeLayout headerLayout, View topDivider, View middleDivider, View bottomDivider, TextView titleText, TextView carModelText, TextView carNumberText, TextView fareText, TextView distanceText, TextView durationText, TextView paymentText, TextView pickupText, TextView dropText, ImageView vehicleImage, LinearLayout paymentLayout, ImageView paymentImage, View startLine, View endLine, View leftLine, View rightLine) {
      super(bindingComponent, root, localFieldCount);
      this.profileImage = profileImage;
      this.nameText = nameText;
      this.ratingText = ratingText;
      this.topDivider = topDivider;
      this.middleDivider = middleDivider;
      this.bottomDivider = bottomDivider;
      this.carModelText = carModelText;
      this.carNumberText = carNumberText;
      this.fareText = fareText;
      this.distanceText = distanceText;
      this.durationText = durationText;
      this.paymentText = paymentText;
      this.pickupText = pickupText;
      this.dropText = dropText;
      this.vehicleImage = vehicleImage;
      this.paymentImage = paymentImage;
   }

   /**
    * The concrete subclass implements this; it is the declared way for callers to supply the Ride
    * shown in these views.
    */
   public abstract void setProfile(Ride profile);
}
