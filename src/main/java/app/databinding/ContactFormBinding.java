package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

import app.feature.search.SearchViewModel;
import app.model.profile.UserProfile;

/**
 * Base for the contact form binding: holds the views, a SearchViewModel and a UserProfile
 * presenter.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
    /**
     * Always 0; set once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final android.widget.Button primaryButton;
    public final android.widget.Button secondaryButton;
    public final android.widget.EditText nameInput;
    public final android.widget.EditText emailInput;
    public final android.widget.EditText phoneInput;
    public final android.view.View dividerView;
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public SearchViewModel mViewModel;
    public UserProfile mPresenter;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses pass the views in this fixed order; a mismatch here fails only at runtime through
     * the casts in the subclass.
     */
    public ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button primaryButton,
        android.widget.Button secondaryButton, android.widget.EditText nameInput,
        android.widget.EditText emailInput, android.widget.EditText phoneInput,
        android.view.View dividerView, androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
        android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.dividerView = dividerView;
        this.buttonContainer = buttonContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(SearchViewModel viewModel);

    /**
     * Implementations store the presenter, which two-way edits write back into.
     */
    public abstract void setPresenter(UserProfile presenter);

    /**
     * Inflates layout/fragment_profile_update and binds it, with the default binding component.
     */
    @NonNull
    public static ContactFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_profile_update, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
