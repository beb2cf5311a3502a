/*
 * Concrete binding for the document upload layout, which has no variables. The public constructor
 * maps nine slots, the root at 0 by its layout tag and the ids in viewIdMap at 1 to 8. The private
 * constructor hands the slots to the base class, keeps the root itself, tags it with this binding
 * and schedules a bind that only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class UploadDocumentBinding extends UploadDocumentBaseBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Nonzero while a bind is pending; each method below reads or writes it under synchronized
     * (this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public UploadDocumentBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 9, null, viewIdMap));
    }

    private UploadDocumentBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Only slot 1, R.id.app_bar, ends up in a base class field, appBar; the other slots are
        // passed but not kept.
        super(root, view, 0, (View) bindings[1], (TextView) bindings[5], (Button) bindings[8], (TextView) bindings[4], (EditText) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the bind instead of running it now, so hasPendingBindings() is true until it
        // runs.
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
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.textView, 2);
        viewIdMap.put(R.id.editText, 3);
        viewIdMap.put(R.id.description_textView, 4);
        viewIdMap.put(R.id.attach_image_textView, 5);
        viewIdMap.put(R.id.upload_limit_textView, 6);
        viewIdMap.put(R.id.linearLayout3, 7);
        viewIdMap.put(R.id.button, 8);
    }
}
