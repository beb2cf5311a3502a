/*
 * Base binding for a screen with a tab bar and a view pager, keeping both plus the view that wraps
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends ViewDataBinding {

    public final View tabsContainer;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public static final int NO_FLAGS = 0;


    public PagerTabsBinding(Object bindingComponent, View root, int localFieldCount,
                   View appBar, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // The appBar argument is stored under the name tabsContainer and typed only as View, so
        // callers must cast it to reach app-bar methods.
        this.tabsContainer = appBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
