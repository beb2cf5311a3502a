/*
 * Binds the wallet top-up layout, which declares no variables. The constructor maps the toolbar
 * and the RecyclerView by id, hands them to AbstractTopUpBinding and tags the root with this
 * binding. It then requests a first pass, which only clears flag 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class TopUpBinding extends AbstractTopUpBinding  {
    public TopUpBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 slots hold the root in 0, the toolbar in 1 and rv_TopUpList in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the reverse of slot order: slot 2 goes first as the RecyclerView, and
        // slot 1 second as the toolbar.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]
            , (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_TopUpList, 2);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
        flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags ends the pending state that
            // hasPendingBindings() reports.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // Returns false because the field count passed up is 0.
        return false;
    }

}
