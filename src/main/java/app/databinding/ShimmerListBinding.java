/*
 * Base binding for a refreshable list with a shimmer placeholder and an empty-state image. It also
 * holds a RidesViewModel, which a subclass stores through setBindItem and which callers read back
 * with getBindItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.rides.history.holder.RidesViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {

    public final ImageView emptyImage;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;

    public static final int NO_FLAGS = 0;


    /**
     * buttonsLayout is accepted but not stored; RidesListBinding keeps a separate buttonsLayout
     * field of its own.
     */
    public ShimmerListBinding(Object bindingComponent, View root, int localFieldCount,
                   ImageView emptyImage, LinearLayout buttonsLayout, SwipeRefreshLayout refreshLayout,
                   RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
    }

    /**
     * The list's view model, bound as the layout's bindItem variable.
     */
    protected RidesViewModel mBindItem;

    /**
     * Returns null until a subclass's setBindItem has stored a model.
     */
    public RidesViewModel getBindItem() {
        return mBindItem;
    }

    public abstract void setBindItem(RidesViewModel item);
}
