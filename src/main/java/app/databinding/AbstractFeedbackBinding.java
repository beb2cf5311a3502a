/*
 * Declares the base binding for the rate-and-review trip layout, with a static inflate helper for
 * it. A subclass maps the layout's views and hands them to the constructor in parameter order.
 * Callers then reach the kept buttons, rating bar, image and texts through public final fields.
 * inflate() goes through DataBindingUtil, which builds the binding class registered for that
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import com.draverel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the feedback screen's binding. The constructor takes every view in the layout but keeps
 * only seven as fields; the other arguments are accepted and dropped.
 */
public abstract class AbstractFeedbackBinding extends ViewDataBinding {
    /**
     * Holds 0, assigned once in the static initializer below.
     */
    public static final int NONE;
    public final Button submitButton;
    public final Button complimentsButton;
    public final TextView congratsText;
    public final ImageView tickImage;
    public final RatingBar ratingBar;
    public final TextView balanceText;
    public final TextView cashbackText;

    static {
        NONE = 0;
    }

    public AbstractFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bossDetails, Button complimentsButton, Button submitButton, LinearLayout dateAndTimeLayout, EditText feedbackInput, CircleImageView bossPicImage, TextView titleText, AppCompatImageView rateBossImage, ImageView tickImage, AppCompatImageView tripImage, CircleImageView vehicleImage, RelativeLayout amountLayout, LinearLayout headerLayout, LinearLayout ratingLayout, RatingBar ratingBar, TextView amountText, TextView balanceText, TextView cashbackText, TextView currencyText, TextView dateText, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.complimentsButton = complimentsButton;
        // congratsText receives the argument named titleText. FeedbackBinding passes bindings[9],
        // the view with id iv_congrats, in that position.
        this.congratsText = titleText;
        this.tickImage = tickImage;
        this.ratingBar = ratingBar;
        this.balanceText = balanceText;
        this.cashbackText = cashbackText;
    }

    /**
     * Inflates layout/activity_rate_review_trip and binds it, with the default binding component.
     */
    @NonNull
    public static AbstractFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The parent and attach flag go through to the inflater, so a null root gives an
        // unattached hierarchy. The concrete binding type comes from the data binding mapper for
        // this layout id, and the generic result is assigned to this base type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_rate_review_trip, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
