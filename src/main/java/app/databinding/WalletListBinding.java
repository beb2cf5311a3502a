/*
 * Binds a layout that has no variables or expressions: it maps five view slots, keeps the root
 * ConstraintLayout and a LinearLayout container, and hands a RecyclerView, a ShimmerFrameLayout
 * and an ImageView to the ShimmerListBinding2 constructor. Its single dirty bit only records
 * whether the first, empty binding pass has run, so callers populate the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class WalletListBinding extends ShimmerListBinding2 {

    /**
     * Slots 2–4 are found by id; slots 0 and 1 are the tagged root and container.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.wallet_deposit_list, 2);
        VIEW_INDEX_MAP.put(R.id.shimmer_view_container, 3);
        VIEW_INDEX_MAP.put(R.id.empty_imageview, 4);
    }

    public long dirtyFlags = -1;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout containerLayout;

    public WalletListBinding(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 5, null, VIEW_INDEX_MAP));
    }

    private WalletListBinding(DataBindingComponent component, View root,
                              Object[] bindings) {
        super(component, root, 0, (android.widget.ImageView) bindings[4], (com.facebook.shimmer.ShimmerFrameLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings() used to locate the root and container.
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // One bit stands for the whole layout and stays set until the first executeBindings()
            // clears it.
            dirtyFlags = 1;
        }
        requestRebind();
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
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending bit, so hasPendingBindings() returns false after the first pass;
        // there are no bound values to write.
        synchronized (this) {
                dirtyFlags = 0;
        }
    }
}
