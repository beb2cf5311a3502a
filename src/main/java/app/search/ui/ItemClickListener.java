/*
 * Click handler bound to one row: it looks up the address at its stored position in the adapter's
 * current list and passes it to the adapter's listener.
 */
package app.search.ui;

import android.view.View;

import app.geo.geocode.GeocodeResponse;

/**
 * click listener for list-item for specified position
 */
public class ItemClickListener implements View.OnClickListener {

    public final SearchAdapter owner;
    public final int position;

    public ItemClickListener(SearchAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Reads items at click time, so position must still be within that list's range.
        GeocodeResponse.GeocodeAddress item = owner.items.get(position);
        owner.listener.onPlaceSelected(item);
    }
}
