/*
 * Binds a ride sheet layout to a RideRequest, writing the pickup and drop-off names and addresses
 * into four text views. setViewModel stores the request, sets bit 1 of mDirtyFlags and requests a
 * rebind; the constructor and invalidateAll set bit 2 instead. executeBindings takes and clears
 * the flags under the lock. If bit 1 or 2 was set, it reads the locations off the request and
 * picks fallbacks when the drop-off name is missing. viewModel and the text view fields are
 * inherited from RideMapBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.location.SavedLocation;
import app.ride.booking.model.RideRequest;
import com.draverel.rider.BR;
import com.draverel.rider.R;
import lib.binding.adapters.BindingAdapters;

public class RideSheetBinding extends RideMapBinding {
   /**
    * Slots 1 to 4 have no entry. They hold the four text views placed by their layout tags, and
    * the constructor clears those tags.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 means the view model changed, and bit 2 means rebind everything. The constructor
    * replaces the initial -1 with 2.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.sheet_peak_height, 5);
      sViewsWithIds.put(R.id.map_padding, 6);
      sViewsWithIds.put(R.id.sheet_peak_height_expended, 7);
      sViewsWithIds.put(R.id.rl_bottom_view, 8);
      sViewsWithIds.put(R.id.find_a_boss, 9);
      sViewsWithIds.put(R.id.progress_bar, 10);
      sViewsWithIds.put(R.id.ln_take_time, 11);
      sViewsWithIds.put(R.id.take_time, 12);
      sViewsWithIds.put(R.id.iv_dashedLine, 13);
      sViewsWithIds.put(R.id.llPickup, 14);
      sViewsWithIds.put(R.id.ll_small_desc, 15);
      sViewsWithIds.put(R.id.view, 16);
      sViewsWithIds.put(R.id.lldrop, 17);
      sViewsWithIds.put(R.id.ll_small_drop, 18);
      sViewsWithIds.put(R.id.peek_view, 19);
      sViewsWithIds.put(R.id.ll_distance_time, 20);
      sViewsWithIds.put(R.id.iv_car, 21);
      sViewsWithIds.put(R.id.tv_vehicle_type, 22);
      sViewsWithIds.put(R.id.cancel_ride, 23);
      sViewsWithIds.put(R.id.iv_cancel, 24);
      sViewsWithIds.put(R.id.tv_cancel, 25);
   }

   public RideSheetBinding(final DataBindingComponent bindingComponent, final View root) {
      // 26 slots: 0 to 4 found by tag, and 5 to 25 found by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
   }

   private RideSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (LinearLayout)bindings[23], (TextView)bindings[9], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[21], (AppCompatImageView)bindings[13], (LinearLayout)bindings[20], (LinearLayout)bindings[14], (LinearLayout)bindings[15], (LinearLayout)bindings[18], (LinearLayout)bindings[17], (LinearLayout)bindings[11], (CoordinatorLayout)bindings[0], (View)bindings[6], (View)bindings[19], (ProgressBar)bindings[10], (LinearLayout)bindings[8], (View)bindings[5], (View)bindings[7], (TextView)bindings[12], (TextView)bindings[25], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[22], (View)bindings[16]);
      this.coordinatorLayout.setTag((Object)null);
      this.etaText.setTag((Object)null);
      this.fareText.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         // Bit 2 falls inside the mask 3 that executeBindings tests, so the first pass reads
         // viewModel even if setViewModel was never called. With a null request, the title becomes
         // empty and etaText gets the undefined_dropOf text.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are copied and cleared in one locked step. A setViewModel that arrives
         // mid-pass sets bit 1 again and requests another pass, so the change is not lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      RideRequest request = this.viewModel;
      boolean dropNameMissing = false;
      SavedLocation dropLocation;
      String pickupName;
      String pickupAddress;
      String dropName;
      // Either bit 1 or bit 2 triggers reading from the request. A null request leaves every
      // location and name null.
      if ((3L & dirtyFlags) != 0L) {
         SavedLocation pickupLocation;
         if (request != null) {
            pickupLocation = request.getPickupLocation();
            dropLocation = request.getDropOffLocation();
         } else {
            dropLocation = null;
            pickupLocation = null;
         }

         if (pickupLocation != null) {
            pickupName = pickupLocation.getName();
            pickupAddress = pickupLocation.getAddress();
         } else {
            pickupName = null;
            pickupAddress = null;
         }

         if (dropLocation != null) {
            dropName = dropLocation.getName();
         } else {
            dropName = null;
         }

         // A drop-off location with no name is treated the same as having no drop-off at all.
         dropNameMissing = dropName == null;

         // flags 8 and 32 mark a missing drop-off name, 4 and 16 a present one
         if (dropNameMissing) {
            dirtyFlags = dirtyFlags | 8L | 32L;
         } else {
            dirtyFlags = dirtyFlags | 4L | 16L;
         }
      } else {
         dropLocation = null;
         pickupAddress = null;
         pickupName = null;
         dropName = null;
      }

      String dropAddress;
      // Bit 4 is set only when the drop-off name is present, so the address is read only in that
      // case. With flags 1 and a named drop-off, the flags become 1|4|16 = 21, bit 4 tests true
      // and the address is read. With no name they become 1|8|32 = 41, and the address stays null.
      if ((4L & dirtyFlags) != 0L && dropLocation != null) {
         dropAddress = dropLocation.getAddress();
      } else {
         dropAddress = null;
      }

      String dropNameText;
      if ((3L & dirtyFlags) != 0L) {
         if (dropNameMissing) {
            // A missing name shows as an empty title rather than null.
            dropNameText = "";
         } else {
            dropNameText = dropName;
         }
      } else {
         dropNameText = null;
      }

      String dropAddressText = null;
      if ((3L & dirtyFlags) != 0L) {
         if (dropNameMissing) {
            // When the name is missing, etaText shows the undefined_dropOf string, even if the
            // drop-off location has an address.
            dropAddressText = this.etaText.getResources().getString(R.string.undefined_dropOf);
         } else {
            dropAddressText = dropAddress;
         }
      }

      // Runs only when bit 1 or 2 was set, so a pass with clean flags leaves the views untouched.
      // etaText gets the drop-off address, fareText the pickup address, titleText the drop-off
      // name and subtitleText the pickup name.
      if ((3L & dirtyFlags) != 0L) {
         BindingAdapters.setText(this.etaText, dropAddressText);
         BindingAdapters.setText(this.fareText, pickupAddress);
         BindingAdapters.setText(this.titleText, dropNameText);
         BindingAdapters.setText(this.subtitleText, pickupName);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 alone is enough, because executeBindings tests the mask 3.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public void setViewModel(RideRequest viewModel) {
      // The request is stored before bit 1 is set, so the pass that this schedules reads the new
      // request.
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // BR.viewModel is the id of the property that observers are notified with.
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only the view model id is accepted; any other id returns false. A value that is not a
      // RideRequest fails the cast with ClassCastException, while null passes the cast and clears
      // the request.
      if (BR.viewModel == variableId) {
         setViewModel((RideRequest) variable);
         return true;
      }
      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so this never triggers a rebind.
      return false;
   }
}
