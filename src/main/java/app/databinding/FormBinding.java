/*
 * Base binding for a form with a next button, name, email and phone fields, icons and a toolbar;
 * the constructor stores none of these views and passes only the root on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {


    public FormBinding(Object bindingComponent, View root, int localFieldCount, Button btnNext,
                EditText firstEdit, EditText lastEdit, EditText emailEdit, EditText phoneEdit,
                AppCompatImageView firstIcon, AppCompatImageView lastIcon, LinearLayout formLayout,
                View toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

    }
}
