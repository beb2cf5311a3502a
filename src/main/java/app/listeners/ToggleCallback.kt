/*
 * Declares a callback that reports a boolean enabled state after a toggle.
 */
package app.listeners

interface ToggleCallback {
      fun onToggled(enabled:Boolean)
}
