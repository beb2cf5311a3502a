/*
 * Base binding for a drawer screen whose constructor receives the drawer, navigation view,
 * toolbar, container and icon views but keeps only the title text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerHeaderBinding extends ViewDataBinding {

    public final TextView titleText;


    public DrawerHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                        TextView titleText, FrameLayout container, DrawerLayout drawerLayout,
                        ImageView ivBack, ImageView ivDrawerIcon, NavigationView navView,
                        RelativeLayout toolbarLayout) {
        // titleText is the sole view kept; the drawer, navigation, toolbar, container and icon
        // arguments are not stored, so code needing them reaches them through the root view.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;

    }
}
