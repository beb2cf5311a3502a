/*
 * Holds typed references to two views of the layout that inflate() inflates, fragment_complaint,
 * and leaves building the concrete binding to DataBindingUtil. The constructor takes all nine
 * views in a fixed order but keeps only the app bar and one content row as fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

public abstract class AppBarBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final View appBar;

    public final LinearLayout contentLayout;

    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, View appBar,
                         LinearLayout linearLayout, LinearLayout linearLayout4, LinearLayout linearLayout5,
                         LinearLayout linearLayout6, LinearLayout linearLayout7, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        // Of the five LinearLayout parameters only linearLayout7 is stored. The other rows and the
        // three View parameters are accepted and then dropped.
        this.contentLayout = linearLayout7;
    }

    /**
     * Inflates layout/fragment_complaint and binds it, with the default binding component.
     */
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_complaint, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
