/*
 * Base binding for a rides screen with a button row, a pull-to-refresh list, a shimmer placeholder
 * and an action text. The constructor keeps five of the eight views it receives. inflate builds an
 * instance from a fixed layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class EmptyRidesBinding extends ViewDataBinding {

    public final LinearLayout buttonsLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerContainer;
    public final TextView actionText;

    public static final int NO_FLAGS = 0;


    /**
     * The schedule icon, the book-ride text and the message text are accepted but not stored;
     * MyRidesBinding passes them from slots 3, 6 and 4.
     */
    public EmptyRidesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout
            buttonsLayout, AppCompatImageView scheduleIcon, SwipeRefreshLayout refreshLayout, RecyclerView
                              recyclerView, ShimmerFrameLayout shimmerContainer, TextView bookRideText,
                      TextView actionText, TextView msgText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.actionText = actionText;
    }

    /**
     * Inflates layout/schedule_my_rides and binds it, with the default binding component.
     */
    @NonNull
    public static EmptyRidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The result is assigned to EmptyRidesBinding, so the binding registered for this layout
        // must extend it or a cast error is thrown at this point.
        return DataBindingUtil.inflate(inflater, R.layout.schedule_my_rides, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
