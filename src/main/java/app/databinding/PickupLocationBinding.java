/*
 * Binds the pickup form to a PickupViewModel in both directions. The view model's address LiveData
 * is observed and written into the address field, and text typed into the field is pushed back
 * into that LiveData. A submit click wraps the current address in a LoginRequest and posts it to
 * the view model's loginRequest. dirtyFlags carries three bits: 1 when the address value changed,
 * 2 when a new view model was set, and 4 for a full bind that also attaches the listeners;
 * executeBindings reads and clears them under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.auth.request.LoginRequest;
import app.profile.edit.pickup.PickupViewModel;
import app.ui.click.PositionClickListener;

import com.draverel.rider.BR;
import com.draverel.rider.R;

public class PickupLocationBinding extends PickupLocationBaseBinding implements PositionClickListener.OnPositionClick {
    // Maps layout view ids to their index in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Routes clicks to onItemClick with id 1. It is created once in the constructor and attached
     * only in a full bind.
     */
    public final View.OnClickListener submitClickListener;
    public InverseBindingListener addressFieldandroidTextAttrChanged;
    public long dirtyFlags;

    public PickupLocationBinding(DataBindingComponent root, View view) {
        // Seven slots: 0 is the root layout, 1 the address field and 2 the submit button, all
        // found by layout tags; 3 to 6 come from viewIdMap.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, null, viewIdMap));
    }

    private PickupLocationBinding(DataBindingComponent root, View view, Object[] bindings) {
        // The 1 passed up is the count of observed fields; the address LiveData uses local field
        // id 0.
        super(root, view, 1, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (Button) bindings[2], (LinearLayout) bindings[0], (EditText) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        // Pushes text typed into the address field back into the view model.
        this.addressFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // D holds the field's current text. Nothing is written when the view model or its
                // address is null.
                String D = TextViewBindingAdapter.getTextString(PickupLocationBinding.this.addressField);
                PickupViewModel pickupViewModel = PickupLocationBinding.this.viewModel;
                if (pickupViewModel != null) {
                    MutableLiveData<String> addressData = pickupViewModel.address;
                    if (addressData != null) {
                        addressData.setValue(D);
                    }
                }
            }
        };
        this.submitButton.setTag(null);
        this.mobileLayout.setTag(null);
        this.addressField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.submitClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 4 requests the full first bind. executeBindings then attaches the listeners, and
            // because 7 & 4 is nonzero it also loads the address.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String addressValue = null;
        PickupViewModel pickupViewModel = this.viewModel;
        // j2 is nonzero when any of the three bits is set, so the address is re-read after an
        // address change, a new view model or a full bind. For example, after setViewModel j is 2
        // and 7 & 2 is 2, so this path runs while the listener path below does not.
        long j2 = 7 & j;
        if (j2 != 0) {
            LiveData<String> addressData = pickupViewModel != null ? pickupViewModel.address : null;
            // Moves the observation at local field id 0 to the current LiveData, or drops it when
            // there is none. LiveData updates are only observed once a lifecycle owner is set on
            // the binding.
            updateLiveDataRegistration(0, addressData);
            if (addressData != null) {
                addressValue = (String) addressData.getValue();
            }
        }
        // Listeners are attached only on a full bind (bit 4), from the constructor or
        // invalidateAll, not on each address change.
        if ((j & 4) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.addressField, null, null, null, this.addressFieldandroidTextAttrChanged);
        }
        if (j2 != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so echoing a value the user just typed does not loop back through the inverse
            // listener.
            TextViewBindingAdapter.setText(this.addressField, addressValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 also covers the address refresh in executeBindings, because 7 & 4 is
            // nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel. The value must be a PickupViewModel or null, or the
        // cast throws.
        if (BR.viewModel == variableId) {
            setViewModel((PickupViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only local field 0, the address LiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelAddress((MutableLiveData<String>) obj, fieldId);
    }

    private boolean onChangeViewModelAddress(MutableLiveData<String> addressData, int i) {
        // LiveData changes arrive with fieldId 0, and any other property id is ignored. Returning
        // true lets the base class schedule a rebind, which picks up bit 1.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        PickupViewModel pickupViewModel = this.viewModel;
        if (pickupViewModel != null) {
            // This reads address directly and throws if it is null, unlike the null-checked path
            // in executeBindings().
            LoginRequest loginRequest = new LoginRequest(pickupViewModel.address.getValue());
            MutableLiveData<LoginRequest> loginRequestData = pickupViewModel.loginRequest;
            if (loginRequestData != null) {
                // setValue must run on the main thread, where click callbacks are delivered.
                loginRequestData.setValue(loginRequest);
            }
        }
    }

    @Override
    public void setViewModel(PickupViewModel pickupViewModel) {
        this.viewModel = pickupViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings read the address from the new view model and
            // move the LiveData observation to it, without re-attaching listeners.
            this.dirtyFlags |= 2;
        }
        // Notifies listeners that the viewModel variable has changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.rl_mobile_num, 3);
        viewIdMap.put(R.id.dot, 4);
        viewIdMap.put(R.id.tv_pick_up_address, 5);
        viewIdMap.put(R.id.iv_clear, 6);
    }
}
