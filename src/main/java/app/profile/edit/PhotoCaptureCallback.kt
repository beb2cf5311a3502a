/*
 * Takes a chosen photo, writes a scaled JPEG copy under the cache images folder, records it on the
 * fragment, publishes its FileProvider URI and uploads it through ApiController with the fragment
 * as listener. Intents are launched only when some activity can handle them, and chosen paths are
 * shown as a toast.
 */
package app.profile.edit

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.listeners.FileActionListener
import app.analytics.Analytics
import app.network.callback.ApiController
import app.util.AppConstants
import app.util.MessageUtil
import java.io.File
import java.io.FileOutputStream

class PhotoCaptureCallback(val fragment: ProfileFragment) : FileActionListener {
    override fun onFileSelected(file: File?) {
        // A null file throws here, and the fragment must be attached because activity is
        // force-unwrapped.
        file!!.let { chosenFile ->
            val constructImagePath = fragment.activity!!.cacheDir.path + File.separator +
                    "images" + File.separator + chosenFile.name
            // Creates the images folder on first use so the output stream can open.
            File(constructImagePath).parentFile.let {
                if (!it.exists()) {
                    it.mkdirs()
                }
            }

            // compress image before sending
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(constructImagePath)
                // The copy keeps the chosen file's name, so a later file with the same name
                // overwrites it.
                chosenFile.scaleImage(612, 816).compress(Bitmap.CompressFormat.JPEG,
                        80, fos)
            } finally {
                fos?.flush()
                fos?.close()
            }

            fragment.photoFile = File(constructImagePath)
            fragment.photoFile?.let {
                // The authority is the package name plus ".provider" and must match the manifest's
                // FileProvider.
                AppConstants.pendingRedirectUri = fragment.activity?.let { activity ->
                    FileProvider.getUriForFile(
                            activity,
                            "${fragment.activity?.packageName}.provider",
                            it)
                }
            }
            Analytics.logEvent()
            fragment.context?.let {
                val apiController = ApiController.getInstance(it)
                apiController?.enqueueRequest(null, fragment.photoFile,
                        8, fragment)
            }
        }
    }

    override fun launchIntent(intent: Intent?, requestCode: Int) {
        // resolveActivity returns null when nothing handles the intent, so nothing is started.
        fragment.activity?.packageManager?.let { intent!!.resolveActivity(it) }?.also {
            fragment.activity?.startActivityFromFragment(fragment, intent, requestCode)
        }
    }

    override fun onPathChosen(path: String?) {
        MessageUtil.showShortToast(path ?: "error")
    }
}
