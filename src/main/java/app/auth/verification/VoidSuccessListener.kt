/*
 * Accepts a successful Void task and does nothing with it.
 */
package app.auth.verification

import com.google.android.gms.tasks.OnSuccessListener

object VoidSuccessListener : OnSuccessListener<Void?> {
    override fun onSuccess(v: Void?) {}
}
