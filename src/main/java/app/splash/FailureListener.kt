package app.splash

import com.google.android.play.core.tasks.OnFailureListener

/**
 *
 * Empty class for Unit OnFailureListener
 */
object FailureListener : OnFailureListener {
    /**
     * Intentionally empty, so failures, including a null exception, are dropped silently.
     */
    override fun onFailure(exception: Exception?) {

    }
}
