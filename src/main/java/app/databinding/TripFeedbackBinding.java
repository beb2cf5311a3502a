/*
 * Binds the fragment_compliment feedback layout, which declares no variables. A static table gives
 * each of 11 views with an id a slot in a 12-entry array. The constructor has
 * ViewDataBinding.mapBindings fill that array from root, passes the cast slots to
 * TripFeedbackBaseBinding and keeps the root ScrollView. mDirtyFlags only signals a pending pass:
 * the constructor and invalidateAll set it and request a rebind, and executeBindings clears it
 * under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public class TripFeedbackBinding extends TripFeedbackBaseBinding {
   /**
    * Slots 1 to 11 are looked up by id. Slot 0, the root ScrollView, is located by its layout tag
    * instead.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final ScrollView mboundView0;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.relativeLayout2, 1);
      sViewsWithIds.put(R.id.btn_back_arrow, 2);
      sViewsWithIds.put(R.id.imageView17, 3);
      sViewsWithIds.put(R.id.textView19, 4);
      sViewsWithIds.put(R.id.ratingBar, 5);
      sViewsWithIds.put(R.id.textView20, 6);
      sViewsWithIds.put(R.id.layout, 7);
      sViewsWithIds.put(R.id.about_car, 8);
      sViewsWithIds.put(R.id.about_trip, 9);
      sViewsWithIds.put(R.id.note, 10);
      sViewsWithIds.put(R.id.submit_compliment, 11);
   }

   public TripFeedbackBinding(final DataBindingComponent bindingComponent, final View root) {
      // 12 slots: the root plus the 11 ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private TripFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 8 (about_car) and slot 9 (about_trip) lead the argument list, because the base
      // constructor takes the two recyclers first.
      super(bindingComponent, root, 0, (RecyclerView)bindings[8], (RecyclerView)bindings[9], (AppCompatImageView)bindings[2], (ImageView)bindings[3], (LinearLayout)bindings[7], (TextView)bindings[10], (RatingBar)bindings[5], (RelativeLayout)bindings[1], (Button)bindings[11], (TextView)bindings[4], (TextView)bindings[6]);
      this.mboundView0 = (ScrollView)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this binding.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // There are no expressions to evaluate, so clearing the flag is what ends the pending state.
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
      // No fields are observed, so no change triggers a rebind.
      return false;
   }
}
