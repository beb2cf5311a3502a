/*
 * Handles a picked profile image. It writes a downscaled JPEG copy into the app cache and records
 * that copy on the activity. It then publishes a FileProvider URI for the copy, logs an analytics
 * event and queues the upload as request type 8, with the activity as listener. Intent launches go
 * through startActivityForResult, and selection failures become a short toast.
 */
package app.updateaccount

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.analytics.Analytics
import app.listeners.FileActionListener
import app.network.callback.ApiController
import app.util.AppConstants
import app.util.MessageUtil
import com.draverel.rider.ui.update_account.UpdateAccountActivity
import image.util.BitmapUtil
import java.io.File
import java.io.FileOutputStream

class ProfileImageCallback(private val activity: UpdateAccountActivity) : FileActionListener {
    override fun onFileSelected(file: File) {

        // The copy goes to cacheDir/images under the source file's name, so picking a file with
        // the same name overwrites the earlier copy.
        val imagePath = StringBuilder()
                .append(activity.cacheDir.path)
                .append(File.separator)
                .append("images")
                .append(File.separator)
                .append(file.name).toString()

        val destFile = File(imagePath).apply {
            if (!parentFile.exists())
                parentFile.mkdirs()
        }
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(imagePath)
            // The decoded bitmap is recompressed at JPEG quality 80 into the cache copy.
            val copy: Bitmap = BitmapUtil.decodeSampledBitmap(file, 612, 816)
            copy.compress(Bitmap.CompressFormat.JPEG, 80, out)

        } finally {
            // The stream is flushed and closed even if decoding or compression throws; the
            // exception still propagates and the upload is skipped.
            out?.flush()
            out?.close()
        }

        activity.profileImageFile = destFile
        activity.profileImageFile?.let {
            // The authority is the package name plus .provider, which has to match the
            // FileProvider declared for the app.
            AppConstants.pendingRedirectUri = FileProvider.getUriForFile(activity,
                    "${activity.packageName}.provider",
                    it)
        }
        Analytics.logEvent()

        ApiController.getInstance(activity)?.enqueueRequest(null, activity.profileImageFile!!, 8, activity)
    }

    override fun launchIntent(intent: Intent, code: Int) {
        activity.startActivityForResult(intent, code)

    }

    override fun onPathChosen(failureMessage: String?) {

        // A null failure message falls back to the text error.
        MessageUtil.showShortToast(failureMessage ?: "error")
    }
}
