/*
 * Exposes the two RecyclerViews and the back arrow of a trip feedback layout, and offers a static
 * inflate that builds the binding for layout fragment_compliment with the default binding
 * component. A concrete subclass finds every view and passes it to the constructor, which keeps
 * these three as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public abstract class TripFeedbackBaseBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT = 0;
   public final RecyclerView topRecycler;
   public final RecyclerView bottomRecycler;
   public final AppCompatImageView backButton;

   /**
    * Arguments are matched by position: aboutCar becomes topRecycler, aboutTrip becomes
    * bottomRecycler and btnBackArrow becomes backButton.
    */
   public TripFeedbackBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView aboutCar, RecyclerView aboutTrip, AppCompatImageView btnBackArrow, ImageView imageView17, LinearLayout layout, TextView note, RatingBar ratingBar, RelativeLayout relativeLayout2, Button submitCompliment, TextView textView19, TextView textView20) {
      super(bindingComponent, root, localFieldCount);
      this.topRecycler = aboutCar;
      this.bottomRecycler = aboutTrip;
      this.backButton = btnBackArrow;
   }

   /**
    * Inflates layout/fragment_compliment and binds it, with the default binding component.
    */
   @NonNull
   public static TripFeedbackBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // root may be null; attachToRoot decides whether the new view is added to it.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_compliment, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
