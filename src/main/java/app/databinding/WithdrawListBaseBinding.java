/*
 * Holds the withdraw list screen's empty-state image, shimmer loading container and RecyclerView
 * as final fields, which subclasses such as WithdrawListBinding fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class WithdrawListBaseBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;
  public final ImageView emptyImage;

  public final ShimmerFrameLayout shimmerContainer;

  public final RecyclerView withdrawList;

  /**
   * Argument order must match the casts in WithdrawListBinding: empty image, shimmer container,
   * then the list.
   */
  public WithdrawListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImageview, ShimmerFrameLayout shimmerViewContainer,
      RecyclerView walletWithdrawList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImageview;
    this.shimmerContainer = shimmerViewContainer;
    this.withdrawList = walletWithdrawList;
  }
}
