/*
 * Shows the promo banner layout as a full-screen dialog fragment, which closes when its cancel
 * image is tapped.
 */
package app.ride.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.draverel.rider.R

class PromoBannerDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, in onCreate, because it has to be in place before the
        // fragment creates its dialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_promo_banner, container, false)
    }

    override fun onStart() {
        super.onStart()

        // This runs in onStart because the dialog window exists by then. Setting both dimensions
        // to MATCH_PARENT stretches the window over the whole screen instead of wrapping its
        // content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getView() returns the view created in onCreateView, which is the same one passed in
        // here.
        val cancelIv: ImageView? = getView()?.findViewById(R.id.cancelIv)

        cancelIv?.setOnClickListener {
            // dismiss closes the fragment's dialog and removes the fragment.
            dismiss()
        }
    }
}
