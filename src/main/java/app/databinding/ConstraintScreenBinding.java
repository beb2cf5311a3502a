/*
 * Base binding for a constraint-layout screen that keeps only its root layout as a field, although
 * the constructor receives seven views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintScreenBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;


    public ConstraintScreenBinding(Object bindingComponent, View root, int localFieldCount,
                            LinearLayout centerLayout, ImageView logoImage, ConstraintLayout rootLayout,
                            ImageView topImage, TextView baseNameText, TextView buildVersionText,
                            TextView welcomeText) {
        // Only rootLayout is stored; the other six views are accepted and dropped, so a subclass
        // that needs them must keep its own references.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
