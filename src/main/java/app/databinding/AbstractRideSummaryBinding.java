/*
 * Declares the base binding for the ride summary layout. Its constructor accepts seventeen views
 * but stores none of them, so a subclass that needs a view must keep its own reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractRideSummaryBinding extends ViewDataBinding {
    /**
     * Only the binding component, the root and the field count reach ViewDataBinding.
     * RideSummaryBinding2 passes 0 as the field count.
     */
    public AbstractRideSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bossDetails, Button complimentsButton, Button submitButton, LinearLayout dateAndTimeLayout, CircleImageView bossPicImage, AppCompatImageView rateBossImage, AppCompatImageView tripImage, CircleImageView vehicleImage, RelativeLayout amountLayout, LinearLayout headerLayout, LinearLayout ratingLayout, RatingBar ratingBar, TextView amountText, TextView currencyText, TextView dateText, TextView headerDesc, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
