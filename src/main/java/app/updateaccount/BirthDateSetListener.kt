package app.updateaccount

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.draverel.rider.R
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthDateSetListener(private val activity: UpdateAccountActivity, private val calendarHolder: Ref.ObjectRef<Calendar>) : DatePickerDialog.OnDateSetListener  {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // Month is stored as the picker gives it, since Calendar months also start at zero,
        // so the held calendar matches the chosen date.
        calendarHolder.element.set(Calendar.YEAR, year)
        calendarHolder.element.set(Calendar.MONTH, month)
        calendarHolder.element.set(Calendar.DAY_OF_MONTH, day)

        // Shows the date as DD-MM-YYYY with the month counted from one, e.g. day 3 of picker month
        // 0 reads "03" dash "01" dash year.
        activity.binding.dateOfBirthTextview.text = StringBuilder().apply {
            append("")
            append(if (day > 9) day else "0$day")
            append(activity.getString(R.string.dash))
            append(if (month + 1 > 9) month + 1 else "0${month+1}")
            append(activity.getString(R.string.dash))
            append(year)
        }.toString()
    }

}
