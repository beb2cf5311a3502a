/*
 * Collects helpers for a rider app's screens. Zone checks test a map point against fixed city
 * boundaries, and date helpers convert strings between the server pattern and display patterns.
 * Further helpers convert pixels and draw bitmaps, hide the keyboard and query running services,
 * and validate and format phone numbers, carriers and amounts. Both zone checks write one shared
 * mutable field and return it, so each call overwrites what the other left. Marker bitmaps are
 * built off-screen: a layout is inflated, measured, laid out and then drawn to a canvas.
 */
package app.util

import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.math.roundToInt

object AppUtils {

    /**
     * Holds the latest result of either zone check. Both methods write it before returning it, so
     * it is shared between calls rather than local to one.
     */
    private var withinCity: Boolean = false
    private val cityBounds = ZoneBoundaries()
    /**
     * Server timestamp pattern: the date, a literal T, then 24-hour time with milliseconds and no
     * zone part. The parsers below read it as UTC.
     */
    private var dateTimeFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * Display pattern: abbreviated month, two-digit day and year, then 12-hour time with an AM/PM
     * marker, in the device's locale.
     */
    private var displayDateFormat: String = "MMM dd, yyyy - hh:mm a"

    /**
     * Tries five zones in a fixed order (lahore, karachi, islamabad, sindh, peshawar) and stops at
     * the first that contains the point. The loop index only selects the zone, so the result is
     * true if any zone matches and false once all five miss.
     */
    fun isInSupportedCity(latLng: LatLng): Boolean {
        for(i in 1..5){
            if(i == 1){
                withinCity = cityBounds.containsPoint(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ), cityBounds.lahore
                )
                if(withinCity)
                    break
            }else if(i == 2){
                withinCity = cityBounds.containsPoint(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ), cityBounds.karachi
                )
                if(withinCity)
                    break
            }else if(i == 3){
                withinCity = cityBounds.containsPoint(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ), cityBounds.islamabad
                )
                if(withinCity)
                    break
            }else if(i == 4){
                withinCity = cityBounds.containsPoint(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ), cityBounds.sindh
                )
                if(withinCity)
                    break
            }else if(i == 5){
                withinCity = cityBounds.containsPoint(
                    LatLng(
                        latLng.latitude,
                        latLng.longitude
                    ), cityBounds.peshawar
                )
                if(withinCity)
                    break
            }
        }
        return withinCity
    }

    /**
     * Picks one zone by comparing cityName with localized city strings read from the current
     * activity. Islamabad and Rawalpindi share the islamabad zone, and Hyderabad uses the sindh
     * zone. With no current activity every comparison is made against null and fails, so the
     * result is false.
     */
    fun isInCity(latLng: LatLng, cityName:String): Boolean{
        withinCity = false
        if(cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.lahore))) {
            withinCity = cityBounds.containsPoint(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), cityBounds.lahore
            )
        } else if(cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.karachi))){
            withinCity = cityBounds.containsPoint(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), cityBounds.karachi
            )
        } else if(cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.islamabad))
            || cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.rawalpindi))){
            withinCity = cityBounds.containsPoint(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), cityBounds.islamabad
            )
        }else if(cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.hyderabad))){
            withinCity = cityBounds.containsPoint(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), cityBounds.sindh
            )
        }else if(cityName == (BravoRiderApplication.instance?.currentActivity?.getString(R.string.peshawar))) {
            withinCity = cityBounds.containsPoint(
                LatLng(
                    latLng.latitude,
                    latLng.longitude
                ), cityBounds.peshawar
            )
        }
        // An unmatched city name leaves withinCity false.
        return withinCity
    }

    fun dpToPx(dp: Int) : Int{
        // Scales by the screen's horizontal dpi over the 160 baseline, then rounds. For example,
        // 10 dp at an xdpi of 320 gives 10 × 2 = 20 px.
        return (dp * (Resources.getSystem().displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }

    fun toServerDate(dateStr: String?): String {
        // Turns a dd-MM-yyyy string into yyyy-MM-dd. A parse failure is not caught here and
        // reaches the caller.
        val dateObj = SimpleDateFormat("dd-MM-yyyy").parse(dateStr)
        return SimpleDateFormat("yyyy-MM-dd").format(dateObj)
    }

    fun toDisplayDate(dateStr: String?): String {
        val dateObj : Date
        // Converts the other way, from yyyy-MM-dd to dd-MM-yyyy. Any failure, including null
        // input, returns a fixed date string instead of throwing.
        return try {
            dateObj = SimpleDateFormat("yyyy-MM-dd").parse(dateStr)
            SimpleDateFormat("dd-MM-yyyy").format(dateObj)
        } catch (e: Exception) {
            "12-05-2021"
        }
    }

    /**
     * A name as the screens show it: trimmed, first letter upper case; null gives "".
     */
    fun formatText(text: String?): String {
        return text?.trim()?.replaceFirstChar { it.uppercase() } ?: ""
    }

    /**
     * Reads a server timestamp as UTC and writes it in the display pattern, using the device's
     * default time zone and locale. Parsing ignores any text after the milliseconds, and a string
     * that cannot be parsed comes back unchanged.
     */
    fun formatDateTime(timeDate: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat)
        try {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(timeDate)
            dateFormat.timeZone = TimeZone.getDefault()
            println(date)
            val outputDateStr = SimpleDateFormat(displayDateFormat).format(date)
            return outputDateStr
        } catch (e: ParseException) {
        }
        return timeDate
    }

    /**
     * Parses the same way as formatDateTime but outputs the full weekday, day, full month name and
     * year. Input that cannot be parsed is returned unchanged.
     */
    fun formatFullDate(timeDate: String): String {
        val dateFormat = SimpleDateFormat(dateTimeFormat)
        try {
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(timeDate)
            dateFormat.timeZone = TimeZone.getDefault()
            println(date)
            val outputDateStr = SimpleDateFormat("EEEE dd, MMMM yyyy").format(date)
            return outputDateStr
        } catch (e: ParseException) {
        }
        return timeDate
    }

    /**
     * Renders the marker layout to a bitmap sized to its content. showMin shows or hides the tvMin
     * label, and text goes into tv_time.
     */
    fun createMarkerBitmap(context: Context, text: String?, showMin: Boolean): Bitmap {
        val li: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rl = RelativeLayout(context)
        try {
            li.inflate(R.layout.view_custom_marker, rl, true)
        }catch (e:Exception){}

        if (showMin) {
            val tvMin = rl.findViewById<TextView>(R.id.tvMin)
            tvMin.visibility = View.VISIBLE
        } else {
            val tvMin = rl.findViewById<TextView>(R.id.tvMin)
            tvMin.visibility = View.GONE
        }
        val tvTime = rl.findViewById<View>(R.id.tv_time) as TextView
        tvTime.text = text
        rl.layoutParams = (ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        // Unspecified measure specs let the layout take its natural content size. Measure and
        // layout must come before createBitmap: an unmeasured view reports zero size, and
        // createBitmap rejects a zero width or height.
        rl.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        rl.layout(0, 0, rl.measuredWidth, rl.measuredHeight)
        val bitmap = Bitmap.createBitmap(rl.measuredWidth, rl.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws the view tree into the bitmap through the canvas. The view is never attached to a
        // window, so this is its only rendering.
        rl.draw(canvas)
        return bitmap
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token. Flag 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches the fully qualified class name against each running-service entry the system
        // reports. On Android 8 and later that list holds only the caller's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                Log.i ("isMyServiceRunning?", true.toString() + "")
                return true
            }
        }
        Log.i ("isMyServiceRunning?", false.toString() + "")
        return false
    }

    fun loadScaledBitmap(resId: Int, width:Int, height:Int) : Bitmap{
        val bitmap = BitmapFactory.decodeResource(BravoRiderApplication.appContext?.resources, resId)
        // When both sizes are zero, the decoded size is kept. Otherwise the bitmap is stretched to
        // exactly width × height without filtering, so the aspect ratio is not preserved.
        return if(width == 0 && height == 0)
            bitmap
        else
            Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * A Pakistani mobile number: an optional 0, 92 or +92 prefix, then 3 and nine more digits,
     * e.g. 3012345678 or 03012345678.
     */
    fun isValidPhone(phone: String): Boolean {
        // The whole string must match, so spaces or dashes fail, as in 0300 1234567. 0092 is also
        // accepted as a prefix, and +923012345678 passes.
        return Regex("^(\\+92|0092|92|0)?3\\d{9}$").matches(phone)
    }

    /**
     * Finds the carrier of a mobile number from its first digits once the number has at least three
     * (prefixes 30 and 32 Jazz, 31 Zong, 33 Ufone, 34 Telenor, 355 SCO), shows the network row with
     * the carrier's logo and returns the carrier's name as the network picker names it; a number
     * with no known prefix shows the row without a logo, for a manual pick, and returns "".
     */
    fun getCustomerNetwork(networkLayout: View, lineView: View, networkImage: ImageView, number: CharSequence): String {
        // Reduces the input to bare digits: non-digits are removed, then a leading 92, then a
        // leading 0. For example, +92 301-234 becomes 92301234, then 301234, which matches prefix
        // 30.
        var digits = number.toString().replace(Regex("\\D"), "")
        if (digits.startsWith("92")) digits = digits.substring(2)
        if (digits.startsWith("0")) digits = digits.substring(1)
        // With fewer than three digits no view is touched, so the network row keeps whatever state
        // an earlier call left.
        if (digits.length < 3) return ""
        val network = when {
            digits.startsWith("355") -> "SCO"
            digits.startsWith("30") || digits.startsWith("32") -> "Jazz"
            digits.startsWith("31") -> "Zong"
            digits.startsWith("33") -> "Ufone"
            digits.startsWith("34") -> "Telenor"
            else -> ""
        }
        // The row is made visible for every number of three or more digits, whether or not the
        // carrier is known.
        networkLayout.visibility = View.VISIBLE
        lineView.visibility = View.VISIBLE
        when (network) {
            "Jazz" -> networkImage.setImageResource(R.drawable.ic_jazz)
            "Zong" -> networkImage.setImageResource(R.drawable.ic_zong)
            "Ufone" -> networkImage.setImageResource(R.drawable.ic_ufone)
            "Telenor" -> networkImage.setImageResource(R.drawable.ic_telenor)
            "SCO" -> networkImage.setImageResource(R.drawable.ic_sco)
            else -> networkImage.setImageDrawable(null)
        }
        return network
    }

    /**
     * A trip's price as the history list shows it, with thousands grouped, e.g. 1250 gives
     * "1,250".
     */
    fun getTripPrice(price: Int): String {
        // The grouping separator follows the device's default locale.
        return DecimalFormat("#,##0").format(price)
    }

    /** An amount the backend may leave out, as a number; a missing one counts as 0. */
    fun toAmount(value: Double?): Double {
        return value ?: 0.0
    }

    fun formatAmount(value: Double) : String{
        // Allows at most two decimals, drops trailing zeros and the point, and uses no grouping.
        // For example, 7.0 gives 7 and 1234.567 gives 1234.57, while 0.5 gives .5 because no
        // integer digit is required.
        val df = DecimalFormat("##.##")
        return df.format(value)
    }

}
