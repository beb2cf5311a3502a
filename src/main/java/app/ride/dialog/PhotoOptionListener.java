/*
 * Handles a click in a photo-source dialog and chooses what to do by the clicked option's text:
 * launch the camera writing into a new file, open the gallery picker, or just close. Results come
 * back through host's caller with request code 111 for the camera and 122 for the gallery.
 */
package app.ride.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

public final class PhotoOptionListener implements
        DialogInterface.OnClickListener {
    public final ImagePicker host;
    public final CharSequence[] options;

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        ImagePicker container = host;
        CharSequence[] array = options;
        // Options are matched by exact text, so labels in options must equal these strings; any
        // other label leaves the dialog open.
        if (array[n].equals(
                "Take Photo")) {
            dialog.dismiss();
            Intent intent = new Intent(
                    "android.media.action.IMAGE_CAPTURE");
            // The camera starts only if some activity handles the intent and the image file was
            // created; otherwise only the dialog closes.
            if (intent.resolveActivity(
                    container.activity.getPackageManager()) !=
                    null) {
                File photo =
                        null;
                try {
                    photo = container
                            .createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (photo != null) {
                    Uri photoURI =
                            FileProvider
                                    .getUriForFile(container.activity, container.activity.getPackageName() + ".provider", photo);
                    // The camera saves its image to this content URI, whose authority is the
                    // package name plus ".provider".
                    intent.putExtra("output", photoURI);
                    container.caller.startActivityForResult(intent, 111);
                }
            }
        } else if (array[n].equals("Choose From Gallery")) {
            dialog.dismiss();
            Intent intent = new Intent("android.intent.action.PICK",
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            container.caller.startActivityForResult(intent, 122);
        } else if (array[n].equals(
                "Cancel")) {
            dialog.dismiss();
        }
    }

    public PhotoOptionListener(ImagePicker containerThis, CharSequence[] charSequenceArray) {
        this.host = containerThis;
        this.options = charSequenceArray;
    }
}
