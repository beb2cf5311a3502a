/*
 * Declares a binding base whose constructor receives fourteen views of an expandable layout and
 * keeps five of them as public final fields: three ConstraintLayouts, the ExpandableLayout and one
 * divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class AbstractExpandableBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ExpandableLayout expandableLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View dividerView;
    /**
     * Of the three plain View dividers, only the tenth argument (dividerView) is stored.
     * topDivider and bottomDivider, like the icons and text views, are dropped once super()
     * returns.
     */
    public AbstractExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, ExpandableLayout expandableLayout, ConstraintLayout contentLayout, ImageView headerIcon, ConstraintLayout footerLayout, AppCompatImageView expandIcon, AppCompatImageView collapseIcon, TextView titleText, View topDivider, View dividerView, View bottomDivider, TextView subtitleText, TextView valueText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.expandableLayout = expandableLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
    }
}
