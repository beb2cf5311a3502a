/*
 * Declares a two-method callback for confirming or dismissing a dialog.
 */
package app.listeners

interface DialogCallback {
    fun onConfirm()
    fun onDismiss()
}
