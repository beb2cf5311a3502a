/*
 * Concrete binding for the app-bar layout. It looks up the layout's views once through mapBindings
 * and hands them to AppBarBinding in constructor order. A single dirty flag tracks whether a
 * rebind is pending. Because the layout has no variables or observed fields, construction and
 * invalidateAll() only set the flag and schedule a rebind, and executeBindings() only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class AppBarBindingImpl extends AppBarBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so the
     * nine ids fill slots 1 to 9.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.linearLayout, 2);
        viewIdMap.put(R.id.linearLayout4, 3);
        viewIdMap.put(R.id.view2, 4);
        viewIdMap.put(R.id.linearLayout5, 5);
        viewIdMap.put(R.id.view3, 6);
        viewIdMap.put(R.id.linearLayout6, 7);
        viewIdMap.put(R.id.view4, 8);
        viewIdMap.put(R.id.linearLayout7, 9);
    }

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the array length: the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 9
        // (linearLayout7) fills the fifth LinearLayout position and becomes contentLayout.
        super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[7],
                (LinearLayout) bindings[9], (View) bindings[4], (View) bindings[6], (View) bindings[8]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
