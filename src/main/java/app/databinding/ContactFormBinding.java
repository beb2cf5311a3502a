/*
 * Declares the view fields and the two binding variables for the profile-update form, and inflates
 * that layout through DataBindingUtil so that a concrete subclass receives the inflated views. The
 * constructor only stores the views it is handed. ContactFormBindingImpl's setViewModel and
 * setUserProfile write mViewModel and mPresenter, and the getters return those fields, so both
 * getters return null until a setter has run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

import profile.update.SearchViewModel;
import app.model.profile.UserProfile;

public abstract class ContactFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText firstNameInput;
    public final android.widget.EditText lastNameInput;
    public final android.widget.TextView dividerView;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
    public final android.view.View titleText;
    public final android.widget.TextView subtitleText;
    public SearchViewModel mViewModel;
    public UserProfile mPresenter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the binding component, root view and local field count up to ViewDataBinding, then
     * keeps each view reference; the subclass decides which inflated view fills each parameter.
     */
    public ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button primaryButton,
        android.widget.Button secondaryButton, android.widget.EditText nameInput,
        android.widget.EditText firstNameInput, android.widget.EditText lastNameInput,
        android.widget.TextView dividerView, androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
        android.view.View titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameInput = nameInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.dividerView = dividerView;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * In ContactFormBindingImpl, the setter stores the value, sets a dirty bit and requests a
     * rebind; the view model is read when a button is clicked.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

    public abstract void setUserProfile(UserProfile presenter);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public UserProfile getUserProfile() {
        return mPresenter;
    }

    /**
     * Inflates layout/fragment_profile_update and binds it, with the default binding component.
     */
    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for the inflated layout; when
        // attachToRoot is false, a non-null root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_update, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
