/*
 * Concrete binding for the splash layout. The public constructor maps the root into seven slots.
 * The private constructor passes all seven slots to ConstraintScreenBinding, then registers itself
 * on the root and requests a first rebind. The layout declares no variables or observed fields, so
 * each rebind only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.draverel.rider.R;

public class SplashScreenBinding extends ConstraintScreenBinding {

    /**
     * Ids fill slots 1 to 6; slot 0 is the root, which is found by its binding tag.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.top_img, 1);
        VIEW_IDS.put(R.id.logo_imageview, 2);
        VIEW_IDS.put(R.id.ll_center, 3);
        VIEW_IDS.put(R.id.tv_basenaem, 4);
        VIEW_IDS.put(R.id.tv_welcome, 5);
        VIEW_IDS.put(R.id.tvBuildVersion, 6);
    }

    public long dirtyFlags = -1L;

    public SplashScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private SplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as rootLayout, and slots 3, 2 and 1 become centerLayout,
        // logoImage and topImage. tvBuildVersion at 6 is passed before tv_welcome at 5.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[6], (TextView) bindings[5]);
        // rootLayout is inherited, so its tag is cleared through the superclass field once super()
        // has assigned it.
        this.rootLayout.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding find this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag was just set to 1, so hasPendingBindings is true until the scheduled
        // executeBindings sets it to 0.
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
