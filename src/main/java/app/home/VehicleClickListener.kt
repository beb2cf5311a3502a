/*
 * Forwards a tap to the adapter's onItemClick, passing the holder's root view and a position fixed
 * when the listener was built.
 */
package app.home

import android.view.View

class VehicleClickListener(
    val adapter: VehicleAdapter,
    val holder: VehicleAdapter.VehicleViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick(holder.rootView, position)
    }
}
