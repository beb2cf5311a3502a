/*
 * Binds the home map layout: mapBindings finds the root, homeLayout and twenty-seven views by id,
 * and binds the included home_animation layout, whose binding becomes homeAnimation. With no
 * variables, the only change it reacts to is the included binding reporting a change, which sets a
 * dirty bit. invalidateAll and executeBindings forward to homeAnimation, so both are dirtied and
 * rebound together. hasPendingBindings reports pending work in either one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeMapBinding extends HomeBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray sViewsWithIds;
  static {
      // 30 slots: the root at 0, homeLayout at 1, the include at 2, and the ids below at 3 to 29.
      includedLayouts =
          new ViewDataBinding.IncludedLayouts(
              30);
      // Row 1 belongs to homeLayout (slot 1), the view that holds the include. It gives the
      // included layout's name, the slot its binding fills (2) and its resource, so mapBindings
      // binds those views as a unit.
      includedLayouts.layouts[1] = new String[] {"home_animation"};
      includedLayouts.indexes[1] = new int[] {2};
      includedLayouts.layoutIds[1] = new int[] {R.layout.home_animation};
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.map_padding_view, 3);
      sViewsWithIds.put(R.id.cardView, 4);
      sViewsWithIds.put(R.id.imageView2, 5);
      sViewsWithIds.put(R.id.small_pickup_address, 6);
      sViewsWithIds.put(R.id.large_pickup_address, 7);
      sViewsWithIds.put(R.id.pickup_image, 8);
      sViewsWithIds.put(R.id.dropp_off_card_view, 9);
      sViewsWithIds.put(R.id.imageView3, 10);
      sViewsWithIds.put(R.id.thirdAdd, 11);
      sViewsWithIds.put(R.id.forthdAdd, 12);
      sViewsWithIds.put(R.id.droppoff_image, 13);
      sViewsWithIds.put(R.id.slide_view, 14);
      sViewsWithIds.put(R.id.defalut, 15);
      sViewsWithIds.put(R.id.satellite, 16);
      sViewsWithIds.put(R.id.terrain, 17);
      sViewsWithIds.put(R.id.traffic, 18);
      sViewsWithIds.put(R.id.floatingActionButton, 19);
      sViewsWithIds.put(R.id.current_position, 20);
      sViewsWithIds.put(R.id.rl_bottom_view, 21);
      sViewsWithIds.put(R.id.llpeakFactor, 22);
      sViewsWithIds.put(R.id.tvPeakFactor, 23);
      sViewsWithIds.put(R.id.frame_layout, 24);
      sViewsWithIds.put(R.id.imageView, 25);
      sViewsWithIds.put(R.id.satellite_image, 26);
      sViewsWithIds.put(R.id.current_position_btn, 27);
      // Slot 28 holds a plain view that the constructor wraps with HomeSheetContentBinding.bind,
      // not a binding filled by mapBindings.
      sViewsWithIds.put(R.id.bottom_sheet_content, 28);
      sViewsWithIds.put(R.id.bottom_sheet_layout, 29);
  }


  // 0x1: homeAnimation changed, 0x2: everything invalidated
  public long mDirtyFlags = -1;

  public HomeMapBinding(DataBindingComponent dataBindingComponent, View root) {
    this(dataBindingComponent, root,
        ViewDataBinding.mapBindings(dataBindingComponent, root, 30, includedLayouts, sViewsWithIds));
  }

  private HomeMapBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which setContainedBinding below fills with homeAnimation
    // as local field 0.
    super(dataBindingComponent, root, 1
         ,(AbstractExpandableBinding) bindings[2]
         ,(CardView) bindings[4]
         ,(CoordinatorLayout) bindings[0]
         ,(FloatingActionButton) bindings[20]
         ,(ImageView) bindings[15]
         ,(CardView) bindings[9]
         ,(ImageView) bindings[13]
         ,(FloatingActionButton) bindings[19]
         ,(TextView) bindings[12]
         ,(FrameLayout) bindings[24]
         ,(ConstraintLayout) bindings[1]
         ,(ImageView) bindings[5]
         ,(ImageView) bindings[10]
         ,(TextView) bindings[7]
         ,(LinearLayout) bindings[22]
         ,(android.view.View) bindings[3]
         ,(ImageView) bindings[8]
         ,(FrameLayout) bindings[21]
         ,(ImageView) bindings[16]
         ,(LinearLayout) bindings[14]
         ,(TextView) bindings[6]
         ,(ImageView) bindings[17]
         ,(TextView) bindings[11]
         ,(ImageView) bindings[18]
         ,(TextView) bindings[23]
         ,(ImageView) bindings[25]
         ,(ImageView) bindings[26]
         ,(FloatingActionButton) bindings[27]
         ,(bindings[28] != null) ? HomeSheetContentBinding.bind((View) bindings[28]) : null
         ,(LinearLayout) bindings[29]
        );
    // Registers homeAnimation so its change events reach onFieldChange. Without this, changes in
    // the included layout would never mark this binding dirty.
    setContainedBinding(this.homeAnimation);
    this.coordinator.setTag(null);
    this.homeLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks this binding and the included one dirty, then schedules one pass that runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding's pending work also counts here, since the parent's bits may be clear
    // while homeAnimation still waits for its pass.
    if (homeAnimation.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x2L;
    }
    homeAnimation.invalidateAll();

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHomeAnimation((AbstractExpandableBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeHomeAnimation(AbstractExpandableBinding HomeAnimation, int fieldId) {
    // Only local field 0 with fieldId 0 sets the 0x1 bit and returns true, which makes
    // ViewDataBinding schedule a rebind. Any other local field or field id reports no change.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
          // Clears every bit without updating any view of its own, because the layout has no
          // expressions. The remaining work is the included binding's pass.
          mDirtyFlags = 0;
    }
    executeBindingsOn(homeAnimation);
  }
}
