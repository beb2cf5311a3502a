/*
 * Binds the profile_fragment layout, which declares no variables. A static table gives each of 26
 * views with an id a slot in a 27-entry array. The constructor has ViewDataBinding.mapBindings
 * fill that array from root, passes the cast slots to ProfileBaseBinding and keeps the root
 * ConstraintLayout itself. mDirtyFlags only signals a pending pass: the constructor and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileDetailsBinding extends ProfileBaseBinding {
   /**
    * Id-to-slot table. Slot 0, the root ConstraintLayout, has no entry and is found by its layout
    * tag instead.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * -1 until the constructor sets it to 1. Any non-zero value means a rebind is pending.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ll_toolbar, 1);
      sViewsWithIds.put(R.id.main_layout, 2);
      sViewsWithIds.put(R.id.profileImg, 3);
      sViewsWithIds.put(R.id.tv_edit_photo, 4);
      sViewsWithIds.put(R.id.contact_details, 5);
      sViewsWithIds.put(R.id.name_imageview, 6);
      sViewsWithIds.put(R.id.tv_title_name, 7);
      sViewsWithIds.put(R.id.username_textview, 8);
      sViewsWithIds.put(R.id.appCompatImageView3, 9);
      sViewsWithIds.put(R.id.email_imageview, 10);
      sViewsWithIds.put(R.id.tv_title_email, 11);
      sViewsWithIds.put(R.id.email_textview, 12);
      sViewsWithIds.put(R.id.add_email_textview, 13);
      sViewsWithIds.put(R.id.appCompatImageView4, 14);
      sViewsWithIds.put(R.id.contact_imageview, 15);
      sViewsWithIds.put(R.id.tv_title_contact, 16);
      sViewsWithIds.put(R.id.contact_textview, 17);
      sViewsWithIds.put(R.id.appCompatImageView6, 18);
      sViewsWithIds.put(R.id.gender_imageview, 19);
      sViewsWithIds.put(R.id.tv_title_gender, 20);
      sViewsWithIds.put(R.id.tv_gender, 21);
      sViewsWithIds.put(R.id.appCompatImageView5, 22);
      sViewsWithIds.put(R.id.date_imageview, 23);
      sViewsWithIds.put(R.id.tv_title_dob, 24);
      sViewsWithIds.put(R.id.date_of_birth_textview, 25);
      sViewsWithIds.put(R.id.appCompatImageView7, 26);
   }

   public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
      // 27 slots: the root at 0, plus the 26 views with ids numbered 1 to 26.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
   }

   private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot is cast and passed in the base constructor's parameter order. So slot 13
      // (add_email_textview) goes first and slot 8 (username_textview) goes last.
      super(bindingComponent, root, 0, (TextView)bindings[13], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[14], (AppCompatImageView)bindings[22], (AppCompatImageView)bindings[18], (AppCompatImageView)bindings[26], (TextView)bindings[5], (ImageView)bindings[15], (TextView)bindings[17], (ImageView)bindings[23], (TextView)bindings[25], (ImageView)bindings[10], (TextView)bindings[12], (ImageView)bindings[19], (View)bindings[1], (ConstraintLayout)bindings[2], (ImageView)bindings[6], (CircleImageView)bindings[3], (ImageView)bindings[4], (TextView)bindings[21], (TextView)bindings[16], (TextView)bindings[24], (TextView)bindings[11], (TextView)bindings[20], (TextView)bindings[7], (TextView)bindings[8]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the tag through which mapBindings placed the root in slot 0.
      this.mboundView0.setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) return this instance.
      root.setTag(R.id.dataBinding, this);
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      // There is nothing to bind, so this only marks the binding as up to date.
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
      // Marks the binding dirty again and schedules a pass; that pass only clears the flag.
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
