/*
 * Binds the place-search layout to a PickupViewModel in both directions. executeBindings() copies
 * viewModel.searchText into the search input. On a full rebind it also installs a text watcher
 * whose callback writes typed text back into that LiveData. The LiveData is registered as local
 * field 0, so observed changes come back through onFieldChange() as a dirty bit. setViewModel(),
 * invalidateAll() and the constructor all feed the dirty-bit mask that executeBindings() reads and
 * clears under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.pickup.PickupViewModel;

import com.draverel.rider.BR;
import com.draverel.rider.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PlacesSearchBindingImpl extends PlacesSearchBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Runs when the user edits the search input and stores the current text in
     * viewModel.searchText. The edit is dropped if the view model is null, or if hasSearch is true
     * because that LiveData is null.
     */
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            PickupViewModel viewModel = PlacesSearchBindingImpl.this.viewModel;
            boolean hasViewModel = (viewModel != null);
            if (hasViewModel) {
                MutableLiveData<String> searchText = viewModel.searchText;
                boolean hasSearch = (searchText == null);
                if (!hasSearch) {
                    // Writes to the same LiveData that executeBindings() registers in slot 0. An
                    // observed change therefore returns through onFieldChange() as bit 1.
                    searchText.setValue(text);
                }
            }
        }
    };
    // Bit 1: search text changed, bit 2: view model set, bit 4: full rebind.
    public long dirtyFlags;

    public final RelativeLayout rootLayout;

    public final LinearLayout searchBar;

    static {
        // Ids fill slots 4 to 22. Slots 0 to 3 hold the root, the places container, the search
        // input and the search bar. Those four have no entry here, and the constructor clears
        // their tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.no_internet_connected, 4);
        viewIdMap.put(R.id.iv_current, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.cities, 7);
        viewIdMap.put(R.id.iv_clear, 8);
        viewIdMap.put(R.id.location_image, 9);
        viewIdMap.put(R.id.tv_select_map, 10);
        viewIdMap.put(R.id.pickup_places, 11);
        viewIdMap.put(R.id.favorite_place_textview, 12);
        viewIdMap.put(R.id.no_favrt_place, 13);
        viewIdMap.put(R.id.rv_fav_places, 14);
        viewIdMap.put(R.id.recently_places_textview, 15);
        viewIdMap.put(R.id.no_recent_place, 16);
        viewIdMap.put(R.id.rv_recent_places, 17);
        viewIdMap.put(R.id.search_recycler, 18);
        viewIdMap.put(R.id.search_results, 19);
        viewIdMap.put(R.id.no_results_found, 20);
        viewIdMap.put(R.id.shimmer_layout, 21);
        viewIdMap.put(R.id.places_recycler_view, 22);
    }

    public PlacesSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private PlacesSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed slot used for searchText. The arguments
        // follow superclass order: slot 7 (cities) is first and slot 2 (the input) is second.
        super(bindingComponent, root, 1, (Spinner) bindings[7], (AutoCompleteTextView) bindings[2],
                (TextView) bindings[12], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5],
                (View) bindings[6], (LinearLayout) bindings[1], (AppCompatImageView) bindings[9],
                (TextView) bindings[13], (View) bindings[4], (TextView) bindings[16],
                (TextView) bindings[20], (LinearLayout) bindings[11], (RecyclerView) bindings[22],
                (TextView) bindings[15], (RecyclerView) bindings[14], (RecyclerView) bindings[17],
                (LinearLayout) bindings[18], (TextView) bindings[19], (ShimmerFrameLayout) bindings[21],
                (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        this.searchInput.setTag(null);
        this.placesContainer.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        this.searchBar = linearLayout;
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only bit 4 is set, and executeBindings() treats it as a full rebind that also
            // installs the text listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PickupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchText LiveData registered in executeBindings(). No other slot
        // exists, because the superclass was given a count of 1.
        if (localFieldId == 0) {
            return onSearchTextChange((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onSearchTextChange(MutableLiveData liveData, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Returning true lets the base class
        // schedule the rebind, so this method does not call requestRebind() itself.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PickupViewModel value) {
        // The field is assigned before the bit is raised, so a rebind that sees bit 2 also reads
        // the new view model.
        this.viewModel = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies that the viewModel variable changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and reset inside one lock. Changes that arrive while the views
            // update then set fresh bits for the next pass instead of being cleared unseen.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData liveData = null;
        String value = null;
        PickupViewModel viewModel = this.viewModel;
        // Mask 7 covers bits 1, 2 and 4, so a text change, a new view model or a full rebind each
        // re-reads searchText. For example, flags of 2 give 7 & 2 = 2, which is non-zero.
        if ((7L & flags) != 0L) {
            if (viewModel != null) {
                liveData = viewModel.searchText;
            }
            // Replaces whatever LiveData sat in slot 0 with the current one. A null view model
            // passes null here.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                value = (String) liveData.getValue();
            }
        }
        if ((7L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, value);
        }
        // Only bit 4 installs the watcher. It is therefore added on the first pass and after
        // invalidateAll(), but not on a text change or a new view model.
        if ((flags & 4L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.textCallback);
        }
    }
}
