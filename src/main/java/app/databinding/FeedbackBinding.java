/*
 * Binds the rate-and-review trip layout, which declares no variables. The constructor maps 21 id
 * views plus the root into a 22-slot array and passes them to AbstractFeedbackBinding in its
 * parameter order. It then tags the root with this binding and requests a first pass. Each pass
 * only resets the dirty flag, so the views keep whatever the layout and callers set on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedbackBinding extends AbstractFeedbackBinding  {
    public FeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 22 slots are the 21 ids listed in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-parameter example: bindings[21] (btn_submit) is passed third and stored as
        // submitButton. bindings[20] (etFeedback) goes into feedbackInput, which the base drops.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13]
            , (Button) bindings[19]
            , (Button) bindings[21]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[20]
            , (CircleImageView) bindings[15]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[16]
            , (ImageView) bindings[11]
            , (AppCompatImageView) bindings[12]
            , (CircleImageView) bindings[14]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (RatingBar) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        // Slot 0 must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root under R.id.dataBinding, so it can be looked up later
        // through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // This replaces the all-ones initial value with only the root flag, 0x1, before
                // requestRebind() is called.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Keys are view ids and values are slot indexes in the array mapBindings fills. The map is
     * built once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.date_and_time, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.ll_amount, 5);
        sViewsWithIds.put(R.id.tv_currency, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tvBalance, 8);
        sViewsWithIds.put(R.id.iv_congrats, 9);
        sViewsWithIds.put(R.id.tv_cashback_amount, 10);
        sViewsWithIds.put(R.id.iv_tick_congrats, 11);
        sViewsWithIds.put(R.id.iv_trip, 12);
        sViewsWithIds.put(R.id.boss_details, 13);
        sViewsWithIds.put(R.id.iv_vehicle, 14);
        sViewsWithIds.put(R.id.iv_boss_pic, 15);
        sViewsWithIds.put(R.id.iv_rate_boss, 16);
        sViewsWithIds.put(R.id.ll_rating, 17);
        sViewsWithIds.put(R.id.rate_review, 18);
        sViewsWithIds.put(R.id.btn_compliments, 19);
        sViewsWithIds.put(R.id.etFeedback, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0 (0x1) is the only flag set after construction. Any nonzero value means a pass is
     * pending.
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
            // Nothing is bound here, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to just the root flag, then calls requestRebind().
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
        // Reports no change because no observable fields are tracked; the field count passed up is
        // 0.
        return false;
    }

}
