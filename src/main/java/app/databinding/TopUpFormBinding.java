/*
 * Base binding for a top-up form holding a submit button, an app bar, an other-amount field and
 * three preset amount texts as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TopUpFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final AppBarLayout appBar;
    public final EditText otherAmountEdit;
    public final TextView thousand1Text;
    public final TextView thousand2Text;
    public final TextView thousand4Text;

    public static final int NO_FLAGS = 0;


    public TopUpFormBinding(Object bindingComponent, View root, int localFieldCount,
                              Button submitButton, AppBarLayout appBar, LinearLayout topUpLayout,
                              EditText otherAmountEdit, TextView thousand1Text, TextView thousand2Text,
                              TextView thousand4Text) {
        // Six views are stored. topUpLayout is accepted but not kept, and SimSimTopUpBinding
        // passes it from slot 2.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.appBar = appBar;
        this.otherAmountEdit = otherAmountEdit;
        this.thousand1Text = thousand1Text;
        this.thousand2Text = thousand2Text;
        this.thousand4Text = thousand4Text;
    }
}
