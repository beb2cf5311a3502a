/*
 * Handles the birth date picker result: it writes the date into the shared calendar, stores it on
 * the profile data, then submits the profile through the view model.
 */
package app.profile.edit

import android.app.DatePickerDialog
import android.widget.DatePicker
import app.util.AppUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

class BirthDateListener(val fragment: ProfileFragment, val calendarHolder: Ref.ObjectRef<Calendar>) :
        DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendarHolder.element.set(Calendar.YEAR, year)
        calendarHolder.element.set(Calendar.MONTH, month)
        calendarHolder.element.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // DatePicker months are zero-based and both parts are zero-padded, so day 5, month 2, year
        // 1990 gives "05-03-1990" before toServerDate converts it.
        fragment.userProfileData.setDateOfBirth(AppUtils.toServerDate("${if (dayOfMonth > 9) "$dayOfMonth" else "0$dayOfMonth"}-${
        if (month + 1 > 9) "${month + 1}" else "0${month + 1}"}-$year"))
        // Without a view model the date stays local and nothing is sent.
        fragment.viewModel?.run {
            val accountUpdateRequest = fragment.createUpdateRequest(fragment.userProfileData)
            loadingState.postValue(true)
            repository.submitUpdate(accountUpdateRequest, this)
        }
    }
}
