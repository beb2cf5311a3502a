/*
 * Declares the base binding for the contact screen layout. Subclasses pass every view found in
 * that layout to the constructor, and only the app bar and the complaints button stay reachable as
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactUsBinding extends ViewDataBinding {
    public final View appBar;
    public final Button complaintsButton;
    /**
     * Takes eighteen views in a fixed order. Only the first (appBar) and fifth (complaintsButton)
     * positions are kept, so a subclass must pass its casts in exactly this order.
     */
    public AbstractContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar, Button callCustomerSupportButton, TextView companyPhoneText, TextView companyTimingsText, Button complaintsButton, TextView emailAddressText, TextView headOfficeText, LinearLayout contactLayout, LinearLayout phoneNumberLayout, TextView mailingAddressText, RelativeLayout relativeLayout10, RelativeLayout relativeLayout9, ScrollView scrollView, TextView addressTitle, TextView emailTitle, TextView phoneTitle, TextView textView17, TextView timingsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.complaintsButton = complaintsButton;
    }
}
