/*
 * Concrete binding for the rides list screen. The public constructor maps the root's views into
 * ten slots. The private constructor hands eight of those slots to EmptyRidesBinding and keeps the
 * root and the rides layout itself. It then tags the root with this binding and requests a first
 * rebind. Because the layout has no variables or observed fields, a rebind only resets dirtyFlags
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class MyRidesBinding extends EmptyRidesBinding {

    public final LinearLayout ridesLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Slots 2 to 9 are found by id. Slot 0 (the root) and slot 1 (ridesLayout) come from binding
     * tags, which the constructor clears after reading.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.empty_view_layout, 2);
        VIEW_IDS.put(R.id.iv_schedule, 3);
        VIEW_IDS.put(R.id.tv_msg, 4);
        VIEW_IDS.put(R.id.tv_action, 5);
        VIEW_IDS.put(R.id.tv_book_ride, 6);
        VIEW_IDS.put(R.id.shimmer_view_container, 7);
        VIEW_IDS.put(R.id.refresh_layout, 8);
        VIEW_IDS.put(R.id.rv_my_rides, 9);
    }

    /**
     * Starts at -1 from the initializer and is replaced by 1 in the constructor. executeBindings
     * later sets it to 0.
     */
    public long dirtyFlags = -1L;

    public MyRidesBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 10 is one more than the highest slot, 9, which holds rv_my_rides.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private MyRidesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not follow slot order: refresh_layout at 8 is the third view argument,
        // tv_action at 5 becomes actionText, and tv_msg at 4 is passed last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (AppCompatImageView) bindings[3],
                (SwipeRefreshLayout) bindings[8], (RecyclerView) bindings[9],
                (ShimmerFrameLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ridesLayout = (LinearLayout) bindings[1];
        this.ridesLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
