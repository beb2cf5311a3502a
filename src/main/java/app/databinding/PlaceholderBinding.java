/*
 * Supplies the view fields and a static inflate() for the emergency-contact layout.
 * DataBindingUtil creates the concrete binding for R.layout.fragment_emergency_contact and hands
 * it the inflated views through this constructor, which keeps the toolbar and root references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

/**
 * Base for a layout that exposes only the toolbar and root views.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.view.View llToolbar;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button loginMethodEmail,
        android.view.View dividerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView sussText, android.widget.TextView weekAgoText,
        android.widget.TextView birthdayText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as dividerView is the one stored as llToolbar.
        this.llToolbar = dividerView;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates layout/fragment_emergency_contact and binds it, with the default binding component.
     */
    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise a non-null root
        // only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emergency_contact, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
