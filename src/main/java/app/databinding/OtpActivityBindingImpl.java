/*
 * Concrete binding for the verification screen. The static map gives each view id a slot, and
 * mapBindings fills a fourteen-slot array from the inflated root. The private constructor then
 * casts each slot into the OtpActivityBinding constructor. A single dirty flag marks a pending
 * rebind. With no variables or observed fields, executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;
import com.chaos.view.PinView;

public class OtpActivityBindingImpl extends OtpActivityBinding {
    /**
     * Thirteen ids occupy slots 1 to 13. Slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 1);
        viewIdMap.put(R.id.header_img, 2);
        viewIdMap.put(R.id.top_img, 3);
        viewIdMap.put(R.id.rl_top, 4);
        viewIdMap.put(R.id.btn_back_arrow, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.ll_msg, 7);
        viewIdMap.put(R.id.phone_number, 8);
        viewIdMap.put(R.id.edit_number, 9);
        viewIdMap.put(R.id.otp_view, 10);
        viewIdMap.put(R.id.ll_resend, 11);
        viewIdMap.put(R.id.resend, 12);
        viewIdMap.put(R.id.btn_verify, 13);
    }

    public OtpActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private OtpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 5 (btn_back_arrow) comes first,
        // then slot 13 (btn_verify), ending with slot 6 (tv_title) as the title. A slot in the
        // wrong position throws ClassCastException when the types differ, or silently binds the
        // wrong view when they match.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (Button) bindings[13],
                (TextView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[7],
                (LinearLayout) bindings[11], (PinView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[12], (RelativeLayout) bindings[4], (ScrollView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[6]);
        // Every bit is set while the fields are assigned. The synchronized block below narrows it
        // to the single rebind bit.
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings(), which clears the flag. Until then hasPendingBindings()
        // returns true.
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
        // No field is registered for observation, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
