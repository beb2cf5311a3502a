/*
 * Declares the view fields of a ride-summary screen and inflates its layout,
 * fragment_ride_history_detail, through DataBindingUtil. The constructor receives forty-four views
 * in the exact order RideSummaryBindingImpl casts them from its binding array. It keeps
 * twenty-seven of them, many under field names that differ from their parameter names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class RideSummaryBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final Button btnDispute;

    public final LinearLayout llDifference;

    public final ExpandableLayout expandableLayout;

    public final CircleImageView ivDriver;

    public final LinearLayout llContent;

    public final View headerLayout;

    public final View mainLayout;

    /**
     * Public so the subclass can clear the root's tag through this field instead of keeping its
     * own root reference.
     */
    public final ConstraintLayout rootLayout;

    public final View parentLayout;

    public final RatingBar ratingBar;

    public final LinearLayout llDriver;

    public final RelativeLayout rlPaid;

    public final RelativeLayout rlCashback;

    public final RelativeLayout rlCashbackName;

    public final RelativeLayout rlBalance;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView tvDifference;

    public final TextView tvPaid;

    public final TextView tvCashback;

    public final TextView tvCashbackName;

    public final TextView tvDriverName;

    public final TextView tvVehicleNumber;

    public final TextView tvRateRide;

    public final TextView tvVehicleModel;

    public final TextView tvBalance;

    /**
     * The map's container (map_layout), whose size frames the route.
     */
    public final RelativeLayout mapContainer;

    /**
     * The fare row (linearLayout) that opens and closes the fare breakdown.
     */
    public final LinearLayout fareHeader;

    /**
     * Inflates layout/fragment_ride_history_detail and binds it, with the default binding
     * component.
     */
    @NonNull
    public static RideSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The layout id decides which binding class DataBindingUtil creates. root and attachToRoot
        // behave as they do in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ride_history_detail, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parameters are positional, and the subclass passes its array slots in exactly this order.
     * Inserting or reordering a parameter shifts every later view into the wrong field or into a
     * failing cast.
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
        // Seventeen parameters are not stored, including the icons, both currency labels, the
        // scroll view, the separator, the rating layout, and the date, reward, ride-count and
        // report texts. They are accepted only to match the call's order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDispute = btnDispute;
        this.llDifference = creditLayout;
        this.expandableLayout = expandableLayout;
        // The ivReward parameter is ignored; only ivUser becomes ivDriver.
        this.ivDriver = ivUser;
        this.llContent = layoutMaping;
        this.headerLayout = llToolbar;
        this.mainLayout = mainLayout;
        this.rootLayout = rootLayout;
        this.parentLayout = parrentLayout;
        this.ratingBar = ratingBar;
        // The rateReview parameter, not ratingLayout, is the one kept as llDriver.
        this.llDriver = rateReview;
        // rlCashPaid becomes rlPaid and rlWalletAmnt becomes rlBalance, while rlCashback and
        // rlCashbackName keep their names.
        this.rlPaid = rlCashPaid;
        this.rlCashback = rlCashback;
        this.rlCashbackName = rlCashbackName;
        this.rlBalance = rlWalletAmnt;
        this.shimmerLayout = shimmerLayout;
        this.tvDifference = amount;
        this.tvPaid = cash;
        // cashback maps to tvCashback and cashbackName maps to tvCashbackName; the parameters
        // named cashbackText and cashbackNameText are not stored.
        this.tvCashback = cashback;
        this.tvCashbackName = cashbackName;
        this.tvDriverName = driverName;
        this.tvVehicleNumber = plateNumber;
        this.tvRateRide = rate;
        // The parameter keeps the layout's spelling; the field takes the screen's name.
        this.tvVehicleModel = vehcalModel;
        // wallet is stored as tvBalance, which pairs by name with rlBalance. walletCurrency is
        // dropped.
        this.tvBalance = wallet;
        this.mapContainer = mapLayout;
        this.fareHeader = linearLayout;
    }
}
