/*
 * Holds the views of the account-edit screen and the AccountViewModel variable, while
 * ProfileEditBindingImpl supplies the views, observes the view model and writes the fields. The
 * constructor copies view references into final fields. Two of those fields are second names for
 * other fields, so code that reaches a view through either name touches the same widget.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.updateaccount.AccountViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final android.widget.ImageView photoView;
    public final android.widget.TextView firstNameInput;
    public final android.widget.EditText lastNameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.TextView phoneInput;
    public final de.hdodenhof.circleimageview.CircleImageView profileImageView;
    public final android.widget.ImageButton editPhotoButton;
    public final android.widget.Button saveButton;
    /** The birth date and gender rows of the account screen (bound to phone and gender data). */
    public final android.widget.TextView dateOfBirthTextview;
    public final android.widget.TextView genderTextview;
    /**
     * Written by setViewModel in the subclass and read by its watchers, by executeBindings() and
     * by the save click; it stays null until set.
     */
    public AccountViewModel mViewModel;

    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView photoView, android.widget.TextView firstNameInput,
        android.widget.EditText lastNameInput, android.widget.EditText emailInput,
        android.widget.EditText genderInput, android.widget.TextView phoneInput,
        de.hdodenhof.circleimageview.CircleImageView profileImageView,
        android.widget.TextView advancedButton, android.widget.TextView firstNameLabel,
        android.widget.TextView lastNameLabel, android.widget.TextView emailLabel,
        android.widget.TextView phoneLabel, android.widget.ImageButton editPhotoButton,
        android.widget.Spinner spinner, android.widget.Button saveButton,
        android.view.View nameDividerView, android.view.View emailDividerView,
        android.view.View genderDividerView, android.view.View phoneDividerView) {
        // Stores references only; the subclass chooses which inflated view fills each parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.profileImageView = profileImageView;
        this.editPhotoButton = editPhotoButton;
        this.saveButton = saveButton;
        // Alias of firstNameInput, so both final fields name the same TextView; genderTextview
        // likewise aliases phoneInput.
        this.dateOfBirthTextview = firstNameInput;
        this.genderTextview = phoneInput;
    }

    /**
     * ProfileEditBindingImpl stores the value, sets bit 0x10 and requests a rebind.
     */
    public abstract void setViewModel(AccountViewModel viewModel);
}
