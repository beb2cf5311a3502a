package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes only the divider and root views.
 */
public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.view.View dividerView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The button and three text views are accepted to keep the constructor shape but are not
     * stored, so no field reaches them.
     */
    public PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button loginMethodEmail,
        android.view.View dividerView, androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        android.widget.TextView sussText, android.widget.TextView weekAgoText,
        android.widget.TextView birthdayText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
    }
}
