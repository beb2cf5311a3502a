/*
 * Lists deposit methods in a RecyclerView and opens an amount-entry screen for the one the user
 * taps. When the view is created, the fragment gets a TopUpViewModel from the service locator's
 * factory, marks it as loading and asks its repository to fetch, passing the view model as the
 * response listener. The view model then posts loading, failure and list values, which the
 * fragment observes to toggle a loader, show a snackbar or refresh the list. When an amount screen
 * reports back through onResult, the fragment pops the back stack and forwards the call to its own
 * listener.
 */
package app.wallet.topup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import app.databinding.AbstractTopUpBinding
import app.ui.base.BaseHomeFragment
import ui.base.BaseActivity
import app.listener.Callback
import app.listeners.PaymentMethodCallback
import app.util.SnackbarUtils
import app.search.ui.PaymentMethodAdapter
import app.wallet.deposit.DepositMethod
import app.addamount.AddAmountFragment
import addamount.AddAmountFragment as AddamountFragment
import app.network.result.FailureResult
import app.di.ServiceLocator
import app.analytics.Analytics

@SuppressLint("ValidFragment")
class TopUpFragment: BaseHomeFragment(), Callback, PaymentMethodCallback {

    /**
     * Set in onCreateView and cleared in onDestroy; every access goes through a safe call.
     */
    private var binding: AbstractTopUpBinding? = null
    /**
     * Receives onResult after this fragment pops the back stack; if it is null, the chain stops
     * here.
     */
    var listener :Callback?= null
    private var viewModel: TopUpViewModel?= null
    private var adapter : PaymentMethodAdapter?= null
    /**
     * The adapter holds this same list instance, so updates must change its contents in place
     * rather than reassign the field.
     */
    private var items : ArrayList<DepositMethod> = arrayListOf()
    /**
     * Names are matched exactly and case-sensitively: "simsim" and "finja" each open their own
     * amount screen, and any other name does nothing. Each screen gets this fragment as its
     * listener so its result comes back to onResult; if there is no parent home activity, nothing
     * is shown.
     */
    override fun onPaymentMethodSelected(model: DepositMethod) {
        if (model.name=="simsim")
        {
            AddAmountFragment().apply {
                listener=this@TopUpFragment
                this@TopUpFragment.parentHomeActivity?.showFragment(this)
            }
        }
        if (model.name=="finja")
        {
            // The alias points to the AddAmountFragment in the addamount package, a different
            // class from the one opened above.
            AddamountFragment().apply {
                listener=this@TopUpFragment
                this@TopUpFragment.parentHomeActivity?.showFragment(this)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = AbstractTopUpBinding.inflate(inflater, container, false)
        val factory = ServiceLocator.topUpFactory
        viewModel = ViewModelProvider(this,factory).get(TopUpViewModel::class.java)
        viewModel?.apply {
            requireActivity()
            // Loading is set to true before the request, and the view model's onSuccess or
            // onFailure sets it back to false.
            loading.postValue(true)
            // The view model is the callback, so the response lands in its onSuccess or onFailure.
            // This runs on every view creation, including when the fragment is shown again from
            // the back stack.
            repository.fetchTopUps(this)
        }
        binding?.toolbar
            ?.findViewById<TextView>(R.id.title_textview)
            ?.setText(R.string.choose_top_up)

        binding?.toolbar
            ?.findViewById<AppCompatImageView>(R.id.left_imageview)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    parentHomeActivity?.supportFragmentManager?.popBackStack()
                }
            })
        viewModel?.run {
            // Observers are tied to the view lifecycle, so they stop with the view and only
            // deliver once started, by which time onViewCreated has created the adapter.
            loading.observe(viewLifecycleOwner, LoadingObserver)
            result.observe(viewLifecycleOwner, object : Observer<FailureResult> {
                override fun onChanged(result: FailureResult) {
                    SnackbarUtils.showSnackbarWithAction(
                        activity,
                        binding?.root,
                        result!!.message,
                        resources.getString(R.string.close),
                        false
                    )
                }
            })

            topUps.observe(viewLifecycleOwner, object : Observer<List<DepositMethod>> {
                override fun onChanged(it: List<DepositMethod>)
                {
                    // Replaces the shared list's contents, then redraws the whole adapter.
                    it?.let {
                        items.clear()
                        items.addAll(it)
                        adapter?.notifyDataSetChanged()
                    }
                }

            })
        }




        return binding?.root
    }



    /**
     * A singleton that holds no reference to the fragment; it only toggles the app-wide loader
     * through Analytics.
     */
    private object LoadingObserver: Observer<Boolean> {
        override fun onChanged(isLoading: Boolean) {
            isLoading!!.let {
                if (it) Analytics.showLoader() else Analytics.hideLoader()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }





    override fun clearViews() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called by the amount screen opened in onPaymentMethodSelected; it pops the top back stack
     * entry and then notifies the listener, if one is set.
     */
    override fun onResult() {
        parentHomeActivity?.supportFragmentManager?.popBackStack()
        val callback = listener
        if(null != callback){
            callback.onResult()
        }
    }

    /**
     * Runs on every resume. The casts assume the host is a BaseActivity and throw otherwise.
     */
    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).setStatusBarAppearance(ContextCompat.getColor(
            (activity as BaseActivity).applicationContext,
            R.color.appBgcolor), false)    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.layoutManager = layoutManager
        // The fragment is passed as the PaymentMethodCallback, so taps on a row reach
        // onPaymentMethodSelected.
        adapter = PaymentMethodAdapter(items,this)
        binding?.recyclerView?.adapter = adapter
    }
}
