/*
 * Handles the three tappable controls of the ride detail screen with one listener, choosing the
 * action by the type code given at construction: 0 folds or unfolds the fare breakdown, 1 goes
 * back, 2 opens the rating screen. Each branch casts fragment to RideHistoryDetailFragment and
 * reads its binding, ride or parentHomeActivity at click time, not at construction.
 */
package app.location.model

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.bridge.RateReviewTripFragment
import com.draverel.rider.R

class RideDetailClickListener(
   private val type: Int,
   private val fragment: Any
) : View.OnClickListener {
   override fun onClick(v: View?) {
      // Any other code throws NullPointerException on click, and a fragment of another class makes
      // the casts throw ClassCastException.
      when (type) {

         2 -> {
            val args = Bundle().apply {
               // The ride is passed to RateReviewTripFragment under the key "eventsList". The fragment
               // is also set as its callback.
               putSerializable("eventsList", (fragment as
                  RideHistoryDetailFragment).ride)
            }

           (fragment as RideHistoryDetailFragment).parentHomeActivity?.showFragment(
              RateReviewTripFragment().apply {
                 // After the cast above, fragment is smart-cast, so the detail fragment itself
                 // becomes the rating listener.
                 ratingListener = fragment
                 arguments = args
              })

         }

         1 -> {
           (fragment as RideHistoryDetailFragment).parentHomeActivity?.supportFragmentManager?.popBackStack()
         }
         0 -> {
            // A ride without a fare ignores the tap. When expanded, the layout collapses and the
            // arrow turns back to 0 degrees; otherwise it expands and the arrow turns to 180, both
            // animated.
            if ((fragment as RideHistoryDetailFragment).ride?.fare != null) {
               if (fragment.binding?.expandableLayout?.isExpanded == true) {
                  fragment.binding?.expandableLayout?.setExpanded(false, true)
                  fragment.binding?.fareHeader?.findViewById<ImageView>(R.id.item_arrow)?.animate()?.rotation(0f)
               } else {

                  fragment.binding?.expandableLayout?.setExpanded(true, true)
                  fragment.binding?.fareHeader?.findViewById<ImageView>(R.id.item_arrow)?.animate()?.rotation(180f)

               }
            }
         }
         else -> throw NullPointerException()
      }
   }
}
