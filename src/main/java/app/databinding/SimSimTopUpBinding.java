package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the SimSim top-up form; slots 0 and 1 hold the root and the app bar, found by tag.
 */
public class SimSimTopUpBinding extends TopUpFormBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.ll_top_up_simsim, 2);
        VIEW_IDS.put(R.id.thousand1_textview, 3);
        VIEW_IDS.put(R.id.thousand2_textview, 4);
        VIEW_IDS.put(R.id.thousand4_textview, 5);
        VIEW_IDS.put(R.id.other_amout_edittext, 6);
        VIEW_IDS.put(R.id.add_amount, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so all bits read as dirty until the constructor sets 1.
     */
    public long dirtyFlags = -1L;

    public SimSimTopUpBinding(n.k.d bindingComponent, View root) {
        // The array holds 8 slots, indices 0 to 7.
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Views are mapped once and handed on to the superclass
    private SimSimTopUpBinding(n.k.d bindingComponent, View root, Object[] bindings) {
        // Slot 7, the add_amount view, becomes the submit button.
        super(bindingComponent, root, 0, (Button) bindings[7], (AppBarLayout) bindings[1],
                (LinearLayout) bindings[2], (EditText) bindings[6], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        // The app bar comes from a tagged slot, so its tag is cleared as well.
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);
        // Written under the lock to match the locked reads and resets.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
