/*
 * Base binding for a pull-to-refresh list with a shimmer placeholder and an empty-state image,
 * which stores the four views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerRecyclerBinding extends ViewDataBinding {

    public final ImageView emptyImage;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;

    public static final int NO_FLAGS = 0;


    /**
     * Each view is stored as given; ReferralsBinding supplies them from slots 5, 2, 3 and 4, in
     * that order.
     */
    public ShimmerRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                           ImageView emptyImage, SwipeRefreshLayout refreshLayout,
                           RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
    }
}
