/*
 * Binds the contact screen layout, which has no variables or expressions. The constructor locates
 * its views and the base keeps two of them; the dirty flag only records that a pass is due. A pass
 * just clears that flag, so hasPendingBindings() is true from construction until the first
 * executeBindings(), and again after each invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class ContactUsBinding extends AbstractContactUsBinding  {
    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 19-slot array. Slot 0 holds the root, and each of the
        // 18 ids in sViewsWithIds lands in the slot it maps to; for example, R.id.complaints goes
        // to slot 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 1 is
        // appBar, slot 17 is the customer support button and slot 18 is complaintsButton.
        super(bindingComponent, root, 0, (View) bindings[1]
            , (Button) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (Button) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (ScrollView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so
        // DataBindingUtil.getBinding(root) can find it later.
        root.setTag(R.id.dataBinding, this);

        // Runs after every view is mapped. It takes the same lock as hasPendingBindings() and
        // executeBindings().
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.linearLayout8, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.relativeLayout9, 5);
        sViewsWithIds.put(R.id.text_Email, 6);
        sViewsWithIds.put(R.id.email_address, 7);
        sViewsWithIds.put(R.id.text_Phone, 8);
        sViewsWithIds.put(R.id.relativeLayout10, 9);
        sViewsWithIds.put(R.id.head_office, 10);
        sViewsWithIds.put(R.id.text_Address, 11);
        sViewsWithIds.put(R.id.mailing_address, 12);
        sViewsWithIds.put(R.id.company_Phone, 13);
        sViewsWithIds.put(R.id.ll_phone_number, 14);
        sViewsWithIds.put(R.id.timings, 15);
        sViewsWithIds.put(R.id.company_timings, 16);
        sViewsWithIds.put(R.id.call_customer_support, 17);
        sViewsWithIds.put(R.id.complaints, 18);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Holds all ones until the constructor body replaces it with 0x1. After that only bit 0 is
     * ever stored.
     */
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
            // With no expressions to evaluate, a pass consists only of clearing the flags.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the root bit, then calls requestRebind().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * The base was given 0 local fields, so nothing is observed and no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
