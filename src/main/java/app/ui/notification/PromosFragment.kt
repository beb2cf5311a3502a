package app.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.draverel.rider.R

/**
 * The promos tab of the notifications screen: a static page, like the news tab.
 */
class PromosFragment : Fragment() {

    /**
     * No arguments or state are read; every call inflates the same page.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the pager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_promos, container, false)
    }
}
