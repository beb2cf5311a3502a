package app.rider.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import app.databinding.UploadDocumentBaseBinding
import app.ui.base.BaseHomeFragment
import app.util.AppUtils
import com.draverel.rider.R

/**
 * A complaint picked from the complaints list: the form to describe it, on the enter-complaint
 * layout. The back arrow hides the keyboard and returns to the list.
 */
class ComplaintDetailFragment : BaseHomeFragment() {

    var binding: UploadDocumentBaseBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_complaint, container, false, null)
        // Title and back arrow are found by id inside the app bar view.
        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.complaint_detail_cap)
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setSafeOnClickListener {
            // The keyboard is hidden before the pop, while the root view is still present.
            binding?.root?.let { root -> context?.let { AppUtils.hideKeyboard(it, root) } }
            parentHomeActivity?.supportFragmentManager?.popBackStack()
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is dropped here, so the fragment keeps no views once it is destroyed; the
        // binding?. calls above then do nothing.
        binding = null
    }
}
