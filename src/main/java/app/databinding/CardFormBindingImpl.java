/*
 * Concrete binding for a card-entry form. It resolves the form's toolbar, input fields, help
 * icons, add button and note through mapBindings and passes them to the FormBinding constructor.
 * The layout has no variables or observed fields, so the dirty flag only records that one rebind
 * is pending. executeBindings() clears that flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class CardFormBindingImpl extends FormBinding {
    /**
     * Ten ids fill slots 1 to 10 of the bindings array. Slot 0 holds the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_toolbar, 1);
        viewIdMap.put(R.id.ll_form, 2);
        viewIdMap.put(R.id.et_card_number, 3);
        viewIdMap.put(R.id.et_expiry_date, 4);
        viewIdMap.put(R.id.iv_help_expiry, 5);
        viewIdMap.put(R.id.et_cvc, 6);
        viewIdMap.put(R.id.iv_help_cvc, 7);
        viewIdMap.put(R.id.et_card_holder, 8);
        viewIdMap.put(R.id.btn_addCard, 9);
        viewIdMap.put(R.id.tv_note, 10);
    }

    public CardFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length: ten mapped views plus the root.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private CardFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the FormBinding constructor's parameter order, not slot order.
        // Slot 9 (btn_addCard) is passed first and slot 10 (tv_note) last. A slot in the wrong
        // position fails its cast or binds the wrong view.
        super(bindingComponent, root, 0, (Button) bindings[9], (EditText) bindings[8],
                (EditText) bindings[3], (EditText) bindings[6], (EditText) bindings[4],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[2], (View) bindings[1], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Requests one first rebind; requestRebind() then schedules it.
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
            // Returns true from construction or invalidateAll() until executeBindings() resets the
            // flag to 0.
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
