package app.profile.edit

import android.app.DatePickerDialog
import android.view.View
import java.util.Calendar

/**
 * Opens the birth-date picker on the date held in [calendar]; [latestDate] is the latest date
 * that can be picked. The picked date goes to [listener].
 */
class DatePickerClickListener(val fragment: ProfileFragment, val listener: DatePickerDialog.OnDateSetListener,
                              val calendar: Calendar, val latestDate: Calendar) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A detached fragment has no context, so the click does nothing.
        val context = fragment.context ?: return
        val dialog = DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.maxDate = latestDate.timeInMillis
        dialog.show()
    }
}
