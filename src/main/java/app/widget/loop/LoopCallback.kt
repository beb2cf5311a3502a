/*
 * Declares two callbacks: looping switched on or off, and an item position selected.
 */
package app.widget.loop

interface LoopCallback {
    fun onLoopChanged(isLooping: Boolean)
    fun onItemSelected(position: Int)
}
