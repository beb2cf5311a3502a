/*
 * Reacts to a bottom sheet owned by SearchFragment. Every slide event stores the current slide
 * offset as a float in the app's private shared preferences under AppConstants.slideOffsetKey.
 * State changes turn the host's back button to 180 degrees when the sheet is expanded and back to
 * 0 when it is collapsed.
 */
package app.wallet.model

import android.content.Context
import android.view.View
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.util.AppConstants

class BottomSheetListener ( private val host: SearchFragment) : BottomSheetBehavior.BottomSheetCallback () {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        val preference_key = AppConstants.slideOffsetKey
        // Storage is skipped when the key is null or empty, so nothing is ever written under a
        // blank key.
        if (preference_key != null && preference_key != "") {
            //getting the context
            val context = BravoRiderApplication.appContext!!
            //opening the app's shared preferences
            val spOrder = context.getSharedPreferences( "bravo_rider_app",
                Context.MODE_PRIVATE )
            //initializing the preference editor
            val prefEditor = spOrder.edit()
            //updating the preference value
            prefEditor.putFloat(preference_key, slideOffset)
            // commit() writes synchronously, so the stored value is the latest offset when onSlide
            // returns. The offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded).
            prefEditor.commit()
        }
        val state = host.bottomSheetBehavior?.state
        if (state != null) {
            if (state == BottomSheetBehavior.STATE_HIDDEN
                || state == BottomSheetBehavior.STATE_EXPANDED
                || state == BottomSheetBehavior.STATE_COLLAPSED
                || state == BottomSheetBehavior.STATE_DRAGGING
            ) {

            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // rotation() animates to an absolute angle, so repeated expands do not add up. Other
        // states, such as dragging or settling, leave the button where it is.
        when ( newState ) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                host.binding?.backButton?.animate()?.rotation(180f)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                host.binding?.backButton?.animate()?.rotation(0F)
            }
        }
    }
}
