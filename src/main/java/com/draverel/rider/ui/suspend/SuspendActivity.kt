/*
 * Shows how long a suspension still has to run and counts it down. onCreate takes the
 * CancelDetails passed in the intent and measures the whole seconds elapsed since its
 * suspendedForCancelAt timestamp. It subtracts that from totalSeconds through formatDuration and
 * turns the resulting h:m:s text back into seconds with parseTimeToSeconds. That count starts a
 * SuspendTimer held in countDownTimer, which onDestroy cancels. onCreate rotates and primes the
 * progress bar, and updateProgress sets its max and progress.
 */
package com.draverel.rider.ui.suspend

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import ui.base.BaseActivity
import com.draverel.rider.R
import app.model.cancel.CancelDetails
import app.suspend.SuspendTimer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SuspendActivity : BaseActivity() {



    private var countDownTimer: CountDownTimer? = null
    var progressSeconds : Int? = 0;

    /**
     * Second count the current SuspendTimer was started with.
     */
    var remainingSeconds: Int = 0

    var suspendModel: CancelDetails? = null

    private var progressBar: ProgressBar? = null
    var hoursLeft : Int? = null
    var minutesLeft : Int? = null
    var secondsLeft : Int? = null

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_suspend)
            suspendModel =  intent.getSerializableExtra("suspended_data") as CancelDetails
        progressBar = findViewById<View>(R.id.view_progress_bar) as ProgressBar


        // Formatting the timestamp and parsing it back drops the millisecond part, so both times
        // compare in whole seconds.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // suspendedForCancelAt is read as epoch milliseconds.
        val providedDate =
            suspendModel?.suspendedForCancelAt?.toLong()?.let { Date(it) }
        val formattedDateProvided = df.format(providedDate)
        val suspendTime = formattedDateProvided

        val formatterNew = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val startDateDate = formatterNew.parse(suspendTime)
        val currentTime = formatterNew.format(Calendar.getInstance().time)
        val date_2: Date = formatterNew.parse(currentTime)
        val date_1: Date = formatterNew.parse(suspendTime)
        // elapsed time since the suspension, as an absolute value
        val different = Math.abs(date_2.time - date_1.time)
        // Hours are not wrapped at 24 and no field is padded, e.g. 90061000 ms gives "25:1:1".
        val diffSeconds = ((different / 1000).toInt() % 60).toLong()
        val diffMinutes = (different / (60 * 1000)).toInt() % 60
        val diffHours = (different / (60 * 60 * 1000)).toInt()
        val diff_1 = "$diffHours:$diffMinutes:$diffSeconds"
        findViewById<TextView>(R.id.tvRemainingtime)?.text = diff_1

        if (suspendModel?.totalSeconds != null) {
            val totalSeconds = suspendModel?.totalSeconds?.toInt()
            // Example: 3725 seconds gives 1, 2 and 5, padded to "01:02:05".
            val hours = totalSeconds!! / 3600
            val minutes = totalSeconds % 3600 / 60
            val seconds = totalSeconds % 60

            val time = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds)
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            // Both strings go through the same HH:mm:ss parser; with elapsed "0:10:5" and total
            // "01:02:05", formatDuration returns "0:52:0", which parseTimeToSeconds turns into
            // 3120.
            val provided_time = simpleDateFormat.parse(time)
            val current_time = simpleDateFormat.parse(diff_1)
            findViewById<TextView>(R.id.tvRemainingtime)?.text = formatDuration(current_time,provided_time)
            val time_diff = formatDuration(current_time,provided_time)
            val sec = parseTimeToSeconds(time_diff)
            // A -90 degree turn about the bar's centre; fillAfter keeps the rotated pose after the
            // animation ends.
            val rotate  = RotateAnimation(0.toFloat(),-90.toFloat(), Animation.RELATIVE_TO_SELF,0.5.toFloat(),
                Animation.RELATIVE_TO_SELF,0.5.toFloat())
            rotate.fillAfter = true
            progressBar!!.startAnimation(rotate)
            // totalSeconds becomes the secondary progress while primary progress starts at zero.
            progressBar!!.secondaryProgress = totalSeconds
            progressBar!!.progress = 0
            val convertToSec = sec.toInt()

                    // Once elapsed time reaches or exceeds the total, formatDuration yields zero
                    // or negative fields, so the count is not positive and no timer starts.
                    if (convertToSec> 0) {

                        // On first creation countDownTimer is still null, so the !! throws and the
                        // empty catch absorbs it.
                        try {
                            // reset timer with new values
                            countDownTimer!!.cancel()

                        } catch (e: Exception) {

                        }

                        remainingSeconds = convertToSec
                        convertToSec.toString()
                        // The duration is remainingSeconds in milliseconds, with a tick every 1000
                        // ms.
                        countDownTimer = SuspendTimer(this, 1000L * remainingSeconds, 1000)
                        (countDownTimer as SuspendTimer).start()

                    } else {
                        Toast.makeText(applicationContext, "Please enter the value", Toast.LENGTH_LONG)
                            .show()
                    }
        }


    }

    fun parseTimeToSeconds(time: String): String {
        // Expects "h:m:s"; fewer than three parts throws an index error, extra parts are ignored,
        // and a non-numeric part throws NumberFormatException. Negative parts such as "0:-5:0"
        // give -300.
        val pattern = Regex(":")
        val tokenize: Array<String> = pattern.split(time).toTypedArray()
        val timeInSeconds =
            tokenize[0].toInt() * 60 * 60 + tokenize[1].toInt() * 60 + tokenize[2].toInt()
        return timeInSeconds.toString()
    }

    /**
     * Whole days are split off and added back as hours, so the hours part may exceed 23.
     * If endDate comes before startDate, every field comes out negative.
     */
    fun formatDuration(startDate: Date, endDate: Date): String {
        var millis = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $millis")

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

         // Kotlin's / and % truncate toward zero, so a negative span keeps its sign in every
         // field, e.g. -300000 ms gives "0:-5:0".
         val elapsedDays = millis / daysInMilli
        millis %= daysInMilli

        val elapsedHours = millis / hoursInMilli
        millis %= hoursInMilli

        val elapsedMinutes = millis / minutesInMilli
        millis %= minutesInMilli

        val elapsedSeconds = millis / secondsInMilli
        return "${elapsedDays * 24 + elapsedHours}:$elapsedMinutes:$elapsedSeconds"

    }

    /**
     * Sets both max and secondary progress to max, so the secondary fill stays full while progress
     * marks the position.
     */
    fun updateProgress(progress: Int,max: Int) {
        progressBar!!.max = max
        progressBar!!.secondaryProgress = max
        progressBar!!.progress = progress
    }

    override fun onDestroy() {
        // Cancelling stops further ticks after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Values 1 to 9 get a leading zero, 0 becomes "00", and others print unchanged.
     */
    fun padTwoDigits(time: Int): String {
        if (time ==  0){
            return "00"
        }
         else if(time/10 ==0){
            return "0$time"
        }else{
        return time.toString()
    }
    }
}
