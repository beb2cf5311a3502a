/*
 * Concrete binding for a tab-and-pager layout. The public constructor maps the root into four
 * slots. The private constructor passes slots 1 to 3 to PagerTabsBinding and keeps slot 0 as
 * rootLayout. It then registers on the root and schedules a first rebind. Having no variables or
 * observed fields, the binding's executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.draverel.rider.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding extends PagerTabsBinding {


    /**
     * Ids fill slots 1 to 3; slot 0 is the root, which is found by its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.app_bar, 1);
        VIEW_IDS.put(R.id.tabLayout, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Set to 1 by the constructor and by invalidateAll, and to 0 by executeBindings, always while
     * holding the instance lock.
     */
    public long dirtyFlags = -1L;

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // app_bar at slot 1 becomes the superclass's tabsContainer; tabLayout at 2 and viewPager
        // at 3 keep their own names.
        super(bindingComponent, root, 0, (View) bindings[1], (TabLayout) bindings[2],
                (ViewPager) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
