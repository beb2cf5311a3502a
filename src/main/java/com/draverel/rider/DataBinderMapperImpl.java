/*
 * Turns an inflated layout root into its typed binding object, and answers the reverse lookups
 * that the data binding library's DataBinderMapper contract asks for. A layout resource id is
 * first translated through layoutIds into a small index from 1 to 39. getDataBinder switches on
 * that index, checks the root view's tag against the expected "layout/<name>_0" string and
 * constructs the matching binding class. getLayoutId runs the other way, from such a tag string
 * back to the resource id, through a HashMap filled with the same tags. convertBrIdToString names
 * the four BR ids listed here, and collectDependencies supplies one further mapper. Adding a
 * layout means changing layoutIds, the switch and InnerLayoutIdLookup together, so that each
 * index, tag and resource id stays in step.
 */
package com.draverel.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SplashScreenBinding;
import app.databinding.ReferralsBinding;
import app.databinding.MyRidesBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.FinjaTopUpBinding;
import app.databinding.SimSimTopUpBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerHostBinding;
import app.databinding.CardFormBindingImpl;
import app.databinding.AppBarBindingImpl;
import app.databinding.PlacesSearchBindingImpl;
import app.databinding.RideSheetBinding;
import app.databinding.TripFeedbackBinding;
import app.databinding.ProfileMenuBinding;
import app.databinding.PlaceSearchBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.RideSheetBinding2;
import app.databinding.WalletListBinding;
import app.databinding.SupportCallBinding;
import app.databinding.UploadDocumentBinding;
import app.databinding.LocationSearchBinding;
import app.databinding.ContactUsBinding;
import app.databinding.HomeMapBinding;
import app.databinding.OtpActivityBindingImpl;
import app.databinding.ContactFormBindingImpl;
import app.databinding.TripFareBinding;
import app.databinding.ReferralBinding;
import app.databinding.RideSummaryBinding2;
import app.databinding.RideSummaryBindingImpl;
import app.databinding.RidesListBinding;
import app.databinding.VehicleSelectionBinding;
import app.databinding.WalletBinding;
import app.databinding.TopUpBinding;
import app.databinding.RideDetailBinding;
import app.databinding.WithdrawListBinding;
import app.databinding.DestinationCardBinding;
import app.databinding.ProfileDetailsBinding;
import app.databinding.PickupLocationBinding;
import app.databinding.FeedbackBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static and filled once during class initialization, so
 * all instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used to pick a binding class.
  public static final SparseIntArray layoutIds;

  static {
    // Capacity 39 matches the entry count below, so the array need not grow while it is filled.
    // SparseIntArray.get returns 0 for a key it lacks, which is why the indices start at 1: 0 is
    // left to mean that the layout does not belong to this mapper.
    layoutIds = new SparseIntArray(39);
    // Each index must equal the case label in getDataBinder that builds the binding for the same
    // layout. For example, activity_home maps to 1, and case 1 expects the tag
    // "layout/activity_home_0". Reusing or skipping an index sends a layout to the wrong
    // constructor or to the final null return.
    layoutIds.put(R.layout.activity_home, 1);
    layoutIds.put(R.layout.activity_place_search, 2);
    layoutIds.put(R.layout.activity_rate_review_trip, 3);
    layoutIds.put(R.layout.activity_splash, 4);
    layoutIds.put(R.layout.activity_update_account, 5);
    layoutIds.put(R.layout.booking_details, 6);
    layoutIds.put(R.layout.fragment_add_amount_finja, 7);
    layoutIds.put(R.layout.fragment_add_amount_simsim, 8);
    layoutIds.put(R.layout.fragment_add_card, 9);
    layoutIds.put(R.layout.fragment_complaint, 10);
    layoutIds.put(R.layout.fragment_compliment, 11);
    layoutIds.put(R.layout.fragment_deposit_list, 12);
    layoutIds.put(R.layout.fragment_emergency_contact, 13);
    layoutIds.put(R.layout.fragment_enter_complaint, 14);
    layoutIds.put(R.layout.fragment_favorite_places, 15);
    layoutIds.put(R.layout.fragment_help, 16);
    layoutIds.put(R.layout.fragment_home, 17);
    layoutIds.put(R.layout.fragment_level, 18);
    layoutIds.put(R.layout.fragment_notification, 19);
    layoutIds.put(R.layout.fragment_otp, 20);
    layoutIds.put(R.layout.fragment_profile_update, 21);
    layoutIds.put(R.layout.fragment_rate_card, 22);
    layoutIds.put(R.layout.fragment_rating, 23);
    layoutIds.put(R.layout.fragment_referral, 24);
    layoutIds.put(R.layout.fragment_ride_history_detail, 25);
    layoutIds.put(R.layout.fragment_rides_completes, 26);
    layoutIds.put(R.layout.fragment_rides_history, 27);
    layoutIds.put(R.layout.fragment_send_request, 28);
    layoutIds.put(R.layout.fragment_settings, 29);
    layoutIds.put(R.layout.fragment_vehicle_selection, 30);
    layoutIds.put(R.layout.fragment_wallat, 31);
    layoutIds.put(R.layout.fragment_wallet_topup, 32);
    layoutIds.put(R.layout.fragment_way_to_ride, 33);
    layoutIds.put(R.layout.fragment_withdraw_list, 34);
    layoutIds.put(R.layout.home_animation, 35);
    layoutIds.put(R.layout.pickup_location, 36);
    layoutIds.put(R.layout.profile_fragment, 37);
    layoutIds.put(R.layout.promo_bottomsheet_dialogue, 38);
    layoutIds.put(R.layout.schedule_my_rides, 39);
  }

  /**
   * Returns a new single-element list on every call, and each call also creates a new instance of
   * the base adapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding path for a layout with a single root view. Returns null when layoutId is not in
   * layoutIds; otherwise it either returns a new binding for the view or throws, so with the table
   * as filled here a known layout never yields null. Example: layoutId R.layout.fragment_home
   * gives index 17, and a root tagged "layout/fragment_home_0" gets a HomeMapBinding built from
   * bindingComponent and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id reads as 0 from the SparseIntArray instead of throwing, and the > 0 test below
    // turns that into the null return at the end.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts outside the
      // table are never inspected and may carry any tag or none.
      final Object tag = view.getTag();
      // A missing tag is rejected with a plain RuntimeException. This is separate from the
      // IllegalArgumentException thrown below for a tag that is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. The table holds exactly the indices 1 to 39 and each has a
      // case that either returns or throws, so control can only fall out of the switch if
      // layoutIds is changed to hold an index with no case.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal calls equals on the tag, so a tag that is not a String never
          // matches and ends in the exception. The "_0" suffix must match exactly as written.
          if ("layout/activity_home_0".equals(tag)) {
            return new DrawerHomeBinding(bindingComponent, view);
          }
          // The message names the layout and includes the tag received, so a mismatch between
          // inflated XML and layout id can be traced. The tag is an Object and is appended through
          // its toString.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // Each case follows the same pattern as case 1: one expected tag, one binding class, and
        // the layout name repeated in the error text. The class built is whatever the constructor
        // call names, which need not resemble the layout name; for example, activity_place_search
        // builds PlaceSearchBinding and activity_rate_review_trip builds FeedbackBinding.
        case  2: {
          if ("layout/activity_place_search_0".equals(tag)) {
            return new PlaceSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_search is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_rate_review_trip_0".equals(tag)) {
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_review_trip is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_update_account_0".equals(tag)) {
            return new ProfileEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_account is invalid. Received: " + tag);
        }
        // booking_details here and fragment_send_request in case 28 construct two distinct
        // classes, RideSheetBinding2 and RideSheetBinding. Each case builds only its own class, so
        // swapping them changes which binding type a caller receives.
        case  6: {
          if ("layout/booking_details_0".equals(tag)) {
            return new RideSheetBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for booking_details is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_add_amount_finja_0".equals(tag)) {
            return new FinjaTopUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_amount_finja is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_add_amount_simsim_0".equals(tag)) {
            return new SimSimTopUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_amount_simsim is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new CardFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_complaint_0".equals(tag)) {
            return new AppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complaint is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_compliment_0".equals(tag)) {
            return new TripFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compliment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_deposit_list_0".equals(tag)) {
            return new WalletListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_list is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_emergency_contact_0".equals(tag)) {
            return new SupportCallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency_contact is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_enter_complaint_0".equals(tag)) {
            return new UploadDocumentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_complaint is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_favorite_places_0".equals(tag)) {
            return new LocationSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_places is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new ContactUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeMapBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_level_0".equals(tag)) {
            return new ReferralsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new TabPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new OtpActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_profile_update_0".equals(tag)) {
            return new ContactFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_rate_card_0".equals(tag)) {
            return new TripFareBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rate_card is invalid. Received: " + tag);
        }
        // fragment_rating and fragment_ride_history_detail likewise build two separate classes,
        // RideSummaryBinding2 and RideSummaryBindingImpl (case 25).
        case  23: {
          if ("layout/fragment_rating_0".equals(tag)) {
            return new RideSummaryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rating is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_referral_0".equals(tag)) {
            return new ReferralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_ride_history_detail_0".equals(tag)) {
            return new RideSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_history_detail is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_rides_completes_0".equals(tag)) {
            return new RidesListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rides_completes is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_rides_history_0".equals(tag)) {
            return new TabPagerHostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rides_history is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_send_request_0".equals(tag)) {
            return new RideSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_request is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new ProfileMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_vehicle_selection_0".equals(tag)) {
            return new VehicleSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_selection is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_wallat_0".equals(tag)) {
            return new WalletBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallat is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_wallet_topup_0".equals(tag)) {
            return new TopUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_topup is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_way_to_ride_0".equals(tag)) {
            return new RideDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_way_to_ride is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_withdraw_list_0".equals(tag)) {
            return new WithdrawListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/home_animation_0".equals(tag)) {
            return new DestinationCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_animation is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/pickup_location_0".equals(tag)) {
            return new PlacesSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pickup_location is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/profile_fragment_0".equals(tag)) {
            return new ProfileDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/promo_bottomsheet_dialogue_0".equals(tag)) {
            return new PickupLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for promo_bottomsheet_dialogue is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/schedule_my_rides_0".equals(tag)) {
            return new MyRidesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for schedule_my_rides is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId absent from layoutIds. Returning null instead of throwing
    // signals that this mapper does not handle the layout and leaves the decision to the caller.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null for a null or empty
   * array and for an id not in layoutIds. For a known id it requires views[0] to carry a tag and
   * throws RuntimeException otherwise; even when the tag is present it still returns null, because
   * no layout here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The check runs before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; later elements of views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the layout id for a root tag of the form "layout/<name>_0", or 0 when the tag is null
   * or names no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds the same 39 tag strings that getDataBinder compares against, each paired with
    // its R.layout id. A tag accepted there therefore resolves here to the id that selects it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // before the implicit conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /** Returns the name of a BR id, or null for an id that BR does not define. */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys triggers that class's static initializer on first use, so the
    // table is filled then rather than when this mapper loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the table from BR id to name. Keeping it in its own class means the table is built
   * only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the int fields of BR, and each stored value is that field's own name, so a lookup
     * for BR.viewModel gives "viewModel". The four entries match the capacity given.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // BR._all is listed like the others, so it converts to "_all" instead of null.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.profile, "profile");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Holder for the table from tag to layout id used by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access, so getDataBinder, which uses only layoutIds and string literals,
   * never forces it to load.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must match, character for character, the tag literal in the corresponding
     * getDataBinder case. A mismatch makes getLayoutId return 0 for a tag that getDataBinder
     * accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Values are resource ids, not the 1 to 39 indices of layoutIds. For example,
      // "layout/fragment_home_0" maps to R.layout.fragment_home, which layoutIds in turn maps to
      // 17.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_place_search_0", R.layout.activity_place_search);
      sKeys.put("layout/activity_rate_review_trip_0", R.layout.activity_rate_review_trip);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_update_account_0", R.layout.activity_update_account);
      sKeys.put("layout/booking_details_0", R.layout.booking_details);
      sKeys.put("layout/fragment_add_amount_finja_0", R.layout.fragment_add_amount_finja);
      sKeys.put("layout/fragment_add_amount_simsim_0", R.layout.fragment_add_amount_simsim);
      sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
      sKeys.put("layout/fragment_complaint_0", R.layout.fragment_complaint);
      sKeys.put("layout/fragment_compliment_0", R.layout.fragment_compliment);
      sKeys.put("layout/fragment_deposit_list_0", R.layout.fragment_deposit_list);
      sKeys.put("layout/fragment_emergency_contact_0", R.layout.fragment_emergency_contact);
      sKeys.put("layout/fragment_enter_complaint_0", R.layout.fragment_enter_complaint);
      sKeys.put("layout/fragment_favorite_places_0", R.layout.fragment_favorite_places);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_level_0", R.layout.fragment_level);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_profile_update_0", R.layout.fragment_profile_update);
      sKeys.put("layout/fragment_rate_card_0", R.layout.fragment_rate_card);
      sKeys.put("layout/fragment_rating_0", R.layout.fragment_rating);
      sKeys.put("layout/fragment_referral_0", R.layout.fragment_referral);
      sKeys.put("layout/fragment_ride_history_detail_0", R.layout.fragment_ride_history_detail);
      sKeys.put("layout/fragment_rides_completes_0", R.layout.fragment_rides_completes);
      sKeys.put("layout/fragment_rides_history_0", R.layout.fragment_rides_history);
      sKeys.put("layout/fragment_send_request_0", R.layout.fragment_send_request);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_vehicle_selection_0", R.layout.fragment_vehicle_selection);
      sKeys.put("layout/fragment_wallat_0", R.layout.fragment_wallat);
      sKeys.put("layout/fragment_wallet_topup_0", R.layout.fragment_wallet_topup);
      sKeys.put("layout/fragment_way_to_ride_0", R.layout.fragment_way_to_ride);
      sKeys.put("layout/fragment_withdraw_list_0", R.layout.fragment_withdraw_list);
      sKeys.put("layout/home_animation_0", R.layout.home_animation);
      sKeys.put("layout/pickup_location_0", R.layout.pickup_location);
      sKeys.put("layout/profile_fragment_0", R.layout.profile_fragment);
      sKeys.put("layout/promo_bottomsheet_dialogue_0", R.layout.promo_bottomsheet_dialogue);
      sKeys.put("layout/schedule_my_rides_0", R.layout.schedule_my_rides);
    }
  }
}
