/*
 * Builds and shows an AlertDialog around the shared dialog layout and tracks each shown dialog in
 * a static map. Callers use create to inflate the view, then optionally setTitle and the
 * cancelable field, and finally show. show wraps the view in a new dialog, attaches the shared
 * DialogDismissListener and registers the dialog.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.draverel.rider.R;
import com.draverel.rider.app.BravoRiderApplication;

import java.util.HashMap;

public class DialogHelper {

    /**
     * Only read when show builds the dialog, so set it before calling show.
     */
    public boolean cancelable = true;
    /**
     * In this code only the toast fallback in show uses it.
     */
    public String message;
    public AlertDialog dialog;
    public Activity activity;
    public TextView titleView;
    public TextView messageView;
    public AlertDialog.Builder dialogBuilder;
    public View view;
    /**
     * Dialogs that are showing, keyed by hash code. show adds them and DialogDismissListener
     * removes them.
     */
    public static HashMap<Integer, AlertDialog> dialogs = new HashMap<>();

    public interface DialogAction {
        void onClick(AlertDialog dialog);
    }

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Inflates the shared dialog layout and keeps its title and description views; create must
     * come before setTitle or show.
     */
    public static DialogHelper create(Activity activity) {
        DialogHelper context = new DialogHelper(activity);
        LayoutInflater layout = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        context.view = layout.inflate(R.layout.dialog, null);
        context.view.setBackgroundResource(R.drawable.shape_circle_half);
        context.titleView = (TextView) context.view.findViewById(R.id.title);
        context.messageView = (TextView) context.view.findViewById(R.id.description);
        LinearLayout controls = (LinearLayout) context.view.findViewById(R.id.controls);
        LinearLayout lay = (LinearLayout) context.view.findViewById(R.id.parentContainer);
        return context;
    }

    public DialogHelper setTitle(String title) {
        // Draws a gray shadow with radius 4, no horizontal offset and 3 pixels downward.
        this.titleView.setShadowLayer(4.0F, 0,
                3, Color.parseColor("#757575"));
        this.titleView.setText(title);
        return this;
    }

    public AlertDialog show() {
        // Without an activity no dialog can be built, so the message is shown as a toast on the
        // application instance and null is returned; callers must handle null.
        if ((this.activity == null) || (dialogs == null)) {
            Toast.makeText(BravoRiderApplication.instance, this.message, Toast.LENGTH_SHORT).show();
            return null;
        }
        this.dialogBuilder = new AlertDialog.Builder(activity);
        this.dialogBuilder.setView(this.view);

        this.dialogBuilder.setCancelable(this.cancelable);
        this.dialog = this.dialogBuilder.create();
        this.dialog.getWindow().getAttributes().windowAnimations = R.style.CustomAnimations;
        // Set before show so that the map entry added below is removed on any dismissal.
        this.dialog.setOnDismissListener(DialogDismissListener.instance);
        this.dialog.show();
        dialogs.put(this.dialog.hashCode(), this.dialog);
        return this.dialog;
    }
}
