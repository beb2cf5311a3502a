/*
 * Holds typed handles to a list layout with a loading shimmer: the RecyclerView as listView, the
 * header image as placeholderImage, and the ShimmerFrameLayout. A subclass sets all three once,
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT = 0;
   public final RecyclerView listView;
   public final ImageView placeholderImage;
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerListBinding2(Object bindingComponent, View root, int localFieldCount, ImageView headerImage, ShimmerFrameLayout shimmerLayout, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.listView = recyclerView;
      this.placeholderImage = headerImage;
      this.shimmerLayout = shimmerLayout;
   }
}
