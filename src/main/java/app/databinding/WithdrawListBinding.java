/*
 * Binds the withdraw list layout: three views found by id go to WithdrawListBaseBinding, while the
 * root and a LinearLayout are kept as fields here. The layout has no variables, so its whole bind
 * cycle is one dirty bit, set by the constructor and invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class WithdrawListBinding extends WithdrawListBaseBinding {
   /**
    * Slots 0 and 1 are not listed because mapBindings fills them from the binding tags on the root
    * and the LinearLayout, not by id. That is why the ids start at 2 and the array has 5 entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
      sViewsWithIds.put(R.id.wallet_withdraw_list, 2);
      sViewsWithIds.put(R.id.shimmer_view_container, 3);
      sViewsWithIds.put(R.id.empty_imageview, 4);
   }
   public final ConstraintLayout rootLayout;
   public final LinearLayout withdrawLayout;

   public long mDirtyFlags = -1L;

   public WithdrawListBinding(DataBindingComponent dataBindingComponent, View root) {
      this(dataBindingComponent, root,
         ViewDataBinding.mapBindings(dataBindingComponent, root, 5, null, sViewsWithIds));
   }

   private WithdrawListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
      super(dataBindingComponent, root, 0
         , (ImageView) bindings[4]
         , (ShimmerFrameLayout) bindings[3]
         , (RecyclerView) bindings[2]
        );
      this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read, leaving the view's tag free for other
        // uses.
        this.rootLayout.setTag(null);
      this.withdrawLayout = (LinearLayout) bindings[1];
        this.withdrawLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Set before requestRebind so hasPendingBindings stays true until the scheduled
        // executeBindings clears it.
        synchronized (this) {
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
