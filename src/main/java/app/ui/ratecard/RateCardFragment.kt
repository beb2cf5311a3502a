/*
 * Builds the pricing screen: inflates its data-bound layout, sets the header title, shows the
 * right header icon, and fills a looping, center-snapping carousel with one entry per drawable in
 * a fixed list. The left icon either hides the keyboard, when a stored preference says it is
 * visible, or pops the back stack, and in both cases resets that preference afterwards. The
 * binding lives from onCreateView until onDestroy.
 */
package app.ui.ratecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.widget.circular_list.LoopingLayoutManager
import app.databinding.TripFareBaseBinding
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import app.widget.loop.CircleViewMode
import app.widget.loop.CircularViewMode
import app.util.Prefs

class RateCardFragment : BaseHomeFragment() {

    override fun clearViews() {

    }

    var binding: TripFareBaseBinding? = null

    var viewMode: CircularViewMode? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_rate_card,
                container,
                false
            )
        binding?.divider?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.pricing_cap)
        binding?.divider?.findViewById<AppCompatImageView>(R.id.right_imageview)?.visibility = View.VISIBLE

        val activity = activity
        // One VehicleItem per drawable, all with the same label, so the carousel gets five
        // entries.
        val vehicles = ArrayList<VehicleItem>()
        val imageArray = intArrayOf(
            R.drawable.ic_rikshawas,
            R.drawable.ic_economy_plus,
            R.drawable.ic_economy,
            R.drawable.ic_mehran_svg,
            R.drawable.ic_facebook
        )
        for (i in imageArray.indices) {
            val image = imageArray[i]
            val item = VehicleItem("Rikshaw", image)
            vehicles.add(item)
        }
        val adapter = VehicleAdapter(activity, vehicles)

        val mlayoutManager: LoopingLayoutManager =
            LoopingLayoutManager(BravoRiderApplication.instance!!, 0, false)
        binding?.vehicleList?.setLayoutManager(mlayoutManager)
        viewMode = CircleViewMode()
        binding?.vehicleList?.setViewMode(viewMode)
        binding?.vehicleList?.setNeedCenterForce(true)
        binding?.vehicleList?.setNeedLoop(true)
        binding?.vehicleList?.setAdapter(adapter)

        binding?.divider?.findViewById<AppCompatImageView>(R.id.left_imageview)?.apply {
            this.setSafeOnClickListener {
                // The preference key is itself read from a string resource, so the same key must
                // be used wherever keyboard visibility is saved.
                val key = this@RateCardFragment.resources.getString(R.string.isKeyboardVisible)
                // A first tap while the keyboard is flagged as shown only dismisses it; a second
                // tap, with the flag now false, leaves the screen.
                if (Prefs.getBoolean2(key, false)) {
                    this@RateCardFragment.binding?.root?.let {
                        // context!! throws if the fragment is detached when the tap arrives.
                        AppUtils.hideKeyboard(this@RateCardFragment.context!!, it)
                    }
                } else {
                    parentHomeActivity?.supportFragmentManager?.popBackStack()
                }
                Prefs.saveBoolean(key, false)
            }

        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
