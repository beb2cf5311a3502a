/*
 * Contract with one no-argument, no-return hook, onResult, for implementers.
 */
package app.listener

interface Callback {
    fun onResult()
}
