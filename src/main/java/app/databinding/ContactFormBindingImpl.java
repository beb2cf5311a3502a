/*
 * Keeps the profile-update form and a UserProfile in step in both directions, and turns button
 * clicks into values posted to a SearchViewModel. A long bit set records pending work (0x1
 * profile, 0x2 view model, 0x4 full rebind). The setters and invalidateAll() set bits and call
 * requestRebind(), and executeBindings() later consumes the bits. When the profile changes it
 * writes the profile's values into the EditTexts. The InverseBindingListeners copy typed text back
 * into whichever presenter is current, and PositionClickListener routes the button presses to
 * onItemClick.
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

import profile.update.SearchViewModel;
import app.model.profile.UserProfile;
import app.ui.click.PositionClickListener;

/**
 * Two-way binds e-mail, first and last name to a UserProfile and routes the two buttons through
 * position-coded clicks.
 */
public class ContactFormBindingImpl extends ContactFormBinding implements PositionClickListener.OnPositionClick {

    /**
     * Maps the ids of views that carry no binding expression to slots 6–8 of the array returned by
     * mapBindings(); slots 0–5 are the tagged views that are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.textView7, 8);
    }

    /**
     * Position-coded listeners, created once in the constructor and attached by executeBindings()
     * on a full rebind.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    /**
     * Reads nameInput's text and passes it to setEmail on the current presenter. With no presenter
     * the edit is dropped, and because mPresenter is read on every change, a replaced profile
     * receives later edits.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String email = TextViewBindingAdapter.getTextString(nameInput);
            UserProfile presenter = mPresenter;
            if (presenter != null) {
                presenter.setEmail(email);
            }
        }
    };
    /**
     * Pushes firstNameInput's text to setFirstName, with the same null-presenter rule.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String firstName = TextViewBindingAdapter.getTextString(firstNameInput);
            UserProfile presenter = mPresenter;
            if (presenter != null) {
                presenter.setFirstName(firstName);
            }
        }
    };
    /**
     * Pushes lastNameInput's text to setLastName, with the same null-presenter rule.
     */
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String lastName = TextViewBindingAdapter.getTextString(lastNameInput);
            UserProfile presenter = mPresenter;
            if (presenter != null) {
                presenter.setLastName(lastName);
            }
        }
    };
    /**
     * Bit set of pending work; the initial -1 marks everything dirty until the constructor narrows
     * it to the full-rebind bit 0x4.
     */
    public long dirtyFlags = -1;

    public ContactFormBindingImpl(DataBindingComponent component, View view) {
        this(component, view,
                mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ContactFormBindingImpl(DataBindingComponent component, View root,
                                   Object[] bindings) {
        // Slot mapping: 5 primary, 4 secondary, 2 e-mail (nameInput), 1 first name, 3 last name, 0 root
        // container, 6 toolbar (titleText), 7 subtitle, 8 divider text.
        super(component, root, 0, (android.widget.Button) bindings[5], (android.widget.Button) bindings[4], (android.widget.EditText) bindings[2], (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.view.View) bindings[6], (android.widget.TextView) bindings[7]);
        // Clears the binding tags that mapBindings() used to locate each view.
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        nameInput.setTag(null);
        firstNameInput.setTag(null);
        lastNameInput.setTag(null);
        buttonContainer.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Starts with only the full-rebind bit, so the first executeBindings() both attaches the
        // listeners and fills the fields.
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x4 that the constructor writes before the
            // first pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the bits to the full-rebind bit alone, which reattaches the listeners and
            // rewrites all three texts.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The view model is only read at click time, so its bit triggers no view update in
            // executeBindings().
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setUserProfile(UserProfile presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x1 makes the next executeBindings() rewrite the three fields from the new
            // profile; a null profile passes null text to each field.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known variable ids; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
            return true;
        }
        if (BR.presenter == variableId) {
            setUserProfile((UserProfile) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        UserProfile presenter = mPresenter;
        // 0x5 selects profile changes and full rebinds. After the constructor the bits are 0x4,
        // and 0x4 & 0x5 = 0x4, so the texts are written; after only setViewModel the bits are 0x2,
        // and 0x2 & 0x5 = 0, so nothing is written.
        long presenterDirtyFlags = dirtyFlags & 0x5L;
        java.lang.String presenterEmail = null;
        java.lang.String presenterFirstName = null;
        java.lang.String presenterLastName = null;

        // The getters are called only when the texts will be written; with a null presenter the
        // three values stay null.
        if (presenterDirtyFlags != 0 && presenter != null) {
            presenterFirstName = presenter.getFirstName();
            presenterLastName = presenter.getLastName();
            presenterEmail = presenter.getEmail();
        }
        // Only a full rebind attaches the click listeners and text watchers, so they are set once
        // rather than on every profile change.
        if ((dirtyFlags & 0x4L) != 0) {
            // The primary button carries position 2 and the secondary button position 1, which
            // matches the cases in onItemClick.
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, phoneWatcher);
        }
        if (presenterDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameInput, presenterEmail);
            TextViewBindingAdapter.setText(this.firstNameInput, presenterFirstName);
            TextViewBindingAdapter.setText(this.lastNameInput, presenterLastName);
        }
    }

    // 1: secondary button (name mode), 2: primary button (e-mail mode); each posts the current
    // value to its result
    @Override
    public final void onItemClick(int positionCallbackV1, View callbackArg_0) {
        // Both variables are read at click time, so a click uses whatever is bound at that moment;
        // with no view model, a click does nothing.
        SearchViewModel viewModel = mViewModel;
        UserProfile presenter = mPresenter;

        switch(positionCallbackV1) {
            case 1: {
                if (viewModel != null) {
                    MutableLiveData<String> nameSubmit = viewModel.getNameSubmit();
                    if (nameSubmit != null) {
                        // Posts from any thread; the result is delivered later on the main thread.
                        // The value is the typed first name, "" when no presenter is set.
                        nameSubmit.postValue(presenter != null ? presenter.getFirstNameOrEmpty() : "");
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    MutableLiveData<String> emailSubmit = viewModel.getEmailSubmit();
                    if (emailSubmit != null) {
                        // An unset presenter and a null e-mail both lead to posting the empty
                        // string.
                        String email = presenter != null ? presenter.getEmail() : null;
                        emailSubmit.postValue(email != null ? email : "");
                    }
                }
                break;
            }
        }
    }
}
