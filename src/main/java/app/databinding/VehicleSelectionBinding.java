/*
 * Concrete binding for the vehicle selection layout, which declares no variables. The public
 * constructor maps 22 slots: the root at 0 and the shimmer layout at 1 by their layout tags, and
 * ids from viewIdMap at 2 to 21. The private constructor passes 21 of them to the base class,
 * keeps the root itself, tags it with this binding and schedules a bind. dirtyFlags only marks a
 * pending bind, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;
import com.draverel.rider.widget.circular_list.CircleRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class VehicleSelectionBinding extends VehicleSelectionBaseBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public VehicleSelectionBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 22, null, viewIdMap));
    }

    private VehicleSelectionBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Traced to the stored fields: confirmButton is slot 17 (R.id.confirm_booking_buton),
        // mapPadding slot 3, noDataLayout slot 8, peekView slot 2, promoText slot 21 (R.id.promo),
        // vehicleList slot 7 (R.id.rv_vehicle_selection), shimmerLayout slot 1 and promoContainer
        // slot 18 (R.id.tv_promoTxt).
        super(root, view, 0, (LinearLayout) bindings[13], (LinearLayout) bindings[16], (Button) bindings[17], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (View) bindings[3], (TextView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[8], (View) bindings[2], (TextView) bindings[21], (AppCompatImageView) bindings[19], (LinearLayout) bindings[14], (CircleRecyclerView) bindings[7], (ImageView) bindings[6], (ShimmerFrameLayout) bindings[1], (TextView) bindings[20], (RelativeLayout) bindings[18], (View) bindings[4], (View) bindings[5], (View) bindings[11]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The shimmer layout has no entry in viewIdMap and was found by its layout tag, which is
        // cleared here like the root's.
        this.shimmerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // hasPendingBindings() stays true until the scheduled executeBindings runs.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    static {
        // Slot 1 is absent from this map because the shimmer layout is matched by its tag, not by
        // id.
        viewIdMap.put(R.id.peek_view, 2);
        viewIdMap.put(R.id.map_padding, 3);
        viewIdMap.put(R.id.view14, 4);
        viewIdMap.put(R.id.view16, 5);
        viewIdMap.put(R.id.selected_background, 6);
        viewIdMap.put(R.id.rv_vehicle_selection, 7);
        viewIdMap.put(R.id.no_data_layout, 8);
        viewIdMap.put(R.id.no_data, 9);
        viewIdMap.put(R.id.no_data_image, 10);
        viewIdMap.put(R.id.view_horizontal, 11);
        viewIdMap.put(R.id.ll_options, 12);
        viewIdMap.put(R.id.cash_select, 13);
        viewIdMap.put(R.id.promo_select, 14);
        viewIdMap.put(R.id.ll_buttons, 15);
        viewIdMap.put(R.id.confirm_booking_btn, 16);
        viewIdMap.put(R.id.confirm_booking_buton, 17);
        viewIdMap.put(R.id.tv_promoTxt, 18);
        viewIdMap.put(R.id.promo_icon, 19);
        viewIdMap.put(R.id.tv_promo, 20);
        viewIdMap.put(R.id.promo, 21);
    }
}
