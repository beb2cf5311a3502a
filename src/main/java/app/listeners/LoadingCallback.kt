/*
 * Declares a callback that switches a loading state on or off.
 */
package app.listeners

interface LoadingCallback {
     fun setLoading(isLoading:Boolean)
}
