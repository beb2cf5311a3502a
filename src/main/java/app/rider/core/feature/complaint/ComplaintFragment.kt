/*
 * Builds a complaints screen from an app bar layout. The title is set from a string resource, the
 * left icon acts as back, and tapping the content area opens ComplaintDetailFragment through the
 * parent home activity. The binding is filled in onCreateView and cleared in onDestroy, so the
 * listeners reach the views only through that nullable reference.
 */
package app.rider.core.feature.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.util.CoordinateChain
import app.rider.core.ComplaintDetailFragment
import app.ui.base.BaseHomeFragment
import app.databinding.AppBarBinding
import app.util.AppUtils
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

class ComplaintFragment : BaseHomeFragment() {
    private var binding: AppBarBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AppBarBinding.inflate(inflater, container, false)
        binding?.appBar?.findViewById<TextView>(R.id.title_textview)?.setText(R.string.complaints_cap)
        binding?.appBar?.findViewById<AppCompatImageView>(R.id.left_imageview)
            ?.setSafeOnClickListener{
                // The keyboard is hidden before the back stack is popped; context!! and root!!
                // throw if a click arrives after the fragment is detached or the binding is
                // cleared.
                AppUtils.hideKeyboard(context!!, binding?.root!!)
                parentHomeActivity?.supportFragmentManager?.popBackStack()
                val valueDefault = resources.getString(R.string.isKeyboardVisible)
                // CoordinateChain.saveBoolean is called with false and the resource text only when
                // that text is non-empty.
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
        binding?.contentLayout?.setOnClickListener {
            parentHomeActivity?.showFragment(ComplaintDetailFragment())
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
