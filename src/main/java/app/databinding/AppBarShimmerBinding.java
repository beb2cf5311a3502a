/*
 * Base binding for a screen with an app bar, a title, a content layout, a shimmer placeholder and
 * two text lines. A subclass maps these views from the inflated root and passes them in, and the
 * constructor stores each as a public field. inflate builds an instance from a fixed layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarShimmerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView balanceText;
    public final TextView numberText;

    public static final int NO_FLAGS = 0;


    /**
     * All six views are stored exactly as passed; localFieldCount goes straight to
     * ViewDataBinding, and FinjaTopUpBinding passes 0 because it observes no fields.
     */
    public AppBarShimmerBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppBarLayout appBar, TextView titleText, LinearLayout contentLayout,
                                  ShimmerFrameLayout shimmerContainer, TextView balanceText, TextView numberText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.shimmerContainer = shimmerContainer;
        this.balanceText = balanceText;
        this.numberText = numberText;
    }

    /**
     * Inflates layout/fragment_add_amount_finja and binds it, with the default binding component.
     */
    @NonNull
    public static AppBarShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The result is assigned to this type, so the binding registered for that layout must
        // extend AppBarShimmerBinding or the call fails with a cast error.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_amount_finja, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
