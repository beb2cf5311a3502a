/*
 * Concrete binding for the wallet layout, which declares no variables. The public constructor maps
 * 20 slots, the root at 0 by its layout tag and the ids in viewIdMap at 1 to 19. The private
 * constructor passes 19 of them to the base class, keeps the root ConstraintLayout itself, tags it
 * with this binding and schedules a bind. dirtyFlags only marks that a bind is pending;
 * executeBindings clears it and updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.draverel.rider.R;
import com.google.android.material.tabs.TabLayout;

public class WalletBinding extends WalletBaseBinding {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Holds the slot 0 root, since the base class already uses the name rootLayout for a different
     * view, the LinearLayout in slot 12.
     */
    public final ConstraintLayout rootLayout3;

    public WalletBinding(DataBindingComponent root, View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 20, null, viewIdMap));
    }

    private WalletBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Traced through the base class: rootLayout is slot 12 (R.id.add_money_layout), backButton
        // slot 17 (R.id.bottom_right_imageview), coordinatorLayout slot 2, toolbarLayout slot 14
        // (R.id.ll_top_bar), tabLayout slot 18, tabDivider slot 1 (R.id.toolbar), titleText slot
        // 4, subtitleText slot 5 and viewPager slot 19.
        super(root, view, 0, (LinearLayout) bindings[12], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[17], (TextView) bindings[16], (CoordinatorLayout) bindings[2], (CardView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[10], (RelativeLayout) bindings[14], (FrameLayout) bindings[13], (ConstraintLayout) bindings[3], (TabLayout) bindings[18], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[11], (ViewPager) bindings[19]);
        this.dirtyFlags = -1;
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Lets DataBindingUtil.getBinding(view) find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This class uses bit 2 as its pending flag rather than 1. Any nonzero value works,
            // because hasPendingBindings() only tests for nonzero and executeBindings() clears it.
            this.dirtyFlags = 2;
        }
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
            // Uses the same value as the constructor, 2, so a bind is pending again.
            this.dirtyFlags = 2;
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
        // Each id is bound to a fixed slot, and the constructor's casts assume the view at each
        // slot has the matching type, or the cast throws.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.cl_main, 2);
        viewIdMap.put(R.id.rl_currency, 3);
        viewIdMap.put(R.id.tv_currency_type, 4);
        viewIdMap.put(R.id.tv_currency_value, 5);
        viewIdMap.put(R.id.tv_currency_title, 6);
        viewIdMap.put(R.id.cv_add_amount, 7);
        viewIdMap.put(R.id.iv_amountadd, 8);
        viewIdMap.put(R.id.tv_amountadd, 9);
        viewIdMap.put(R.id.iv_withdraw, 10);
        viewIdMap.put(R.id.tv_withdraw, 11);
        viewIdMap.put(R.id.add_money_layout, 12);
        viewIdMap.put(R.id.rl_bottom_wallat_view, 13);
        viewIdMap.put(R.id.ll_top_bar, 14);
        viewIdMap.put(R.id.bottom_left_imageview, 15);
        viewIdMap.put(R.id.bottom_title_textview, 16);
        viewIdMap.put(R.id.bottom_right_imageview, 17);
        viewIdMap.put(R.id.tbl_wallet, 18);
        viewIdMap.put(R.id.viewPager, 19);
    }
}
