/*
 * Base dialog fragment that presents its content as a Material BottomSheetDialog themed with
 * BottomSheetDialogTheme. Subclasses override onDismissed.
 */
package app.ui.base

import android.app.Dialog
import android.os.Bundle
import com.draverel.rider.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.app.AppCompatDialogFragment

open class BottomSheetBase : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    open fun onDismissed() {}

    /**
     * onDismissed runs from onDestroyView, so it fires on every view teardown, including
     * configuration recreation, not only on a user dismiss.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDismissed()
    }
}
