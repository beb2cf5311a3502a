/*
 * Concrete binding for the ride-summary layout. The static map gives forty-two view ids slots 3 to
 * 44 of a forty-five-slot array, and mapBindings fills that array from the inflated root. Slots 0
 * to 2 hold the root, an inner LinearLayout and the expandable layout. The private constructor
 * casts each slot into RideSummaryBinding's positional parameters. With no variables or observed
 * fields, the dirty flag only marks a pending rebind, and executeBindings() clears it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class RideSummaryBindingImpl extends RideSummaryBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public final LinearLayout containerLayout;

    static {
        // Slot numbers here must agree with the indices cast in the private constructor. For
        // example, map_layout is slot 7, is passed as mapLayout and ends up as mapContainer.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_toolbar, 3);
        viewIdMap.put(R.id.parrent_layout, 4);
        viewIdMap.put(R.id.main_layout, 5);
        viewIdMap.put(R.id.nestedscroolview, 6);
        viewIdMap.put(R.id.map_layout, 7);
        viewIdMap.put(R.id.layout_maping, 8);
        viewIdMap.put(R.id.shimmer_layout, 9);
        viewIdMap.put(R.id.linearLayout, 10);
        viewIdMap.put(R.id.rlCashPaid, 11);
        viewIdMap.put(R.id.iv_cash, 12);
        viewIdMap.put(R.id.tv_cash, 13);
        viewIdMap.put(R.id.currency, 14);
        viewIdMap.put(R.id.rlWalletAmnt, 15);
        viewIdMap.put(R.id.iv_wallet, 16);
        viewIdMap.put(R.id.tv_wallet, 17);
        viewIdMap.put(R.id.wallet_currency, 18);
        viewIdMap.put(R.id.rl_cashback, 19);
        viewIdMap.put(R.id.iv_cashback, 20);
        viewIdMap.put(R.id.tv_cashbackText, 21);
        viewIdMap.put(R.id.tv_cashback, 22);
        viewIdMap.put(R.id.rl_cashbackName, 23);
        viewIdMap.put(R.id.iv_cashbackName, 24);
        viewIdMap.put(R.id.tv_cashbackNameText, 25);
        viewIdMap.put(R.id.tv_cashbackName, 26);
        viewIdMap.put(R.id.credit_layout, 27);
        viewIdMap.put(R.id.tv_amount, 28);
        viewIdMap.put(R.id.rate_ride, 29);
        viewIdMap.put(R.id.iv_user, 30);
        viewIdMap.put(R.id.tv_driver_name, 31);
        viewIdMap.put(R.id.tv_vehcal_model, 32);
        viewIdMap.put(R.id.tv_plate_number, 33);
        viewIdMap.put(R.id.rating_layout, 34);
        viewIdMap.put(R.id.rate_review, 35);
        viewIdMap.put(R.id.tv_rate, 36);
        viewIdMap.put(R.id.ll_reward, 37);
        viewIdMap.put(R.id.iv_reward, 38);
        viewIdMap.put(R.id.tv_reward_points, 39);
        viewIdMap.put(R.id.tv_total_rides, 40);
        viewIdMap.put(R.id.tv_date, 41);
        viewIdMap.put(R.id.separator, 42);
        viewIdMap.put(R.id.tv_report_problem, 43);
        viewIdMap.put(R.id.btn_dispute, 44);
    }

    public RideSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the array length, one past the highest mapped slot, 44.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 45, null, viewIdMap));
    }

    private RideSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. Slot 29 (rate_ride) lands in the
        // rateReview position and becomes llDriver, while slot 35 (rate_review) lands in the
        // ratingBar position. Slot 0, the root ConstraintLayout, fills the rootLayout position.
        super(bindingComponent, root, 0, (Button) bindings[44],
                (LinearLayout) bindings[27], (TextView) bindings[14], (ExpandableLayout) bindings[2],
                (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[24], (CircleImageView) bindings[38],
                (CircleImageView) bindings[30], (AppCompatImageView) bindings[16],
                (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[37],
                (View) bindings[3], (View) bindings[5], (RelativeLayout) bindings[7],
                (NestedScrollView) bindings[6], (ConstraintLayout) bindings[0],
                (View) bindings[4], (RatingBar) bindings[35], (LinearLayout) bindings[29],
                (LinearLayout) bindings[34], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[19], (RelativeLayout) bindings[23],
                (RelativeLayout) bindings[15], (View) bindings[42],
                (ShimmerFrameLayout) bindings[9], (TextView) bindings[28],
                (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[26],
                (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[41],
                (TextView) bindings[31], (TextView) bindings[33], (TextView) bindings[36],
                (TextView) bindings[43], (TextView) bindings[39], (TextView) bindings[40],
                (TextView) bindings[32], (TextView) bindings[17], (TextView) bindings[18]);
        this.dirtyFlags = -1L;
        // The three views found outside the id map have their tags cleared: the expandable layout,
        // the inner LinearLayout and the root.
        this.expandableLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        // Kept as this class's own field because no superclass parameter receives slot 1.
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is this binding's full-rebind flag; hasPendingBindings() only tests for
            // non-zero, so the exact bit matters only for consistency with invalidateAll().
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        // No observed field is registered, so the base class never reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared. The layout has no binding expressions, so no view is
            // written.
            this.dirtyFlags = 0L;
        }
    }
}
