/*
 * Shows the favourites screen. It inflates the location search layout, sets the app-bar title,
 * wires the back button and fills the RecyclerView with ten identical sample FavoritePlace rows
 * through FavoriteAdapter. The back button reads a keyboard flag from the bravo_rider_app shared
 * preferences. When the flag is set, a tap hides the keyboard instead of leaving, and every tap
 * then clears the flag, so the next tap goes back.
 */
package app.favorite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LocationSearchBaseBinding
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class FavoriteFragment : BaseHomeFragment() {

    private lateinit var binding: LocationSearchBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = LocationSearchBaseBinding.inflate(inflater, container, false)

        binding.appBar.findViewById<TextView>(R.id.title_textview).setText(R.string.favorite_cap)

        binding.appBar.findViewById<AppCompatImageView>(R.id.left_imageview).setSafeOnClickListener {
            val keyboardKey = resources.getString(R.string.isKeyboardVisible)
            // The !! throws if appContext is unset; a missing key reads as false, so the tap goes
            // back.
            if (BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE).getBoolean(keyboardKey, false)) {
                //Hide keyboard if visible
                AppUtils.hideKeyboard(context!!, binding.root)
            } else {
                // If parentHomeActivity or its fragment manager is null, the tap does not leave
                // the screen.
                parentHomeActivity?.supportFragmentManager?.popBackStack()
            }

            val resetKey = resources.getString(R.string.isKeyboardVisible)
            // resetKey comes from the same string resource as keyboardKey, so this clears the flag
            // just read. apply writes the change asynchronously.
            if (resetKey != null && resetKey != "") {
                // Reset the stored keyboard flag
                BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", Context.MODE_PRIVATE)
                    .edit().putBoolean(resetKey, false).apply()
            }
        }

        val androidList: ArrayList<FavoritePlace> = ArrayList()

        // The range 0..9 includes both ends, giving ten rows.
        for (i in 0..9) {

            val androidVersion = FavoritePlace("Model Town Lahore", "Model Town Link Road lahore Pakistan)")
            androidList.add(androidVersion)
        }

        val adapter = FavoriteAdapter(androidList)
        // Uses the application instance as the context; the !! throws if it is unset.
        binding.recylverView.layoutManager = LinearLayoutManager(BravoRiderApplication.instance!!)
        binding.recylverView.adapter = adapter
        adapter.notifyDataSetChanged()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun clearViews() {

    }

}
