/*
 * Opens the cancel-reason dialog when a text result arrives and routes what the user picks back to
 * the fragment. onTextResult closes the view model's helper and builds a CancelReasonDialog from
 * an inflated layout. It stores that dialog as the view model's loader, then wraps the loader's
 * view in an AlertDialog and shows it. The radio group and submit button report to listeners that
 * hold the dialog. Its dismissListener is a CancelReasonCallback on the same fragment. onDismiss
 * closes the helper unless the current activity is finishing.
 */
package app.ride.cancel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.listeners.TextResultListener
import app.ride.dialog.CancelReasonDialog
import app.ride.dialog.CancelReasonDismissListener
import app.ride.dialog.CancelReasonRadioListener
import app.ride.dialog.SubmitReasonClickListener
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication

    class CancelDialogCallback(private val fragment: WayToRideFragment) : TextResultListener {
        override fun onTextResult(response: String?) {
            // Closes the helper before the reason dialog is built in its place.
            fragment.viewModel?.helper?.dismiss()
            fragment.parentHomeActivity?.also { context ->
                fragment.viewModel?.also {model->
                    model.loader = CancelReasonDialog(context).also { reasonDialog ->
                        reasonDialog.view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).
                        inflate(R.layout.cancel_ride_detail_dialog, null)
                        reasonDialog.submitButton = reasonDialog.view?.findViewById(R.id.btn_submit_ride_cancel)
                        reasonDialog.reasonGroup = reasonDialog.view?.findViewById<RadioGroup>(R.id.group)?.also {
                            it.setOnCheckedChangeListener(
                                CancelReasonRadioListener(
                                    reasonDialog
                                )
                            )
                        }
                        reasonDialog.submitButton?.setOnClickListener(SubmitReasonClickListener(1, reasonDialog))
                        reasonDialog.gravity = Gravity.TOP
                        // CancelReasonCallback, set as the dismiss listener, is the code that
                        // sends the cancel request when it is given a reason.
                        reasonDialog.dismissListener = CancelReasonCallback(fragment)
                    }

                    val application= BravoRiderApplication.getInstance()
                    if (application != null) {
                        // If the current activity is finishing, the loader is kept but not turned
                        // into a window in this call. A null application or a null current
                        // activity does not stop the work here.
                        if(application.currentActivity!=null && application.currentActivity!!.isFinishing){
                            return
                        }
                    }
                    model.loader?.also{ loader ->
                        try {
                            loader.activity?.also { c ->
                                loader.builder = AlertDialog.Builder(c).also { builder ->
                                    builder.setView(loader.view)
                                    // The AlertDialog is created first so its window exists before
                                    // the animation, background and gravity are set on it.
                                    loader.dialog=builder.create()
                                    val attributes = loader.dialog?.window?.attributes
                                    attributes?.windowAnimations= R.style.CustomAnimations

                                    loader.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                    // The gravity is Gravity.TOP from the builder above, which is
                                    // non-zero, so this branch runs and the dialog is placed at
                                    // the top.
                                    loader.gravity?.also { gravity->
                                        if(gravity!=0)  {
                                            attributes?.gravity=gravity
                                            attributes?.let {
                                                // Clearing only the FLAG_DIM_BEHIND bit keeps every
                                                // other flag, so the screen behind the top-placed
                                                // dialog is not dimmed.
                                                it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
                                            }
                                            // Writing the attributes back is what makes the window
                                            // apply the new gravity and flags. When gravity is
                                            // zero they are not written back.
                                            loader.dialog?.window?.attributes=attributes
                                        }
                                    }
                                    loader.dialog?.setOnDismissListener(
                                        CancelReasonDismissListener(loader)
                                    )


                                    // Unlike the check above, this one also skips showing when the
                                    // application or its current activity is null, because the
                                    // comparison with false then sees null.
                                    if(BravoRiderApplication.getInstance()?.currentActivity?.isFinishing==false){
                                        loader.dialog?.show()
                                    }
                                }
                            }}catch(e: Exception) {
                        }
                    }
                }
            }
        }

        override fun onDismiss() {

            // Nothing is dismissed while the current activity is finishing.
            val application = BravoRiderApplication.getInstance()
            if (application != null) {
                if(application.currentActivity!=null && application.currentActivity!!.isFinishing){
                    return
                }
            }

            fragment.viewModel?.helper?.dismiss()
        }
    }
