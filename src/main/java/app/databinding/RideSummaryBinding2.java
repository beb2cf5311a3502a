/*
 * Binds the ride summary layout, which declares no variables. The constructor maps 17 id views
 * plus the root and passes them to AbstractRideSummaryBinding, which stores none of them; only the
 * root is kept, as rootLayout. Flag 0x2 marks a pending pass after construction and after
 * invalidateAll(), and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RideSummaryBinding2 extends AbstractRideSummaryBinding  {
    public RideSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        // The 18 slots are the 17 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private RideSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: bindings[10] (boss_details) is bossDetails, and
        // bindings[17] (btn_submit) is submitButton. The casts still check each view's class even
        // though the base keeps none.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (LinearLayout) bindings[3]
            , (CircleImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[9]
            , (CircleImageView) bindings[11]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (RatingBar) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]);
        // The root must be a ConstraintLayout. It is the only view this class holds on to.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the binding retrievable from the root through DataBindingUtil.
        root.setTag(R.id.dataBinding, this);

        synchronized(this) {
                // The root flag here is 0x2. invalidateAll() must set the same bit, or the two
                // paths would disagree.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.date_and_time, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_amount, 6);
        sViewsWithIds.put(R.id.tv_currency, 7);
        sViewsWithIds.put(R.id.tv_amount, 8);
        sViewsWithIds.put(R.id.iv_trip, 9);
        sViewsWithIds.put(R.id.boss_details, 10);
        sViewsWithIds.put(R.id.iv_vehicle, 11);
        sViewsWithIds.put(R.id.iv_boss_pic, 12);
        sViewsWithIds.put(R.id.iv_rate_boss, 13);
        sViewsWithIds.put(R.id.ll_rating, 14);
        sViewsWithIds.put(R.id.rate_review, 15);
        sViewsWithIds.put(R.id.btn_compliments, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Holds all ones until the constructor stores 0x2. Bit 0x1 is never set in this class.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): root
        flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each invalidateAll().
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
        // No observable fields are tracked, since 0 is passed up as the field count.
        return false;
    }

}
