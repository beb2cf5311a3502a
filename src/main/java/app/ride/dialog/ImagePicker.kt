package app.ride.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.listeners.FileActionListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lets the user take a photo or choose one from the gallery and hands the picture file to
 * callback. The host (the fragment when given, else the activity) forwards its permission and
 * activity results here; the camera answers with request code 111, the gallery with 122.
 */
class ImagePicker(@JvmField val activity: Activity?, private val fragment: Fragment?) {

    /** Asks for the camera permission; results with another code are not this picker's. */
    var requestCode: Int = 0
    /**
     * Without a callback, results are dropped and launches fall back to the fragment or activity.
     */
    var callback: FileActionListener? = null

    /** Starts the camera and gallery screens for PhotoOptionListener. */
    @JvmField
    val caller = Launcher()

    /** The file the camera writes into, kept until its result comes back. */
    private var photoFile: File? = null

    /**
     * Shows the photo options; asks for the camera permission first when it is not granted.
     */
    fun start() {
        // With no activity, nothing is shown or asked for.
        val activity = activity ?: return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            showOptions(true)
        } else if (fragment != null) {
            // Asked through the fragment, so the fragment's own onRequestPermissionsResult gets
            // the answer and has to forward it here.
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), requestCode)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
        }
    }

    /**
     * Without the camera permission only the gallery is offered.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        // An empty result means the request was interrupted; that counts as denied, so only the
        // gallery is offered.
        val granted = grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        showOptions(granted)
    }

    private fun showOptions(withCamera: Boolean) {
        val activity = activity ?: return
        // Positions shift between the two lists (the gallery is item 0 or 1), so the array goes
        // along with the listener.
        val options: Array<CharSequence> = if (withCamera)
            arrayOf("Take Photo", "Choose From Gallery", "Cancel")
        else
            arrayOf("Choose From Gallery", "Cancel")
        AlertDialog.Builder(activity)
                .setTitle("Add Photo")
                .setItems(options, PhotoOptionListener(this, options))
                .show()
    }

    /**
     * A new empty JPEG file in the app's pictures folder (the cache when there is no external
     * storage), kept as the camera's target.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        val activity = activity ?: throw IOException("No activity")
        // Locale.US keeps the digits ASCII whatever the device locale.
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: File(activity.cacheDir, "picked")
        // The cache fallback folder may not exist yet.
        if (!dir.exists()) dir.mkdirs()
        // createTempFile adds a unique part, so two picks in the same second don't clash.
        val file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", dir)
        // The camera result brings no path back, so its target is remembered here.
        photoFile = file
        return file
    }

    /**
     * A camera result hands over the file it wrote; a gallery result is copied into a new file
     * first. A cancelled pick does nothing; a failed one reports its reason through onPathChosen.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other codes belong to the host's own screens.
        if (requestCode != 111 && requestCode != 122) return
        if (resultCode != Activity.RESULT_OK) return
        val callback = callback ?: return
        if (requestCode == 111) {
            val file = photoFile
            // A camera may answer OK without writing anything; an empty file counts as no photo.
            if (file != null && file.length() > 0) {
                callback.onFileSelected(file)
            } else {
                callback.onPathChosen("No photo was taken")
            }
            return
        }
        val uri = data?.data
        val activity = activity
        if (uri == null || activity == null) {
            callback.onPathChosen("No picture was chosen")
            return
        }
        try {
            val file = createImageFile()
            // A null stream is thrown as IOException, so the catch reports it like any read
            // failure.
            val input = activity.contentResolver.openInputStream(uri)
                    ?: throw IOException("Cannot read $uri")
            // use closes both streams, even when the copy fails.
            input.use { source ->
                FileOutputStream(file).use { target -> source.copyTo(target) }
            }
            callback.onFileSelected(file)
        } catch (e: IOException) {
            // The message may be null and is passed on as it is.
            callback.onPathChosen(e.message)
        }
    }

    /**
     * Starts a screen for a result through the callback, which knows its host; with no callback,
     * through the fragment or else the activity.
     */
    inner class Launcher {
        fun startActivityForResult(intent: Intent, requestCode: Int) {
            // Copied to a local so the smart cast holds; the property is a var.
            val callback = callback
            when {
                callback != null -> callback.launchIntent(intent, requestCode)
                // Started from the fragment, the result reaches the fragment's onActivityResult,
                // which has to forward it.
                fragment != null -> fragment.startActivityForResult(intent, requestCode)
                else -> activity?.startActivityForResult(intent, requestCode)
            }
        }
    }
}
