/*
 * Exposes typed handles to a profile screen's views and offers a static inflate that builds the
 * binding for layout profile_fragment. A concrete subclass finds the views and passes all of them
 * to the constructor, which keeps a subset in public final fields. inflate goes through
 * DataBindingUtil with the default binding component, so callers get a bound instance without
 * naming the subclass.
 */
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

public abstract class ProfileBaseBinding extends ViewDataBinding {
   /**
    * Zero: this layout has no observable fields to watch.
    */
   public static final int LOCAL_FIELD_COUNT = 0;
   public final TextView editAccountText;
   public final AppCompatImageView travelWithBravoHead;
   public final AppCompatImageView takePhotoText;
   public final AppCompatImageView editAccountHead;
   public final AppCompatImageView addPaymentMethodHead;
   public final TextView profileNumber;
   public final TextView profileDob;
   public final TextView profileEmail;
   public final View editToolbar;
   public final ConstraintLayout bse;
   public final CircleImageView profileImg;
   public final ImageView cameraContainer;
   public final TextView profileGender;
   public final TextView profile2Dob;
   public final TextView profile2Email;
   public final TextView profile2Gender;
   public final TextView profile2Name;
   public final TextView profileName;

   /**
    * Arguments are matched by position and the fields rename them. For example, usernameTextview
    * becomes profileName, contactTextview becomes profileNumber, tvTitleDob becomes profile2Dob
    * and tvEditPhoto becomes cameraContainer. Many of these share a type, so arguments swapped in
    * a subclass would still compile and would put a view under the wrong name.
    */
   public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView addEmailTextview, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, TextView contactDetails, ImageView contactImageview, TextView contactTextview, ImageView dateImageview, TextView dateOfBirthTextview, ImageView emailImageview, TextView emailTextview, ImageView genderImageview, View llToolbar, ConstraintLayout mainLayout, ImageView nameImageview, CircleImageView profileImg, ImageView tvEditPhoto, TextView tvGender, TextView tvTitleContact, TextView tvTitleDob, TextView tvTitleEmail, TextView tvTitleGender, TextView tvTitleName, TextView usernameTextview) {
      super(bindingComponent, root, localFieldCount);
      this.editAccountText = addEmailTextview;
      this.travelWithBravoHead = appCompatImageView3;
      this.takePhotoText = appCompatImageView4;
      this.editAccountHead = appCompatImageView5;
      this.addPaymentMethodHead = appCompatImageView7;
      this.profileNumber = contactTextview;
      this.profileDob = dateOfBirthTextview;
      this.profileEmail = emailTextview;
      this.editToolbar = llToolbar;
      // Holds the main_layout ConstraintLayout, which sits inside the root rather than being the
      // root.
      this.bse = mainLayout;
      this.profileImg = profileImg;
      this.cameraContainer = tvEditPhoto;
      this.profileGender = tvGender;
      this.profile2Dob = tvTitleDob;
      this.profile2Email = tvTitleEmail;
      this.profile2Gender = tvTitleGender;
      this.profile2Name = tvTitleName;
      this.profileName = usernameTextview;
   }

   /**
    * Inflates layout/profile_fragment and binds it, with the default binding component.
    */
   @NonNull
   public static ProfileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // root may be null. With attachToRoot false, root only supplies layout parameters and the
      // new view is returned unattached; with true, the view is also added to root.
      return DataBindingUtil.inflate(inflater, R.layout.profile_fragment, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
