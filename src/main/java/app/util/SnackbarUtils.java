/*
 * Shows green or red snackbars for success or failure messages, with fallbacks when the given view
 * cannot host one. Each method tries the caller's view first. If building or showing throws, it
 * retries on the current activity's content view with a 2000 ms duration, and with no current
 * activity it falls back to a toast. Only showSnackbar records its snackbar in currentSnackbar, so
 * dismissCurrent can close only those.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.draverel.rider.R;
import com.draverel.rider.app.BravoRiderApplication;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    /**
     * A snackbar from showSnackbarWithAction is never stored in currentSnackbar, so this cannot
     * close it.
     */
    public static void dismissCurrent() {
        if (currentSnackbar != null) {
            currentSnackbar.dismiss();
        }
    }

    public static Snackbar currentSnackbar;

    public static void showSnackbar(Context context, View root, String content, boolean isSuccess) {
        // The context only supplies colors; when it is null, the application instance is used
        // instead.
        if (context == null) {
            context = BravoRiderApplication.instance;
        }
        try {
            // root must contain an android.R.id.content view; if root is null or Snackbar.make
            // finds no parent, the exception sends control to the fallback. LENGTH_INDEFINITE
            // keeps the snackbar up until dismissCurrent or another dismissal.
            currentSnackbar = Snackbar.make(root.findViewById(android.R.id.content), content, Snackbar.LENGTH_INDEFINITE);

            if (isSuccess) {
                currentSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snack_bar_green));
            } else {
                currentSnackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snack_bar_red));
            }
            currentSnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));
            currentSnackbar.show();

        } catch (Exception w) {
            w.printStackTrace();

            if (BravoRiderApplication.instance.currentActivity != null) {
                // This fallback lasts 2000 ms instead of staying up indefinitely.
                currentSnackbar = Snackbar.make(BravoRiderApplication.instance.currentActivity.findViewById(android.R.id.content), content, 2000);
                Activity act = BravoRiderApplication.instance.currentActivity;
                if (isSuccess) {
                    currentSnackbar.getView().setBackgroundColor(ContextCompat.getColor(act, R.color.snack_bar_green));
                } else {
                    currentSnackbar.getView().setBackgroundColor(ContextCompat.getColor(act, R.color.snack_bar_red));
                }
                currentSnackbar.setActionTextColor(ContextCompat.getColor(act, R.color.white));
                currentSnackbar.show();
            } else {
                // With no activity to attach to, only the text is shown, as a toast.
                MessageUtil.INSTANCE.showMessageToast(content);
            }
        }
    }

    public static void showSnackbarWithAction(Context context, View root, String content, String action, boolean isSuccess) {
        if (context == null) {
            context = BravoRiderApplication.instance;
        }
        try {
            // Unlike showSnackbar, root itself goes to Snackbar.make, which searches upward from
            // it for a parent; this local snackbar cannot be closed through dismissCurrent.
            Snackbar snackbar = Snackbar.make(root, content, 2000);
            if (isSuccess) {
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snack_bar_green));
            } else {
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.snack_bar_red));
            }
            snackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white));
            // The "X" button hands action to the listener, which dismisses only when it is
            // "close".
            snackbar.setAction("X", new SnackbarActionListener(action, snackbar));
            snackbar.show();
        } catch (Exception w) {
            w.printStackTrace();

            if (BravoRiderApplication.instance.currentActivity != null) {
                // The fallback uses the current activity's content view instead of root.
                Snackbar snackbar = Snackbar.make(BravoRiderApplication.instance.currentActivity.findViewById(android.R.id.content), content, 2000);
                Activity act = BravoRiderApplication.instance.currentActivity;
                if (isSuccess) {
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(act, R.color.snack_bar_green));
                } else {
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(act, R.color.snack_bar_red));
                }
                snackbar.setActionTextColor(ContextCompat.getColor(act, R.color.white));
                snackbar.setAction("X", new SnackbarCloseListener(action, snackbar));
                snackbar.show();
            } else {
                MessageUtil.INSTANCE.showMessageToast(content);
            }
        }
    }
}
