/*
 * Gives typed access to the views of an inflated layout. bind is the only way to create an
 * instance, since the constructor is private. It looks up each child by id in a fixed order and
 * stops at the first one that is missing. getRoot returns the root view, already cast to
 * LinearLayout by bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draverel.rider.R;

/**
 * Binding of the home bottom sheet's content in fragment_home (bottom_sheet_content): the pickup
 * card's row (header), the drop-off card's row (expandable) and the footer.
 */
public final class HomeSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout expandable;

  @NonNull
  public final View footer;

  private HomeSheetContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull LinearLayout expandable, @NonNull View footer) {
    this.rootView = rootView;
    this.header = header;
    this.expandable = expandable;
    this.footer = footer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing view when the layout lacks one.
   */
  @NonNull
  public static HomeSheetContentBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.expandable;
      LinearLayout expandable = ViewBindings.findChildViewById(rootView, id);
      if (expandable == null) {
        break missingId;
      }
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new HomeSheetContentBinding((LinearLayout) rootView, header, expandable, footer);
    }
    // getResourceName gives the full resource name, so the message names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
