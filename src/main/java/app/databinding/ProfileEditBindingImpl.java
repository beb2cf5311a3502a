/*
 * Binds the account-edit form in both directions to four MutableLiveData<String> on an
 * AccountViewModel, and turns the save click into a UserProfile set on modelLiveData. LiveData
 * updates reach onFieldChange(), which sets one bit per LiveData (0x1 phone, 0x2 email, 0x4
 * gender, 0x8 name); setViewModel() sets 0x10 and a full rebind sets 0x20. executeBindings()
 * consumes these bits, re-registers each affected LiveData and rewrites only the matching view.
 * The InverseBindingListeners it attaches on a full rebind copy typed text back into the LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draverel.rider.BR;
import com.draverel.rider.R;

import java.util.Locale;

import app.updateaccount.AccountViewModel;
import app.profile.model.UserProfile;
import app.ui.click.PositionClickListener;

public class ProfileEditBindingImpl extends ProfileEditBinding implements PositionClickListener.OnPositionClick {

    /**
     * Views without binding expressions go to slots 6–19 of the 20-slot array. Slots 0–5 are
     * tagged: 0 scroll view, 1 lastNameInput, 2 emailInput, 3 firstNameInput, 4 phoneInput, 5
     * saveButton.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.view13, 6);
        VIEW_INDEX_MAP.put(R.id.btn_back_arrow, 7);
        VIEW_INDEX_MAP.put(R.id.profileImg, 8);
        VIEW_INDEX_MAP.put(R.id.tv_edit_photo, 9);
        VIEW_INDEX_MAP.put(R.id.textView25, 10);
        VIEW_INDEX_MAP.put(R.id.view10, 11);
        VIEW_INDEX_MAP.put(R.id.textView26, 12);
        VIEW_INDEX_MAP.put(R.id.view12, 13);
        VIEW_INDEX_MAP.put(R.id.textView27, 14);
        VIEW_INDEX_MAP.put(R.id.et_phone_number, 15);
        VIEW_INDEX_MAP.put(R.id.textView29, 16);
        VIEW_INDEX_MAP.put(R.id.view15, 17);
        VIEW_INDEX_MAP.put(R.id.textView30, 18);
        VIEW_INDEX_MAP.put(R.id.tv_gender, 19);
    }

    /**
     * Starts at -1; the constructor then replaces it with the full-rebind bit 0x20.
     */
    public long dirtyFlags = -1;
    /**
     * The field names do not match the data: firstNameInput feeds phoneLiveData and phoneInput
     * feeds genderLiveData; executeBindings() reads them back in the same pairing.
     */
    public InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(firstNameInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneLiveData = viewModel.phoneLiveData;
                if (phoneLiveData != null) {
                    phoneLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * lastNameInput feeds nameLiveData; setValue() must run on the main thread, which is where
     * text watchers fire.
     */
    public InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(lastNameInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> nameLiveData = viewModel.nameLiveData;
                if (nameLiveData != null) {
                    nameLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * emailInput feeds emailLiveData; a missing view model or a missing LiveData drops the edit.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(emailInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailLiveData = viewModel.emailLiveData;
                if (emailLiveData != null) {
                    emailLiveData.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(phoneInput);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> genderLiveData = viewModel.genderLiveData;
                if (genderLiveData != null) {
                    // Writing the LiveData triggers onFieldChange() and a rewrite of the same
                    // field. TextViewBindingAdapter.setText returns early when the text is
                    // unchanged, so the round trip ends there.
                    genderLiveData.setValue(text);
                }
            }
        }
    };
    /**
     * Root NestedScrollView from slot 0.
     */
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Single save listener; onItemClick ignores its position value.
     */
    public final View.OnClickListener mCallback3;

    public ProfileEditBindingImpl(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 20, null, VIEW_INDEX_MAP));
    }

    private ProfileEditBindingImpl(DataBindingComponent component, View root,
                                   Object[] bindings) {
        // Local field count 4 matches the four LiveData observed through
        // updateLiveDataRegistration(0..3) in executeBindings().
        super(component, root, 4, (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[15], (android.widget.TextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[8], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[18], (android.widget.ImageButton) bindings[9], (android.widget.Spinner) bindings[19], (android.widget.Button) bindings[5], (android.view.View) bindings[11], (android.view.View) bindings[13], (android.view.View) bindings[6], (android.view.View) bindings[17]);
        // Clears the binding tags that mapBindings() used to find the tagged views.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new PositionClickListener(this, 1);
        synchronized (this) {
            // The first pass runs with only 0x20. That bit is in every mask in executeBindings(),
            // so the pass registers all four LiveData, fills the fields and attaches the
            // listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is part of each of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model
            // re-registers and rewrites all four fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    // Save button: collects the entered values into a ProfileUpdate
    @Override
    public final void onItemClick(int positionCallbackV1, View callbackArg_0) {
        // With no view model, the click does nothing.
        AccountViewModel viewModel = mViewModel;
        if (viewModel != null) {
            java.lang.String viewModelNameGetValue = viewModel.nameLiveData.getValue();
            java.lang.String viewModelEmailGetValue = viewModel.emailLiveData.getValue();
            java.lang.String viewModelPhoneGetValue = viewModel.phoneLiveData.getValue();
            java.lang.String viewModelGenderGetValue = viewModel.genderLiveData.getValue();
            java.lang.String viewModelGender;
            // Lower-cases with Locale.ROOT so the result does not depend on the device language;
            // for example "Female" becomes "female", and null stays null.
            if (viewModelGenderGetValue != null) {
                viewModelGender = viewModelGenderGetValue.toLowerCase(Locale.ROOT);
            } else {
                viewModelGender = null;
            }
            // Date of birth is taken straight from its LiveData; this binding has no view that
            // writes it.
            java.lang.String viewModelDateOfBirthGetValue = viewModel.dateOfBirthLiveData.getValue();
            UserProfile profileUpdate = new UserProfile(viewModelNameGetValue, viewModelEmailGetValue, viewModelPhoneGetValue, viewModelGender, viewModelDateOfBirthGetValue);
            // setValue() delivers to active observers before it returns; it runs on the main
            // thread because it is called from the click.
            viewModel.modelLiveData.setValue(profileUpdate);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during binding mark the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelGenderGetValue = null;
        java.lang.String viewModelNameGetValue = null;

        // 0x3f covers all six bits, and each inner mask combines one LiveData bit with 0x10 and
        // 0x20. For example, an email update sets 0x2, so only 0x32 matches: only slot 1 is
        // re-registered and only emailInput is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData phoneLiveData = null;
                if (viewModel != null) {
                    phoneLiveData = viewModel.phoneLiveData;
                }
                // Moves the observation in slot 0 to the current LiveData, or drops it when the
                // LiveData is null; LiveData updates arrive only while a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, phoneLiveData);
                if (phoneLiveData != null) {
                    viewModelPhoneGetValue = (String) phoneLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData emailLiveData = null;
                if (viewModel != null) {
                    emailLiveData = viewModel.emailLiveData;
                }
                updateLiveDataRegistration(1, emailLiveData);
                if (emailLiveData != null) {
                    viewModelEmailGetValue = (String) emailLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData genderLiveData = null;
                if (viewModel != null) {
                    genderLiveData = viewModel.genderLiveData;
                }
                updateLiveDataRegistration(2, genderLiveData);
                if (genderLiveData != null) {
                    viewModelGenderGetValue = (String) genderLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData nameLiveData = null;
                if (viewModel != null) {
                    nameLiveData = viewModel.nameLiveData;
                }
                updateLiveDataRegistration(3, nameLiveData);
                if (nameLiveData != null) {
                    viewModelNameGetValue = (String) nameLiveData.getValue();
                }
            }
        }

        // The phone value goes into firstNameInput, the same pairing that firstNameWatcher reads
        // back.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelPhoneGetValue);
        }
        // The text watchers and the click handler are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneWatcher);
            this.saveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelGenderGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration() calls in executeBindings():
        // 0 phone, 1 email, 2 gender, 3 name.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    // fieldId 0 means every property changed
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Any other fieldId returns false and sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGender(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
