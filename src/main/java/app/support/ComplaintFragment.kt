/*
 * Shows the complaint entry screen under a titled app bar. Its back button hides the soft
 * keyboard, pops the parent home activity's back stack and then stores false under a preference
 * key read from resources.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.CoordinateChain
import app.databinding.UploadDocumentBaseBinding
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import androidx.databinding.DataBindingUtil

class ComplaintFragment : BaseHomeFragment() {

    var binding: UploadDocumentBaseBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_complaint, container, false, null)
        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.complaints_cap)
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setSafeOnClickListener {
            // Hides the keyboard before popping, using the binding root as the view; context!! and
            // root!! throw if the fragment is detached or the binding is already cleared.
            AppUtils.hideKeyboard(context!!, binding?.root!!)
            parentHomeActivity?.supportFragmentManager?.popBackStack()
            val value = resources.getString(R.string.isKeyboardVisible)
            // the resource string is used as the preference key
            if (value != null && value != "") {
                CoordinateChain.saveBoolean(BravoRiderApplication.appContext!!, "bravo_rider_app", 0, value, false)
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

    override fun clearViews() {

    }

}
