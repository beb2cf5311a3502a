/*
 * Any emitted value shows the vehicle selection fragment and opens a new promo banner dialog that
 * cannot be cancelled. The dialog is not shown while the parent activity is destroyed or
 * finishing.
 */
package app.home.sheet

import androidx.lifecycle.Observer
import app.ride.dialog.PromoBannerDialogFragment

class DialogObserver<T>(val owner: HomeFragment) : Observer<T> {

    override fun onChanged(value: T) {
        owner.showFragment(owner.vehicleSelectionFragment)

        owner.parentHomeActivity?.run {
            val dialog  = PromoBannerDialogFragment()
            // The dialog is created just above, so isAdded is false here.
            if (!dialog.isAdded && !isDestroyed && !isFinishing) {
                dialog.isCancelable = false
                dialog.show(supportFragmentManager, "MyTag")
            }
        }

    }

}
