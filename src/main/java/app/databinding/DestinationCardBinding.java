/*
 * Binds the destination card layout by finding thirteen views by id plus the root and handing them
 * to AbstractExpandableBinding. The layout has no variables or expressions, so its bind cycle is
 * one dirty bit. The constructor and invalidateAll set that bit and schedule a pass, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

public class DestinationCardBinding extends AbstractExpandableBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    * root, so ids take slots 1 to 13, and the highest slot, 13, is why the array size below is 14.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      sViewsWithIds.put(R.id.expand, 1);
      sViewsWithIds.put(R.id.expandview_layout, 2);
      sViewsWithIds.put(R.id.line_verticle_2, 3);
      sViewsWithIds.put(R.id.icon_right_dest, 4);
      sViewsWithIds.put(R.id.line, 5);
      sViewsWithIds.put(R.id.where_to_go, 6);
      sViewsWithIds.put(R.id.where_to_go_full_location, 7);
      sViewsWithIds.put(R.id.card_one, 8);
      sViewsWithIds.put(R.id.icon_right, 9);
      sViewsWithIds.put(R.id.line_verticle, 10);
      sViewsWithIds.put(R.id.pickup_address, 11);
      sViewsWithIds.put(R.id.fav_icon, 12);
      sViewsWithIds.put(R.id.larger_pickup_address, 13);
   }

   public long mDirtyFlags = -1L;
   public DestinationCardBinding(DataBindingComponent dataBindingComponent, View root) {
      this(dataBindingComponent, root,
         ViewDataBinding.mapBindings(dataBindingComponent, root, 14, null, sViewsWithIds));
   }

   private DestinationCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
      // The casts are positional, so each slot must line up with the matching parameter of
      // AbstractExpandableBinding. Two views of the same type swapped here would still compile but
      // would bind to the wrong fields.
      super(dataBindingComponent, root, 0
         , (ConstraintLayout) bindings[8]
         , (net.cachapa.expandablelayout.ExpandableLayout) bindings[1]
         , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
         , (android.widget.ImageView) bindings[12]
         , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
         , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
         , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
         , (android.widget.TextView) bindings[13]
         , (android.view.View) bindings[5]
         , (android.view.View) bindings[10]
         , (android.view.View) bindings[3]
         , (android.widget.TextView) bindings[11]
         , (android.widget.TextView) bindings[6]
         , (android.widget.TextView) bindings[7]
        );
        this.footerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings reports true until the scheduled
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }
}
