package app.ui.base

import android.app.Dialog
import android.os.Bundle
import com.draverel.rider.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import n.b.c.s_2

/**
 * Base for bottom sheets that use the bottom-sheet theme for both the dialog and its style.
 */
open class BottomSheetBase : s_2() {

    override fun B(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }
    override fun A(): Int {
        return R.style.BottomSheetDialogTheme
    }

    open fun onDismissed() {}

    /**
     * onDismissed runs whenever the view is destroyed, not only on a user dismissal.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onDismissed()
    }
}
