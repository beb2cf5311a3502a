package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the top-up screen's binding. It exposes the list and the toolbar, typed only as View.
 */
public abstract class AbstractTopUpBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView recyclerView;
    public final View toolbar;

    static {
        NONE = 0;
    }

    /**
     * The argument order must match the casts in TopUpBinding: recyclerView comes from slot 2 and
     * toolbar from slot 1.
     */
    public AbstractTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
