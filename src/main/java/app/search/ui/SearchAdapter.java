/*
 * RecyclerView adapter listing geocoded addresses as rows with a name and a compound parent
 * address. The list is a public field set from outside; null shows no rows. Each bind attaches a
 * new ItemClickListener holding the adapter and the row position, which reports the chosen address
 * to the LocationSelectionListener.
 */
package app.search.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

import java.util.List;

import app.ui.pickup.LocationSelectionListener;
import app.geo.geocode.GeocodeResponse;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<GeocodeResponse.GeocodeAddress> items;
    public Context context;
    public LocationSelectionListener listener;

    public SearchAdapter(Context context, LocationSelectionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only SearchViewHolder instances.
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;

        if (items != null) {
            searchViewHolder.title.setText(items.get(position).getName());
            searchViewHolder.subtitle.setText(items.get(position).getCompoundAddressParents());
            // A fresh listener per bind keeps the captured position in step with the row a
            // recycled view now shows.
            searchViewHolder.row.setOnClickListener(new ItemClickListener(this, position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent still
        // supplies the layout params.
        return new SearchViewHolder(LayoutInflater.from(context).inflate(R.layout.searchview_adapter, parent, false));
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView title, subtitle;
        public RelativeLayout row;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.location);
            subtitle = itemView.findViewById(R.id.address);
            row = itemView.findViewById(R.id.predictedRow);
        }
    }
}
