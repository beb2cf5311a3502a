/*
 * Snackbar action click handler that dismisses the snackbar only when its action string is exactly
 * "close".
 */
package app.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener
        implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        // action must be non-null; any other value leaves the click without effect here.
        if (this.action.equals("close")) {
            this.snackbar.dismiss();
        }
    }

    public SnackbarActionListener(String action, Snackbar snackbar) {
        this.action = action;
        this.snackbar = snackbar;
    }

    public final String action;
    public final Snackbar snackbar;
}
