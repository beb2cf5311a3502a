/*
 * Base binding type for a search screen. It keeps three laid-out views as public fields: an app
 * bar, a search container and a RecyclerView. Its static inflate builds a binding from the
 * fragment_favorite_places layout. A concrete subclass maps the inflated view tree and passes each
 * view to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public abstract class LocationSearchBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final View appBar;
    public final LinearLayout searchContainer;
    public final RecyclerView recylverView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives ten views in a fixed argument order but stores only view2, linearLayout and
     * recyclerView, so callers must keep that order or the fields hold the wrong views.
     */
    public LocationSearchBaseBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, EditText editText, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);

        this.appBar = view2;
        this.searchContainer = linearLayout;
        this.recylverView = recyclerView;
    }

    /**
     * Inflates layout/fragment_favorite_places and binds it, with the default binding component.
     */
    @NonNull
    public static LocationSearchBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root. The
        // binding returned is the one DataBindingUtil creates for that layout with the default
        // component.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_places, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
