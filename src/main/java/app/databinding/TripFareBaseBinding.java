/*
 * Base binding type for a trip fare layout that keeps two of its views as public fields: a divider
 * view and a circular vehicle list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draverel.rider.widget.circular_list.CircleRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TripFareBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View divider;
    public final CircleRecyclerView vehicleList;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives sixteen views in a fixed order and stores only the 2nd, as divider, and the 13th,
     * as vehicleList.
     */
    public TripFareBaseBinding(Object obj, View view, int i, TextView textView, View view2, RelativeLayout relativeLayout, TextView textView2, TextView textView3, TextView textView4, ImageView imageView, CircleImageView circleImageView, ImageView imageView2, TextView textView5, TextView textView6, TextView textView7, CircleRecyclerView circleRecyclerView, View view3, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.divider = view2;
        this.vehicleList = circleRecyclerView;
    }
}
