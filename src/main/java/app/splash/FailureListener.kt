package app.splash

/**
 *
 * Empty class for Unit OnFailureListener
 */
object FailureListener : e.h.a.d.a.h.b {
    /**
     * Intentionally empty, so failures, including a null exception, are dropped silently.
     */
    override fun b(exception: Exception?) {

    }
}
