/*
 * Click handler for dialog buttons that closes the helper's dialog first and then runs the
 * callback with it.
 */
package app.util;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DialogButtonListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        AppCompatDialog shown = this.dialog.dialog;
        if (shown != null) {
            shown.dismiss();
        }
        // This runs even when no dialog was shown, passing null; after a dismissal the callback
        // still receives the closed dialog.
        callback.onClick(this.dialog.dialog);
    }

    public DialogButtonListener(DialogHelper dialog, DialogHelper.DialogAction callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public final DialogHelper dialog;
    public final DialogHelper.DialogAction callback;
}
