/*
 * Binds the place-search layout, which declares no variables. A static table gives each view with
 * an id a slot in a 17-entry array. The public constructor has ViewDataBinding.mapBindings fill
 * that array from the inflated root and passes the slots, cast to their types, to
 * PlaceSearchBaseBinding. mDirtyFlags records whether a rebind is pending: the constructor and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.draverel.rider.widgets.marker.LocationMarkerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PlaceSearchBinding extends PlaceSearchBaseBinding {
   /**
    * Maps each view id to its array slot. Slots 0 and 1 have no entry because the root container
    * and the inner LinearLayout are placed by their layout tags instead.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, with every bit set, and the constructor replaces it with 1. In this class only
    * zero versus non-zero matters.
    */
   public long mDirtyFlags = -1L;
   public final LinearLayout mboundView1;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.no_internet, 2);
      sViewsWithIds.put(R.id.relativeLayout4, 3);
      sViewsWithIds.put(R.id.locationMarkerView, 4);
      sViewsWithIds.put(R.id.iv_centerMarker, 5);
      sViewsWithIds.put(R.id.left_imageview, 6);
      sViewsWithIds.put(R.id.select_location, 7);
      sViewsWithIds.put(R.id.etPlaceSearchLocation, 8);
      sViewsWithIds.put(R.id.shimmer_layout, 9);
      sViewsWithIds.put(R.id.etPlaceSearchAddress, 10);
      sViewsWithIds.put(R.id.ivIcon, 11);
      sViewsWithIds.put(R.id.fav_icons, 12);
      sViewsWithIds.put(R.id.etPlaceSearchcustom, 13);
      sViewsWithIds.put(R.id.current_position_placeSearch, 14);
      sViewsWithIds.put(R.id.btn_apply, 15);
      sViewsWithIds.put(R.id.btn_skip, 16);
   }

   public PlaceSearchBinding(final DataBindingComponent bindingComponent, final View root) {
      // 17 is the array length: one past the highest slot used, which is 16 for btn_skip.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   private PlaceSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must follow the base constructor's parameter order. Slot 15 (btn_apply)
      // therefore comes first as applyButton, and slot 0, the root RelativeLayout, becomes
      // container.
      super(bindingComponent, root, 0, (Button)bindings[15], (Button)bindings[16], (RelativeLayout)bindings[0], (FloatingActionButton)bindings[14], (AutoCompleteTextView)bindings[10], (AutoCompleteTextView)bindings[8], (TextView)bindings[13], (ImageView)bindings[12], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[6], (LocationMarkerView)bindings[4], (View)bindings[2], (RelativeLayout)bindings[3], (TextView)bindings[7], (ShimmerFrameLayout)bindings[9]);
      this.container.setTag((Object)null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding, which is where
      // DataBindingUtil.getBinding looks for it.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Schedules executeBindings instead of running it inline.
      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout declares no variables.
      return false;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never asks for a rebind.
      return false;
   }
}
