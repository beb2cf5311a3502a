/*
 * Concrete binding for the trip fare layout, which declares no variables. The public constructor
 * maps the view tree into 17 slots, the root at 0 by its layout tag and the ids in viewIdMap at 1
 * to 16. The private constructor passes them to the base class, tags the root with this binding
 * and schedules one bind. executeBindings has no views to update and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;
import com.draverel.rider.widget.circular_list.CircleRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class TripFareBinding extends TripFareBaseBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The root ConstraintLayout from slot 0, kept here because the base class does not store it.
     */
    public final ConstraintLayout rootLayout;

    public TripFareBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 17, null, viewIdMap));
    }

    private TripFareBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slot 1, mapped from R.id.app_bar, is the 2nd argument and so becomes divider; slot 2,
        // R.id.vehicle_list, is the 13th and becomes vehicleList.
        super(root, view, 0, (TextView) bindings[8], (View) bindings[1], (RelativeLayout) bindings[5], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (ImageView) bindings[4], (CircleImageView) bindings[15], (ImageView) bindings[3], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[14], (CircleRecyclerView) bindings[2], (View) bindings[12], (TextView) bindings[11], (TextView) bindings[10]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit is enough, because executeBindings() has nothing to refresh.
            this.dirtyFlags = 1;
        }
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

    /**
     * Marks a bind as pending again and schedules it; there is no per-variable state to reset.
     */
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
        // Ids map to fixed slots, so changing a number here changes which view each constructor
        // argument receives.
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.vehicle_list, 2);
        viewIdMap.put(R.id.selected_background, 3);
        viewIdMap.put(R.id.imageView19, 4);
        viewIdMap.put(R.id.cardView3, 5);
        viewIdMap.put(R.id.fare_text, 6);
        viewIdMap.put(R.id.fare_rs, 7);
        viewIdMap.put(R.id.after, 8);
        viewIdMap.put(R.id.fare_after, 9);
        viewIdMap.put(R.id.wait_time, 10);
        viewIdMap.put(R.id.wait_rs, 11);
        viewIdMap.put(R.id.view, 12);
        viewIdMap.put(R.id.trip_fare, 13);
        viewIdMap.put(R.id.trip_fare_rs, 14);
        viewIdMap.put(R.id.imageView22, 15);
        viewIdMap.put(R.id.textView18, 16);
    }
}
