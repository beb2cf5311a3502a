package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for the profile details layout; several views are accepted but not stored,
 * appCompatImageView6 among them.
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT = 0;
   public final TextView addEmailTextview;
   public final AppCompatImageView appCompatImageView3;
   public final AppCompatImageView appCompatImageView4;
   public final AppCompatImageView appCompatImageView5;
   public final AppCompatImageView appCompatImageView7;
   public final TextView contactTextview;
   public final TextView dateOfBirthTextview;
   public final TextView emailTextview;
   public final View llToolbar;
   public final ConstraintLayout mainLayout;
   public final CircleImageView profileImg;
   public final ImageView tvEditPhoto;
   public final TextView tvGender;
   public final TextView tvTitleDob;
   public final TextView tvTitleEmail;
   public final TextView tvTitleGender;
   public final TextView tvTitleName;
   public final TextView usernameTextview;

   /**
    * The arguments are matched to the casts in ProfileDetailsBinding by position, so the order of
    * all 26 views must be kept.
    */
   public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addEmailTextview, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, TextView contactDetails, ImageView contactImageview, TextView contactTextview, ImageView dateImageview, TextView dateOfBirthTextview, ImageView emailImageview, TextView emailTextview, ImageView genderImageview, View llToolbar, ConstraintLayout mainLayout, ImageView nameImageview, CircleImageView profileImg, ImageView tvEditPhoto, TextView tvGender, TextView tvTitleContact, TextView tvTitleDob, TextView tvTitleEmail, TextView tvTitleGender, TextView tvTitleName, TextView usernameTextview) {
      super(bindingComponent, root, localFieldCount);
      this.addEmailTextview = addEmailTextview;
      this.appCompatImageView3 = appCompatImageView3;
      this.appCompatImageView4 = appCompatImageView4;
      this.appCompatImageView5 = appCompatImageView5;
      this.appCompatImageView7 = appCompatImageView7;
      this.contactTextview = contactTextview;
      this.dateOfBirthTextview = dateOfBirthTextview;
      this.emailTextview = emailTextview;
      this.llToolbar = llToolbar;
      this.mainLayout = mainLayout;
      this.profileImg = profileImg;
      this.tvEditPhoto = tvEditPhoto;
      this.tvGender = tvGender;
      this.tvTitleDob = tvTitleDob;
      this.tvTitleEmail = tvTitleEmail;
      this.tvTitleGender = tvTitleGender;
      this.tvTitleName = tvTitleName;
      this.usernameTextview = usernameTextview;
   }

   /**
    * Inflates layout/profile_fragment and binds it, with the default binding component.
    */
   @NonNull
   public static ProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, R.layout.profile_fragment, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
