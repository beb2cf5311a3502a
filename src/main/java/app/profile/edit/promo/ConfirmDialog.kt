/*
 * The layout is inflated in onCreateView and its buttons are wired in onViewCreated. Apply checks
 * the typed text; cancel closes the dialog without calling back.
 */
package app.profile.edit.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.draverel.rider.R

/**
 * Asks for a promo code; applying a non-empty code hands it to the callback and closes the dialog.
 */
class ConfirmDialog : DialogFragment() {

    /**
     * This is set only through setCallback. When it is unset, apply still closes the dialog but
     * hands the code to no one.
     */
    private var callback: SelectionCallback? = null

    fun setCallback(callback: SelectionCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_promo_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val codeInput = view.findViewById<EditText>(R.id.et_promo_code)
        view.findViewById<Button>(R.id.btn_apply_promo).setOnClickListener {
            // Trimming makes input of only spaces count as empty; " AB12 " is passed on as "AB12".
            val code = codeInput.text.toString().trim()
            if (code.isEmpty()) {
                // The dialog stays open, so the user can correct the field.
                codeInput.error = getString(R.string.enter_promo_code)
            } else {
                callback?.showMessage(code)
                dismiss()
            }
        }
        view.findViewById<Button>(R.id.btn_cancel_promo).setOnClickListener {
            dismiss()
        }
    }
}
