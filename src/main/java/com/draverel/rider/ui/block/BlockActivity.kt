/*
 * Drives the screen shown to a blocked rider. It binds four views, hides both the contact and
 * refresh panels, asks the view model's repository for block info, and then picks a panel from a
 * locally loaded HelpConfig. Later emissions from the view model's blockResult and unblocked
 * LiveData switch the panels again. Taps on the panels go through BlockClickAction with code 0 to
 * dial support or code 1 to fetch again. The logout button appears only when a saved logged-in
 * flag is true, and it opens a confirm dialog.
 */
package com.draverel.rider.ui.block

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import account.block.BlockConfirmListener
import account.block.BlockViewModel
import account.block.DismissClickListener
import app.data.help.HelpConfig
import app.analytics.Analytics
import app.di.ServiceLocator
import app.util.AppConstants
import com.draverel.rider.R
import com.draverel.rider.app.BravoRiderApplication
import ui.base.BaseActivity

class BlockActivity : BaseActivity() {
    /**
     * Nullable and public because BlockClickAction reads it through the activity reference to get
     * the contact number and the repository.
     */
    var viewModel: BlockViewModel? = null
    lateinit var tvContact: TextView
    lateinit var rl_refresh: RelativeLayout
    lateinit var rl_Contact: RelativeLayout
    lateinit var btnLogout: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_block)
        this.tvContact = findViewById(R.id.tvContact)
        this.rl_refresh = findViewById(R.id.rl_refresh)
        this.rl_Contact = findViewById(R.id.rl_Contact)
        this.btnLogout = findViewById(R.id.btnLogout)
        // Both panels start hidden so that nothing shows until the cached config or a fetch result
        // decides which one is visible.
        this.rl_Contact.visibility = View.GONE
        this.rl_refresh.visibility = View.GONE
        // Registers this screen as the app's current activity, which the logout click later checks
        // before showing its dialog.
        BravoRiderApplication.instance!!.currentActivity = this
        this.viewModel = ViewModelProvider(this, ServiceLocator.contactFactory).get(BlockViewModel::class.java)
        val blockViewModel: BlockViewModel? = this.viewModel
        if (blockViewModel != null) {
            Analytics.track()
            // The repository receives the view model that owns it as its argument, and the same
            // call is repeated by the refresh panel's click action.
            blockViewModel.repository.fetchBlockInfo(blockViewModel)
        }
        this.rl_Contact.setSafeOnClickListener(BlockClickAction(0, this))
        // A cached config shows the contact panel at once. Without one, the refresh panel lets the
        // user fetch again.
        if (HelpConfig.loadConfig() != null) {
            this.viewModel?.blockInfo = HelpConfig.loadConfig()
            if (this.viewModel?.blockInfo?.getContactNumber() != null) {
                // With a contact number, the text is the tap-to-contact string, two spaces, a line
                // break, "@" plus the number, a line break, and the in-case-of-issue string.
                this.tvContact.text = "${getString(R.string.tap_to_contact_support)}  \n@${this.viewModel?.blockInfo?.getContactNumber()}\n${getString(R.string.in_case_any_issue)}"
            }
            this.rl_Contact.visibility = View.VISIBLE
            this.rl_refresh.visibility = View.GONE
        } else {
            this.rl_Contact.visibility = View.GONE
            this.rl_refresh.visibility = View.VISIBLE
        }
        this.rl_refresh.setSafeOnClickListener(BlockClickAction(1, this))
        // Reads the private preference file "bravo_rider_app" (mode 0), where the flag defaults to
        // false.
        if (BravoRiderApplication.appContext!!.getSharedPreferences("bravo_rider_app", 0).getBoolean(AppConstants.isLoggedInKey, false)) {
            this.btnLogout.visibility = View.VISIBLE
            this.btnLogout.setOnClickListener {
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.logout_dialog)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.findViewById<Button>(R.id.cancel).setOnClickListener(DismissClickListener(dialog))
                dialog.findViewById<Button>(R.id.yes).setOnClickListener(BlockConfirmListener(this, dialog))
                // Checks the application's current activity, not this reference, before showing
                // the dialog.
                if (!BravoRiderApplication.instance!!.currentActivity!!.isFinishing) {
                    dialog.show()
                }
            }
        } else {
            this.btnLogout.visibility = View.GONE
        }
        // Each emission replaces the text with the display name. A null config or null name puts
        // the word "null" after "@", because string concatenation writes it that way.
        this.viewModel?.blockResult?.observe(this, Observer<HelpConfig?> { helpModule ->
            this@BlockActivity.tvContact.text = getString(R.string.plz_contact_support) + " \n@" + helpModule?.getDisplayName() + '\n' + getString(R.string.in_case_any_issue)
            this@BlockActivity.rl_Contact.visibility = View.VISIBLE
            this@BlockActivity.rl_refresh.visibility = View.GONE
        })
        // Any emission, whatever its value, switches back to the refresh panel.
        this.viewModel?.unblocked?.observe(this, Observer<Boolean?> {
            this@BlockActivity.rl_Contact.visibility = View.GONE
            this@BlockActivity.rl_refresh.visibility = View.VISIBLE
        })
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
