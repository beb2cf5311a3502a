/*
 * Opens a themed date picker on click. The picker starts at the year, month and day of the
 * calendar in the shared holder and sends the user's choice to the supplied date listener.
 */
package app.updateaccount

import android.app.DatePickerDialog
import android.view.View
import com.draverel.rider.R
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthDateClickListener(private val activity: UpdateAccountActivity, private val listener: DatePickerDialog.OnDateSetListener, private val calendarHolder: Ref.ObjectRef<Calendar>) : View.OnClickListener {
    override fun onClick(view: View) {
        val dialog = DatePickerDialog(this@BirthDateClickListener.activity, R.style.MyDatePickerDialogTheme, listener,
                this@BirthDateClickListener.calendarHolder.element?.get(Calendar.YEAR)!!,
                this@BirthDateClickListener.calendarHolder.element?.get(Calendar.MONTH)!!,
                this@BirthDateClickListener.calendarHolder.element?.get(Calendar.DAY_OF_MONTH)!!)
        // The held calendar's own time is also the picker's upper limit, so no later date can be
        // chosen; a null held calendar throws here.
        dialog.datePicker.maxDate = this@BirthDateClickListener.calendarHolder.element?.timeInMillis!!
        dialog.show()
    }
}
