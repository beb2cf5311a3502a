/*
 * Shows the help screen with a titled app bar. Its back button hands this fragment to
 * updateHomeForFragment, and the complaints button asks the parent home activity to show a new
 * ComplaintFragment.
 */
package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.databinding.AbstractContactUsBinding
import app.ui.base.BaseHomeFragment
import com.draverel.rider.R
import app.rider.core.feature.complaint.ComplaintFragment
import androidx.databinding.DataBindingUtil

class HelpFragment : BaseHomeFragment() {

    var binding: AbstractContactUsBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false, null)
        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.help_cap)
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)?.setOnClickListener {
            updateHomeForFragment(this)
        }
        binding?.complaintsButton?.setOnClickListener {
            // A new instance is created on each tap with no arguments, and nothing happens when
            // there is no parent home activity.
            parentHomeActivity?.showFragment(ComplaintFragment())
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding outlives view teardown and is dropped only here, when the fragment itself is
        // destroyed.
        binding = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViews() {

    }

}
