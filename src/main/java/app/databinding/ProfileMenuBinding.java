/*
 * Binds the fragment_settings menu layout, which declares no variables. A static table gives each
 * view with an id a slot in a 20-entry array. The constructor has ViewDataBinding.mapBindings fill
 * that array from root, then passes the cast slots to ProfileMenuBaseBinding and keeps the root
 * ConstraintLayout. mDirtyFlags only signals a pending pass: the constructor and invalidateAll set
 * it and request a rebind, and executeBindings clears it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

public class ProfileMenuBinding extends ProfileMenuBaseBinding {
   /**
    * Slots 2 to 19 come in triples per menu row, in the order layout, icon, label: profile at 2,
    * rate cards at 5, favorite at 8, feedback at 11, emergency at 14 and logout at 17. Slot 1 is
    * the toolbar, and slot 0 is the root, found by its tag.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ll_toolbar, 1);
      sViewsWithIds.put(R.id.profile_layout, 2);
      sViewsWithIds.put(R.id.iv_profile, 3);
      sViewsWithIds.put(R.id.tv_profile, 4);
      sViewsWithIds.put(R.id.card_layout, 5);
      sViewsWithIds.put(R.id.iv_rate_cards, 6);
      sViewsWithIds.put(R.id.tv_rate_cards, 7);
      sViewsWithIds.put(R.id.favorite_layout, 8);
      sViewsWithIds.put(R.id.iv_favorite, 9);
      sViewsWithIds.put(R.id.tv_favorite, 10);
      sViewsWithIds.put(R.id.feedback_layout, 11);
      sViewsWithIds.put(R.id.iv_feedback, 12);
      sViewsWithIds.put(R.id.tv_feedback, 13);
      sViewsWithIds.put(R.id.emergency_layout, 14);
      sViewsWithIds.put(R.id.iv_emergency, 15);
      sViewsWithIds.put(R.id.tv_emergency, 16);
      sViewsWithIds.put(R.id.logout_layout, 17);
      sViewsWithIds.put(R.id.iv_logout, 18);
      sViewsWithIds.put(R.id.tv_logout, 19);
   }

   public ProfileMenuBinding(DataBindingComponent bindingComponent, View root) {
      // 20 is the array size: slot 0 plus the 19 ids in the table.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   private ProfileMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must line up with the base constructor's order. So slot 5, the card_layout row,
      // comes first and slot 7, tv_rate_cards, comes last.
      super(bindingComponent, root, 0, (LinearLayout)bindings[5], (LinearLayout)bindings[14], (LinearLayout)bindings[8], (LinearLayout)bindings[11], (AppCompatImageView)bindings[15], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[6], (View)bindings[1], (LinearLayout)bindings[17], (LinearLayout)bindings[2], (TextView)bindings[16], (TextView)bindings[10], (TextView)bindings[13], (TextView)bindings[19], (TextView)bindings[4], (TextView)bindings[7]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) find this binding.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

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
         // True from construction or invalidateAll until the next executeBindings clears the flag.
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
      // No fields are observed, so this never requests a rebind.
      return false;
   }
}
