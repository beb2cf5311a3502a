/*
 * Holds the views of the home map screen as final fields, so callers reach them without
 * findViewById. The bind cycle is left to a subclass such as HomeMapBinding. The constructor
 * receives every view in one fixed argument order and stores a subset of them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class HomeBaseBinding extends ViewDataBinding {
  public static final int ROOT_ID = 0;
  /**
   * A nested binding for an included layout, not a view; the included layout's views are reached
   * through it.
   */
  public final AbstractExpandableBinding homeAnimation;
  public final CoordinatorLayout coordinator;

  public final FloatingActionButton currentPositionFab;

  public final ImageView defaultImage;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView satelliteImage;

  public final FloatingActionButton currentPositionFabBtn;

  /**
   * May be null, because HomeMapBinding passes null when the bottom sheet content view is absent
   * from the inflated tree.
   */
  public final HomeSheetContentBinding bottomSheetContent;

  public final LinearLayout bottomSheetLayout;

  public final CardView droppOffCardView;

  public final FloatingActionButton floatingFab;

  public final ConstraintLayout homeLayout;

  public final View mapPaddingView;

  public final ImageView satellite;

  public final ImageView terrain;

  public final ImageView traffic;

  /**
   * Argument order must match the positional casts in HomeMapBinding's constructor. Several
   * neighbouring parameters share a type (ImageView, TextView, FrameLayout), so a swap compiles
   * but wires the wrong view. _localFieldCount tells ViewDataBinding how many observable slots to
   * reserve; HomeMapBinding passes 1, for homeAnimation.
   */
  public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractExpandableBinding homeAnimation, CardView cardView, CoordinatorLayout coordinator,
      FloatingActionButton currentPosition, ImageView defalut, CardView droppCardView,
      ImageView droppoffImage, FloatingActionButton floatingActionButton, TextView forthdAdd,
      FrameLayout frameLayout, ConstraintLayout homeLayout, ImageView imageView2,
      ImageView imageView3, TextView largePickupAddress, LinearLayout llpeakFactor,
      View mapPaddingView, ImageView pickupImage, FrameLayout rlBottomView, ImageView satellite,
      LinearLayout slideView, TextView smallPickupAddress, ImageView terrain, TextView thirdAdd,
      ImageView traffic, TextView tvPeakFactor, ImageView imageView, ImageView satelliteImage,
      FloatingActionButton currentPositionBtn, HomeSheetContentBinding bottomSheetContent,
      LinearLayout bottomSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAnimation = homeAnimation;
    this.coordinator = coordinator;
    // currentPositionFab takes the current_position view, while currentPositionFabBtn below takes
    // current_position_btn, a separate button.
    this.currentPositionFab = currentPosition;
    this.defaultImage = defalut;
    this.droppOffCardView = droppCardView;
    this.floatingFab = floatingActionButton;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.satelliteImage = satelliteImage;
    this.currentPositionFabBtn = currentPositionBtn;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetLayout = bottomSheetLayout;
    this.homeLayout = homeLayout;
    this.mapPaddingView = mapPaddingView;
    this.satellite = satellite;
    this.terrain = terrain;
    this.traffic = traffic;
  }
}
