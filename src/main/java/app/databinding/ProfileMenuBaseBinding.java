/*
 * Exposes typed handles to a settings menu and offers a static inflate for layout
 * fragment_settings. The menu has six row layouts (profile, card, favorite, feedback, emergency,
 * logout) and a toolbar. A concrete subclass passes each row's layout, icon and label to the
 * constructor. The constructor keeps the row layouts and the toolbar as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draverel.rider.R;

public abstract class ProfileMenuBaseBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT = 0;
   public final LinearLayout cardLayout;
   public final LinearLayout emergencyLayout;
   public final LinearLayout favoriteLayout;
   public final LinearLayout feedbackLayout;
   public final View toolbarLayout;
   public final LinearLayout logoutLayout;
   public final LinearLayout profileLayout;

   /**
    * Arguments are matched by position, so a subclass must pass the row layouts, icons, labels and
    * llToolbar in exactly this order. llToolbar is kept as toolbarLayout.
    */
   public ProfileMenuBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cardLayout, LinearLayout emergencyLayout, LinearLayout favoriteLayout, LinearLayout feedbackLayout, AppCompatImageView ivEmergency, AppCompatImageView ivFavorite, AppCompatImageView ivFeedback, AppCompatImageView ivLogout, AppCompatImageView ivProfile, AppCompatImageView ivRateCards, View llToolbar, LinearLayout logoutLayout, LinearLayout profileLayout, TextView tvEmergency, TextView tvFavorite, TextView tvFeedback, TextView tvLogout, TextView tvProfile, TextView tvRateCards) {
      super(bindingComponent, root, localFieldCount);
      this.cardLayout = cardLayout;
      this.emergencyLayout = emergencyLayout;
      this.favoriteLayout = favoriteLayout;
      this.feedbackLayout = feedbackLayout;
      this.toolbarLayout = llToolbar;
      this.logoutLayout = logoutLayout;
      this.profileLayout = profileLayout;
   }

   /**
    * Inflates layout/fragment_settings and binds it, with the default binding component.
    */
   @NonNull
   public static ProfileMenuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
      // root may be null. With attachToRoot false, it only supplies layout parameters for the
      // returned view.
      return DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot,
         DataBindingUtil.getDefaultComponent());
   }
}
