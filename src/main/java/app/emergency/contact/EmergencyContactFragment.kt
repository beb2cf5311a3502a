/*
 * Shows the emergency contact number and lets the user open the dialer with it. When the view is
 * created, it obtains a ContactViewModel, shows the loader and starts the fetch, passing the view
 * model as its own listener. The number arrives through contactLiveData, which fills the phone
 * text and contactPhone for the call button.
 */
package app.emergency.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.Analytics
import app.databinding.PlaceholderBinding
import app.di.ServiceLocator
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R

class EmergencyContactFragment : BaseHomeFragment() {

    private var contactPhone:String? = null
    private lateinit var binding: PlaceholderBinding
    private var viewModel: ContactViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlaceholderBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so it survives configuration changes.
        viewModel = ViewModelProvider(this, ServiceLocator.privacyFactory).get(ContactViewModel::class.java)
        viewModel?.let {
            Analytics.showLoader()
            it.repository.fetchContact(it)
        }

        binding.llToolbar.findViewById<TextView>(R.id.title_textview).setText(R.string.emergency_contact_cap)
        // Updates are delivered only while the view lifecycle is at least started, by which point
        // view is non-null.
        viewModel?.contactLiveData?.observe(getViewLifecycleOwner(), Observer {
            view?.findViewById<TextView>(R.id.support_phone_number)?.setText(it?.code)
            contactPhone = it?.code
        })
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btncall)?.setOnClickListener {
            // Tapping call before the contact has loaded does nothing.
            if(contactPhone != null) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call itself.
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$contactPhone"))
                startActivity(callIntent)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
