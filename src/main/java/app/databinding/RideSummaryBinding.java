package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds only the summary views the screen reads; many constructor views are accepted but not
 * stored.
 */
public abstract class RideSummaryBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Button btnDispute;

    public final LinearLayout creditLayout;

    public final ExpandableLayout expandableLayout;

    public final CircleImageView userImage;

    public final LinearLayout layoutMaping;

    public final View toolbar;

    public final View mainLayout;

    public final ConstraintLayout rootLayout;

    public final View parentLayout;

    public final RatingBar ratingBar;

    public final LinearLayout rateRideLayout;

    public final RelativeLayout cashPaidLayout;

    public final RelativeLayout cashbackLayout;

    public final RelativeLayout cashbackNameLayout;

    public final RelativeLayout walletLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView amountText;

    public final TextView cashText;

    public final TextView cashbackText;

    public final TextView cashbackNameText;

    public final TextView driverNameText;

    public final TextView plateNumberText;

    public final TextView rateText;

    public final TextView vehicleModelText;

    public final TextView walletText;

    /**
     * Argument order is positional and must match RideSummaryBindingImpl's super call; reordering
     * parameters silently misassigns views or fails on cast.
     */
    public RideSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDispute,
                              LinearLayout creditLayout, TextView currency, ExpandableLayout expandableLayout,
                              AppCompatImageView ivCash, AppCompatImageView ivCashback, AppCompatImageView ivCashbackName,
                              CircleImageView ivReward, CircleImageView ivUser, AppCompatImageView ivWallet,
                              LinearLayout layoutMaping, LinearLayout linearLayout, LinearLayout llReward,
                              View llToolbar, View mainLayout, RelativeLayout mapLayout, NestedScrollView nestedscroolview,
                              ConstraintLayout rootLayout, View parrentLayout, RatingBar ratingBar,
                              LinearLayout rateReview, LinearLayout ratingLayout, RelativeLayout rlCashPaid,
                              RelativeLayout rlCashback, RelativeLayout rlCashbackName, RelativeLayout rlWalletAmnt,
                              View separator, ShimmerFrameLayout shimmerLayout, TextView amount, TextView cash,
                              TextView cashback, TextView cashbackName, TextView cashbackNameText, TextView cashbackText,
                              TextView date, TextView driverName, TextView plateNumber, TextView rate, TextView reportProblem,
                              TextView rewardPoints, TextView totalRides, TextView vehcalModel, TextView wallet,
                              TextView walletCurrency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDispute = btnDispute;
        this.creditLayout = creditLayout;
        this.expandableLayout = expandableLayout;
        // The ivReward parameter is ignored; only ivUser becomes userImage.
        this.userImage = ivUser;
        this.layoutMaping = layoutMaping;
        this.toolbar = llToolbar;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        // The parameter keeps its misspelled layout name while the field uses the corrected one.
        this.parentLayout = parrentLayout;
        this.ratingBar = ratingBar;
        this.rateRideLayout = rateReview;
        this.cashPaidLayout = rlCashPaid;
        this.cashbackLayout = rlCashback;
        this.cashbackNameLayout = rlCashbackName;
        this.walletLayout = rlWalletAmnt;
        this.shimmerLayout = shimmerLayout;
        this.amountText = amount;
        this.cashText = cash;
        // cashback maps to cashbackText and cashbackName maps to cashbackNameText; the parameters
        // named cashbackText and cashbackNameText are not stored.
        this.cashbackText = cashback;
        this.cashbackNameText = cashbackName;
        this.driverNameText = driverName;
        this.plateNumberText = plateNumber;
        this.rateText = rate;
        // The parameter keeps the layout's spelling; the field uses the corrected one.
        this.vehicleModelText = vehcalModel;
        this.walletText = wallet;
    }
}
