/*
 * A Runnable whose run does nothing, posted by the contact sheet.
 */
package app.booking.contact

object NoOpRunnable : Runnable {
    override fun run() {
    }
}
