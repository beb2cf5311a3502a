/*
 * Concrete binding for the referrals list. The public constructor maps the root into six slots.
 * The private constructor gives four of those slots to ShimmerRecyclerBinding and keeps the root
 * and the empty layout itself. It then registers on the root and schedules a first rebind. There
 * are no variables or observed fields, so executeBindings only sets dirtyFlags to 0.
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

public class ReferralsBinding extends ShimmerRecyclerBinding {


    /**
     * Ids fill slots 2 to 5. Slot 0 (the root) and slot 1 (the empty layout) come from binding
     * tags and have their tags cleared in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.refresh_layout, 2);
        VIEW_IDS.put(R.id.rv_referrals, 3);
        VIEW_IDS.put(R.id.shimmer_view_container, 4);
        VIEW_IDS.put(R.id.empty_imageview, 5);
    }

    public final LinearLayout emptyLayout;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ReferralsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 is the empty layout, and 2 to 5 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private ReferralsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // empty_imageview at slot 5 is the first view argument and becomes emptyImage;
        // rv_referrals at 3 becomes recyclerView and shimmer_view_container at 4 becomes
        // shimmerContainer.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3], (ShimmerFrameLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[1];
        this.emptyLayout.setTag(null);
        // Registering here lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after dirtyFlags is set, so hasPendingBindings returns true until the scheduled
        // executeBindings resets the flag.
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
