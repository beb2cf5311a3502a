/*
 * Holds the referral screen's views as final fields and offers an inflate helper for the
 * fragment_referral layout. The bind cycle itself lives in a subclass such as ReferralBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.draverel.rider.R;

import com.draverel.rider.widget.bottomsheet_viewpager.BottomSheetViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ReferralBaseBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;
  public final TextView referralUrlText;

  public final ImageView shareButton;

  public final TabLayout walletTabs;

  public final View toolbar;

  public final BottomSheetViewPager viewPager;

  /**
   * Argument order matches the positional casts in ReferralBinding. toolbar is typed as a plain
   * View, so any view type at that slot is accepted.
   */
  public ReferralBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, TextView referralUrlTextview, ImageView shareButton,
      TabLayout tblWallet, View toolbar, BottomSheetViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referralUrlText = referralUrlTextview;
    this.shareButton = shareButton;
    this.walletTabs = tblWallet;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates layout/fragment_referral and binds it, with the default binding component.
   */
  @NonNull
  public static ReferralBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. The result
    // is whichever binding DataBindingUtil creates for that layout, typed here as
    // ReferralBaseBinding.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_referral, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
