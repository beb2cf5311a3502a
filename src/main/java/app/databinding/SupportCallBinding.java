/*
 * Concrete binding for a support call layout that has no variables. The public constructor maps
 * six slots, the root at 0 by its layout tag and the ids in viewIdMap at 1 to 5. The private
 * constructor passes them to PlaceholderBinding, tags the root view with this binding and
 * schedules a bind. dirtyFlags only records whether a bind is pending, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class SupportCallBinding extends PlaceholderBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public SupportCallBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 6, null, viewIdMap));
    }

    private SupportCallBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Slots go to the superclass in its argument order: the button at 5, the toolbar view at
        // 1, the root at 0, then the text views at 4, 2 and 3.
        super(root, view, 0, (Button) bindings[5], (View) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Until the scheduled bind runs, hasPendingBindings() reports true.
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
        viewIdMap.put(R.id.ll_toolbar, 1);
        viewIdMap.put(R.id.textView8, 2);
        viewIdMap.put(R.id.textView9, 3);
        viewIdMap.put(R.id.support_phone_number, 4);
        viewIdMap.put(R.id.btncall, 5);
    }
}
