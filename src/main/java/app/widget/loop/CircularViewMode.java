package app.widget.loop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementations get only the item and its parent, so any styling must come from their current
 * layout.
 */
public interface CircularViewMode {

    /**
     * Applies scale and alpha to an item according to its position in the parent.
     */
    void transformItem(View itemView, RecyclerView parent);

}
