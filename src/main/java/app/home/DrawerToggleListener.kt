/*
 * Toggles the home screen's navigation drawer on each click. Opening it also enqueues a wallet
 * request whose reply goes to the activity's view model, and loads the stored user's picture into
 * the drawer's profile image. Closing it does nothing else. The drawer is looked up by
 * R.id.drawer_layout on every use.
 */
package app.home

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.network.callback.ApiController
import app.profile.model.UserRealm
import com.draverel.rider.R
import com.draverel.rider.ui.home.HomeActivity
import com.squareup.picasso.Picasso

class DrawerToggleListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
            val viewModel = activity.viewModel
            // Request code 9 is the same one AuthRepositoryImpl.fetchWallet uses.
            ApiController.getInstance(activity)?.enqueueRequest(null, null, 9, viewModel)
            val profileImageView = activity.profileImage
            // The picture is loaded only when the image view, the stored user and its picUrl are
            // all present; otherwise the view keeps what it already showed.
            if (profileImageView != null) {
                val profilePic: String?
                val userAuth = UserRealm.getOrCreate()
                if (userAuth.user != null) {
                    val userAuth = UserRealm.getOrCreate()
                    val user = userAuth.user
                    if (user.picUrl != null) {
                        val userAuth3 = UserRealm.getOrCreate()
                        val user = userAuth3.user
                        profilePic = user.picUrl

                        // Picasso loads asynchronously, showing profile_img until the picture
                        // arrives and resizing it to 200 by 200 pixels.
                        Picasso.get().load(profilePic)
                            .placeholder(R.drawable.profile_img)
                            .resize(200, 200)
                            .into(profileImageView)
                    }
                }
            }
        } else if (activity.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            activity.findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        }
    }
}
