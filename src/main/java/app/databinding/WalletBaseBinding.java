/*
 * Base binding type for the wallet layout. It exposes nine of its views: a root linear layout, a
 * back button, a coordinator layout, a toolbar layout, a tab layout with its divider, title and
 * subtitle text views, and a ViewPager. Its static inflate builds the binding for fragment_wallat
 * through DataBindingUtil with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draverel.rider.R;
import com.google.android.material.tabs.TabLayout;

public abstract class WalletBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView backButton;
    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout rootLayout;
    public final View tabDivider;
    public final TabLayout tabLayout;
    public final RelativeLayout toolbarLayout;
    public final TextView titleText;
    public final ViewPager viewPager;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the 19 views passed in a fixed order, it stores the 1st as rootLayout, 3rd as backButton,
     * 5th as coordinatorLayout, 9th as toolbarLayout, 12th as tabLayout, 13th as tabDivider, 16th
     * as titleText, 17th as subtitleText and 19th as viewPager.
     */
    public WalletBaseBinding(Object obj, View view, int i, LinearLayout linearLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, CoordinatorLayout coordinatorLayout, CardView cardView, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout, TabLayout tabLayout, View view2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager viewPager) {
        super(obj, view, i);

        this.rootLayout = linearLayout;
        this.backButton = appCompatImageView2;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = relativeLayout;
        this.tabLayout = tabLayout;
        this.tabDivider = view2;
        this.titleText = textView4;
        this.subtitleText = textView5;

        this.viewPager = viewPager;
    }

    /**
     * Inflates layout/fragment_wallat and binds it, with the default binding component.
     */
    @NonNull
    public static WalletBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallat, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
