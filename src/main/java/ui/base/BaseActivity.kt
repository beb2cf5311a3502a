/*
 * Base activity that gives subclasses a Realm handle, reports each resume to the application
 * singleton, and offers status bar and click helpers. A Realm instance is fetched in onCreate and
 * again in onStart, and onStop and onDestroy each close whatever the field holds at that point.
 * onResume records this activity as the current one and passes the network state to the
 * application's onResult.
 */
package ui.base

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.rider.remote.ApiResponse
import app.util.CoordinateChain
import app.util.Connectivity
import app.util.DebouncedClickListener
import com.draverel.rider.app.BravoRiderApplication
import io.realm.Realm
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity() {

    var database: Realm? = null

     var isActive =true
     var isRunning =true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = Realm.getDefaultInstance()
    }

    override fun onDestroy() {
        super.onDestroy()
        database?.close()
    }

   override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        var currentPage="AppStates"
        if (!currentPage.isEmpty()) CoordinateChain.saveString(BravoRiderApplication.appContext!!,"bravo_rider_app",Context.MODE_PRIVATE,currentPage,"Resume")

        // Stored so code outside the activity, such as ConnectionCheckRunnable, can reach the
        // resumed activity to show UI.
        BravoRiderApplication.instance!!.currentActivity = this

        // Sends true when a connection is reported and false otherwise, on every resume.
        if (Connectivity.isNetworkConnected(BravoRiderApplication.appContext)) {
            BravoRiderApplication.instance?.onResult(true)
        }else{
            BravoRiderApplication.instance?.onResult(false)
        }
    }

    override fun onStart() {
        super.onStart()
        database = Realm.getDefaultInstance()
    }

    override fun onStop() {
        super.onStop()
        database?.close()

    }

    // Colors the given activity's status bar and switches this activity's bar icons to dark
    fun setStatusBar(colorRes: Int, context: Activity) {
        val window = context.window

        // The status bar color set below only takes effect when the window draws system bar
        // backgrounds and is not translucent, which is why both flags change.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // finally change the color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = ContextCompat.getColor(context, colorRes)
        }

        // This assigns rather than ORs, so any other system UI flags on this activity's decor view
        // are cleared.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Takes a ready color int, not a resource id, and toggles only the light-status-bar bit,
     * keeping other flags. Below API 23 only the color changes, and below API 21 nothing changes.
     */
    fun setStatusBarAppearance(color: Int, isLight: Boolean) {
        val window = window
        if (window != null) {
            val decorView = window.decorView
            var systemUiVisibility = decorView.systemUiVisibility
            val currentApiVersion = Build.VERSION.SDK_INT

            if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = color
            }

            if (currentApiVersion >= Build.VERSION_CODES.M) {
                systemUiVisibility = if (isLight) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }

                window.decorView.systemUiVisibility = systemUiVisibility
            }
        }
    }

    /**
     * A member extension, so it is usable only inside subclasses. Clicks go through
     * DebouncedClickListener, which passes the view on to onSafeClick.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = DebouncedClickListener { v ->
            onSafeClick(v)
        }
        setOnClickListener(safeClickListener)
    }

    /**
     * Empty hook that subclasses override to handle ApiResponse events, which are delivered on the
     * main thread once the activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventReceieved(responseObject: ApiResponse<Any>) {
    }

}
