/*
 * A click handler for the block screen, usable wherever a (View) -> Unit is expected. The value
 * picks the action: 0 dials the support number and 1 asks for block info again. The activity is
 * stored as Any and cast to BlockActivity on each click.
 */
package com.draverel.rider.ui.block

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.Analytics

class BlockClickAction(val value: Int, val activity: Any) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (this.value) {
            0 -> {
                (this.activity as BlockActivity).startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((this.activity as BlockActivity).viewModel?.blockInfo?.getContactNumber() ?: ""))))
            }
            1 -> {
                val blockViewModel = (this.activity as BlockActivity).viewModel
                if (blockViewModel != null) {
                    Analytics.track()
                    blockViewModel.repository.fetchBlockInfo(blockViewModel)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
