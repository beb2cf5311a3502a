/*
 * Binds the referral layout by finding six views by id plus the root and passing them to
 * ReferralBaseBinding, keeping the root here as toolbarLayout. With no variables or expressions,
 * binding comes down to one dirty bit. The constructor and invalidateAll set it before scheduling
 * a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.draverel.rider.widget.bottomsheet_viewpager.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

public class ReferralBinding extends ReferralBaseBinding {
   /**
    * Slot 0 is the root, so ids take slots 1 to 6 and the array passed to mapBindings has 7
    * entries.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.cardView2, 2);
      sViewsWithIds.put(R.id.share_button, 3);
      sViewsWithIds.put(R.id.referral_url_textview, 4);
      sViewsWithIds.put(R.id.tbl_wallet, 5);
      sViewsWithIds.put(R.id.viewPager, 6);
   }

   public final ConstraintLayout toolbarLayout;

   public long mDirtyFlags = -1L;

   public ReferralBinding(DataBindingComponent dataBindingComponent, View root) {
      this(dataBindingComponent, root,
         ViewDataBinding.mapBindings(dataBindingComponent, root, 7, null, sViewsWithIds));
   }

   private ReferralBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
      super(dataBindingComponent, root, 0
         , (CardView) bindings[2]
         , (TextView) bindings[4]
         , (ImageView) bindings[3]
         , (TabLayout) bindings[5]
         , (View) bindings[1]
         , (BottomSheetViewPager) bindings[6]
        );
      // Slot 0 is the root view itself; it is kept here because the base class has no field for
      // it.
      this.toolbarLayout = (ConstraintLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Set before requestRebind so hasPendingBindings reports true until the scheduled
            // executeBindings runs.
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
        // No observables are registered (local field count 0), so no change is expected to arrive
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0L;
        }
    }
}
