/*
 * Concrete binding for the search layout. The public constructor maps the inflated view tree into
 * an 11-slot array using viewIdMap, and the private one hands those slots to the base class, tags
 * the root with this binding and schedules a first bind. The layout has no variables or observed
 * fields, so dirtyFlags only tracks whether a bind is pending, and executeBindings clears it
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public class LocationSearchBinding extends LocationSearchBaseBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero means a bind is pending. The methods below read and write it inside synchronized
     * (this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public LocationSearchBinding(DataBindingComponent root, View view) {
        // Slot 0 is the root and slot 1 the search container, both found by their layout tags;
        // slots 2 through 10 come from the ids in viewIdMap.
        this(root, view, ViewDataBinding.mapBindings(root, view, 11, null, viewIdMap));
    }

    private LocationSearchBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0, (View) bindings[2], (AppCompatImageView) bindings[3], (EditText) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (LinearLayout) bindings[1], (AppCompatImageView) bindings[7], (RecyclerView) bindings[10], (TextView) bindings[5], (TextView) bindings[8]);
        this.dirtyFlags = -1;
        // Clears the layout tag that mapping used to find this view, leaving the view's tag free.
        this.searchContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(view) can find it
        // later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single pending bit is set, and executeBindings() only clears it.
            this.dirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it now, so hasPendingBindings() reports
        // true until it runs.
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
        viewIdMap.put(R.id.app_bar, 2);
        viewIdMap.put(R.id.dot, 3);
        viewIdMap.put(R.id.email_edittext, 4);
        viewIdMap.put(R.id.tv_pick_up_address, 5);
        viewIdMap.put(R.id.iv_clear, 6);
        viewIdMap.put(R.id.location_image, 7);
        viewIdMap.put(R.id.tv_select_map, 8);
        viewIdMap.put(R.id.iv_go, 9);
        viewIdMap.put(R.id.recylver_view, 10);
    }
}
