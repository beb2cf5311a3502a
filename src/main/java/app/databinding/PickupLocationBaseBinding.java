/*
 * Base binding type for the pickup address form. It holds the bound view model and the views
 * callers use: a dot image, the root layout, the submit button and the address field. The subclass
 * supplies setViewModel, which also triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.profile.edit.pickup.PickupViewModel;

public abstract class PickupLocationBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public PickupViewModel viewModel;
    public final AppCompatImageView dotView;
    public final LinearLayout mobileLayout;
    public final Button submitButton;

    public final EditText addressField;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the seven views passed in, it stores only the second image view, the button, the linear
     * layout and the edit text.
     */
    public PickupLocationBaseBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, Button button, LinearLayout linearLayout, EditText editText, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.dotView = appCompatImageView2;
        this.submitButton = button;
        this.mobileLayout = linearLayout;
        this.addressField = editText;
    }

    public abstract void setViewModel(PickupViewModel pickupViewModel);
}
