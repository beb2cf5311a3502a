/*
 * Declares typed fields for the views of a code-verification screen built around a PinView, a
 * verify button and phone-number texts. A subclass fills these fields from its binding array. The
 * constructor accepts thirteen views but stores eight. The header and top images, the resend row,
 * the top bar and the scroll view are accepted only to match the call's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;

public abstract class OtpActivityBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final ImageView btnBackArrow;

    public final Button btnVerify;

    public final TextView editNumber;

    public final LinearLayout llMsg;

    public final PinView otpView;

    public final TextView phoneNumber;

    public final TextView resendText;

    public final TextView titleText;

    public OtpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBackArrow,
                              Button btnVerify, TextView editNumber, ImageView headerImg, LinearLayout llMsg,
                              LinearLayout llResend, PinView otpView, TextView phoneNumber, TextView resend,
                              RelativeLayout rlTop, ScrollView scrollView, ImageView topImg, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackArrow = btnBackArrow;
        this.btnVerify = btnVerify;
        this.editNumber = editNumber;
        this.llMsg = llMsg;
        this.otpView = otpView;
        this.phoneNumber = phoneNumber;
        // The resend parameter becomes resendText, and title becomes titleText.
        this.resendText = resend;
        this.titleText = title;
    }
}
