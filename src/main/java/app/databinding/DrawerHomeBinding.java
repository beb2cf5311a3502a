/*
 * Concrete binding for the drawer home layout. The public constructor maps the root's views once
 * into an eight-slot array. The private constructor hands those slots to DrawerHeaderBinding,
 * keeps the root and registers itself on it. The layout has no variables or observed fields, so a
 * rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.draverel.rider.R;
import com.google.android.material.navigation.NavigationView;

public class DrawerHomeBinding extends DrawerHeaderBinding {

    public final RelativeLayout rootLayout;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root,
     * which is found by its binding tag and is not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.drawer_layout, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.iv_drawer_icon, 4);
        VIEW_IDS.put(R.id.iv_back, 5);
        VIEW_IDS.put(R.id.nav_view, 6);
        VIEW_IDS.put(R.id.become_a_boss, 7);
    }

    /**
     * A nonzero value means a rebind is pending. The constructor and invalidateAll set it to 1,
     * and executeBindings sets it back to 0, each under the instance lock.
     */
    public long dirtyFlags = -1L;

    public DrawerHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private DrawerHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from the slots in VIEW_IDS: become_a_boss is put at 7, so bindings[7]
        // becomes titleText, and toolbar at 2 is passed as the RelativeLayout toolbarLayout.
        super(bindingComponent, root, 0, (TextView) bindings[7], (FrameLayout) bindings[3],
                (DrawerLayout) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4],
                (NavigationView) bindings[6], (RelativeLayout) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(root) return this
        // object later.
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
