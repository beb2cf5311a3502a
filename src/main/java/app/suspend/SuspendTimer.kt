/*
 * Drives the suspension countdown screen. On each tick it splits the remaining milliseconds into
 * hours, minutes and seconds stored on the SuspendActivity, works out the seconds since the
 * suspension's suspendedForCancelAt instant, and passes that count with the total to the
 * activity's progress display. The remaining time is then shown in the tvRemainingtime view as
 * zero-padded text. When the countdown ends it shows a warning toast, closes the activity's task
 * stack and starts SplashActivity. The activity's suspendModel and progressSeconds must be set
 * before the timer starts, because both are read with non-null assertions.
 */
package app.suspend

import android.content.Intent
import android.os.CountDownTimer
import android.widget.TextView
import app.util.MessageUtil
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.draverel.rider.ui.splash.SplashActivity
import com.draverel.rider.ui.suspend.SuspendActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * countDownInterval sets how often onTick runs; the elapsed count in onTick is recomputed from the
 * clock each time rather than summed from ticks.
 */
class SuspendTimer(val activity: SuspendActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        activity.progressSeconds = activity.progressSeconds!! + 1

        // Split of the remaining milliseconds, e.g. 3725000 ms gives 1 hour, 2 minutes, 5 seconds;
        // whole days count as hours.
        activity.secondsLeft = (millisUntilFinished / 1000).toInt() % 60
        activity.minutesLeft = ((millisUntilFinished / (1000 * 60)) % 60).toInt()
        activity.hoursLeft = (millisUntilFinished / (1000 * 60 * 60)).toInt()


        val remainingTime = "${activity.hoursLeft}:${activity.minutesLeft}:${activity.secondsLeft}"
        activity.parseTimeToSeconds(remainingTime)

        val durationSuspendedForCancel = activity.suspendModel?.suspendedForCancelAt
        val suspendedForCancel = if (durationSuspendedForCancel != null) Date(durationSuspendedForCancel.toLong()) else null
        val duration = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date())


        // Both the current time and the stored instant are reduced to HH:mm:ss and parsed back, so
        // each becomes a time of day on the same base date and their gap ignores the calendar day.
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        val currentTime = dateFormat.parse(duration)
        val targetTime = dateFormat.parse(dateFormat.format(suspendedForCancel))

        // Calculate the time difference between the current time and the given time
        val timeDifference: String? = activity.formatDuration(targetTime, currentTime)
        // The difference comes back from formatDuration as text and is turned into seconds, which
        // replace the per-tick increment made above.
        val noOfSeconds = activity.parseTimeToSeconds(timeDifference!!)
        val elapsedSeconds = noOfSeconds?.toInt()
        activity.progressSeconds = elapsedSeconds
        activity.updateProgress(activity.progressSeconds!!, activity.suspendModel?.totalSeconds?.toInt()!!)

        // The unpadded string equals 0:0:0 only when all three parts are zero, meaning less than
        // one second remains.
        if (remainingTime == "0:0:0") {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = "00:00:00"
        } else if ((activity.hoursLeft.toString()).length == 1 && (activity.minutesLeft.toString()).length == 1 && (activity.secondsLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = "0" + (activity.hoursLeft) + ":0" + activity.minutesLeft + ":" + "0" + activity.secondsLeft
        } else if ((activity.hoursLeft.toString()).length == 1 && (activity.minutesLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = "0" + (activity.hoursLeft) + ":0" + activity.minutesLeft + ":" + activity.secondsLeft
        } else if ((activity.hoursLeft.toString()).length == 1 && (activity.secondsLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = "0" + activity.hoursLeft + ":" + activity.minutesLeft + ":" + "0" + activity.secondsLeft
        } else if ((activity.minutesLeft.toString()).length == 1 && (activity.secondsLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = activity.hoursLeft.toString() + ":" + "0" + activity.minutesLeft + ":" + "0" + activity.secondsLeft
        } else if ((activity.hoursLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = "0" + activity.hoursLeft + ":" + activity.minutesLeft + ":" + activity.secondsLeft
        } else if ((activity.minutesLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = activity.hoursLeft.toString() + ":" + "0" + activity.minutesLeft + ":" + activity.secondsLeft
        } else if ((activity.secondsLeft.toString()).length == 1) {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = activity.hoursLeft.toString() + ":" + activity.minutesLeft + ":" + "0" + activity.secondsLeft
        } else {
            val tvRemainingtime = activity.findViewById(R.id.tvRemainingtime) as TextView
            tvRemainingtime.text = activity.hoursLeft.toString() + ":" + activity.minutesLeft + ":" + activity.secondsLeft
        }

    }

    override fun onFinish() {
        // Handle the countdown completion here
        activity.updateProgress(activity.progressSeconds!!, activity.remainingSeconds)
        MessageUtil.showShortToast("Please do not do this again, otherwise you will suspend again...")
        activity.finishAffinity();
        // The safe calls mean the splash screen starts only when both the application instance and
        // its current activity exist; otherwise nothing is launched.
        val intent = Intent(BravoRiderApplication.getInstance()?.currentActivity, SplashActivity::class.java)
        BravoRiderApplication.getInstance()?.currentActivity?.startActivity(intent)
    }
}
