/*
 * Concrete binding for a top-up layout with an app bar and a shimmer placeholder. The public
 * constructor maps the root into eight slots. The private constructor passes six of those slots to
 * AppBarShimmerBinding, then keeps the root and the top-up layout itself. No variables or observed
 * fields exist, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public class FinjaTopUpBinding extends AppBarShimmerBinding {


    /**
     * Only slots 3 to 7 are found by id. Slots 0, 1 and 2 (the root, the app bar and the top-up
     * layout) come from their binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.shimmer_layout, 3);
        VIEW_IDS.put(R.id.ll_top_up_finja, 4);
        VIEW_IDS.put(R.id.tv_consumer_title, 5);
        VIEW_IDS.put(R.id.tv_consumer_number, 6);
        VIEW_IDS.put(R.id.finja_youtube_link, 7);
    }

    /**
     * Holds slot 2. It is a different view from contentLayout, which the superclass receives from
     * slot 4.
     */
    public final LinearLayout topUpLayout;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FinjaTopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private FinjaTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass argument order differs from slot order: tv_consumer_number at 6 becomes
        // balanceText, and tv_consumer_title at 5 becomes numberText.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TextView) bindings[7],
                (LinearLayout) bindings[4], (ShimmerFrameLayout) bindings[3], (TextView) bindings[6],
                (TextView) bindings[5]);
        // appBar is a superclass field, so its tag can only be cleared after super() has assigned
        // it; clearing it removes the binding tag that mapBindings read.
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topUpLayout = (LinearLayout) bindings[2];
        this.topUpLayout.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) find it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the 1 set just above, so hasPendingBindings
        // reports true until that pass runs.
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
