/*
 * Shows the trip compliments screen as two horizontal rows of badges. Each row is built from fixed
 * drawable and title pairs and handed to its own ComplimentAdapter. The back button hides the
 * keyboard, pops the parent activity's back stack and calls CoordinateChain.saveBoolean with
 * false, as ComplaintFragment does. A ComplimentViewModel is obtained for the fragment, and its
 * visible LiveData drives a loader that Analytics shows and hides while the view exists.
 */
package compliment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CoordinateChain
import app.analytics.Analytics
import app.ui.base.BaseHomeFragment
import app.databinding.TripFeedbackBaseBinding
import app.di.ServiceLocator
import app.favorite.model.PlaceDescription
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class ComplimentFragment : BaseHomeFragment() {

    private var binding: TripFeedbackBaseBinding? = null
    private var viewModel: ComplimentViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = TripFeedbackBaseBinding.inflate(
            inflater,
            container,
            false
        )


        // The ViewModel is scoped to this fragment, so the same instance is returned across
        // configuration changes until the fragment is finally destroyed.
        viewModel = ViewModelProvider(
            this,
            ServiceLocator.termsFactory
        )[ComplimentViewModel::class.java]


        val list = ArrayList<PlaceDescription>()

        val ullamcorper = BravoRiderApplication.appContext!!

        // Drawables and titles are paired by index: entry i of this array goes with entry i of the
        // string array below.
        val myComimentList = arrayOf (
            R.drawable.above_beyond,
            R.drawable.awesome_music,
            R.drawable.cool_car,
            R.drawable.entertaining_driver
        )
        val myComimentList_string = arrayOf(
            "Above & Beyond",
                "Awesome Music",
            "Cool Car",
            "Entertaning Driver"
        )

        // Both arrays must hold at least four entries or indexing throws; entries past the fourth
        // are ignored.
        for (i in 0..3){
            list.add(
                PlaceDescription(myComimentList_string[i], myComimentList[i])
            )
        }

        val list2 = arrayOf(
            R.drawable.excellent,
            R.drawable.expert_navigation,
            R.drawable.great_amenities,
            R.drawable.great_conversation
        )

        val list2_string = arrayOf(
            "Excellent",
            "Expert Navigation",
            "Great Amenities",
            "Great Conversation"
        )
        // The second row is built the same way from the list2 pairs.
        val list3 = ArrayList<PlaceDescription>()
        for (i in 0..3){
            list3.add(
                PlaceDescription(list2_string[i],list2[i])
            )
        }


        val adapter = ComplimentAdapter(list)
        val adapter2 = ComplimentAdapter(list3)


        val layoutManager = LinearLayoutManager(activity)
        val layoutManager2 = LinearLayoutManager(activity)

        binding?.topRecycler?.layoutManager = layoutManager
        binding?.bottomRecycler?.layoutManager = layoutManager2


        binding?.backButton?.setOnClickListener {
            AppUtils.hideKeyboard(context!!, binding?.root!!)
            parentHomeActivity?.supportFragmentManager?.popBackStack()
            val valueDefault = resources.getString(R.string.isKeyboardVisible)
            if (!valueDefault.isNullOrEmpty()) {
                CoordinateChain.saveBoolean(
                    BravoRiderApplication.appContext!!,
                    "bravo_rider_app",
                    0,
                    valueDefault,
                    false
                )
            }

        }

        binding?.topRecycler?.layoutManager = LinearLayoutManager(activity)
        binding?.bottomRecycler?.layoutManager = LinearLayoutManager(activity)

        // These horizontal, non-reversed managers are the ones left in place, so both rows scroll
        // sideways.
        binding?.topRecycler?.layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)
        binding?.bottomRecycler?.layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)

        binding?.topRecycler?.adapter = adapter
        binding?.bottomRecycler?.adapter = adapter2
        adapter.notifyDataSetChanged()
        adapter2.notifyDataSetChanged()


        // A value of true shows the loader over the activity and false hides it; both ViewModel
        // callbacks only ever post false.
        val observer = Observer<Boolean> { visible ->
            if (visible) {
                Analytics.showLoader(activity)
            } else {
                Analytics.hideLoader()
            }
        }

        // The observer is bound to the view lifecycle, so updates stop after onDestroyView and a
        // new observer is added each time the view is recreated.
        viewModel?.visible?.observe(viewLifecycleOwner, observer)


        return binding?.root
    }

    override fun onDestroy() {
        // clearViews runs before the base teardown, and the binding is dropped last.
        clearViews()
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {

    }

}
