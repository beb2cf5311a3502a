/*
 * Declares the base binding for the wallet top-up layout. It exposes a RecyclerView and a toolbar
 * view, and its inflate helper lets DataBindingUtil build the binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public abstract class AbstractTopUpBinding extends ViewDataBinding {
    /**
     * Holds 0, assigned once in the static initializer.
     */
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final View toolbar;

    static {
        NONE = 0;
    }

    /**
     * TopUpBinding fills recyclerView from bindings[2] and toolbar from bindings[1].
     */
    public AbstractTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Inflates layout/fragment_wallet_topup and binds it, with the default binding component.
     */
    @NonNull
    public static AbstractTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // A null root gives an unattached hierarchy, as with LayoutInflater.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_topup, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
