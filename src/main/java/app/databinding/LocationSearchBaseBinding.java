package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for location search. It keeps the app bar, the search container and the result list.
 */
public abstract class LocationSearchBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final View appBar;
    public final LinearLayout searchContainer;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public LocationSearchBaseBinding(Object obj, View view, int i, View view2, AppCompatImageView appCompatImageView, EditText editText, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, AppCompatImageView appCompatImageView4, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(obj, view, i);

        this.appBar = view2;
        this.searchContainer = linearLayout;
        this.recyclerView = recyclerView;
    }
}
