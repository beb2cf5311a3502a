/*
 * Concrete binding for a rides list with buttons, pull-to-refresh, a shimmer placeholder and an
 * empty image. The public constructor maps the root into seven slots. The private constructor
 * passes five of those slots to ShimmerListBinding and keeps the root and a button layout itself.
 * setBindItem stores a RidesViewModel that getBindItem later returns. Pending-rebind state is kept
 * in dirtyFlags as bit 2, not 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.rides.history.holder.RidesViewModel;

public class RidesListBinding extends ShimmerListBinding {

    /**
     * Ids fill slots 2 to 6. Slots 0 and 1 (the root and the buttonsLayout field) come from
     * binding tags, which are cleared after mapping.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_buttons, 2);
        VIEW_IDS.put(R.id.refresh_layout, 3);
        VIEW_IDS.put(R.id.rv_my_rides, 4);
        VIEW_IDS.put(R.id.shimmer_view_container, 5);
        VIEW_IDS.put(R.id.empty_imageview, 6);
    }

    public final LinearLayout buttonsLayout;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RidesListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the highest listed index is 6, for empty_imageview.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private RidesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ll_buttons at slot 2 is passed to the superclass, which does not keep it. The
        // buttonsLayout field here instead holds slot 1, which is found by its binding tag.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (LinearLayout) bindings[2],
                (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4],
                (ShimmerFrameLayout) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Uses bit value 2 rather than 1, unlike the sibling bindings; invalidateAll() sets the
            // same bit.
            dirtyFlags = 2L;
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
            dirtyFlags = 2;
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

    @Override
    public void setBindItem(RidesViewModel item) {
        this.mBindItem = item;
    }
}
