/*
 * Concrete binding for a top-up form with preset amount texts, an other-amount field and a submit
 * button. The public constructor maps the root into eight slots. The private constructor passes
 * seven of those slots to TopUpFormBinding and keeps the root. It then registers on the root and
 * requests a first rebind. No variables or observed fields exist, so executeBindings only resets
 * dirtyFlags.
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
import com.google.android.material.appbar.AppBarLayout;

public class SimSimTopUpBinding extends TopUpFormBinding {


    /**
     * Ids fill slots 2 to 7. Slot 0 (the root) and slot 1 (the app bar) are found by their binding
     * tags, which are cleared in the constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_top_up_simsim, 2);
        VIEW_IDS.put(R.id.thousand1_textview, 3);
        VIEW_IDS.put(R.id.thousand2_textview, 4);
        VIEW_IDS.put(R.id.thousand4_textview, 5);
        VIEW_IDS.put(R.id.other_amout_edittext, 6);
        VIEW_IDS.put(R.id.add_amount, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Replaced by 1 in the constructor and reset to 0 by executeBindings; hasPendingBindings
     * reports any nonzero value as pending.
     */
    public long dirtyFlags = -1L;

    public SimSimTopUpBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private SimSimTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // add_amount at slot 7 is the first argument and becomes submitButton.
        // other_amout_edittext at 6 becomes otherAmountEdit, and ll_top_up_simsim at 2 is passed
        // as topUpLayout, which the superclass does not store.
        super(bindingComponent, root, 0, (Button) bindings[7], (AppBarLayout) bindings[1],
                (LinearLayout) bindings[2], (EditText) bindings[6], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // appBar belongs to the superclass, so its binding tag can only be cleared after super()
        // returns.
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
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
