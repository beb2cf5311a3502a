package app.util;

import android.content.DialogInterface;

public final class DialogDismissListener
        implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Keys are dialog hash codes, matching how show registers each dialog.
        if (DialogHelper.dialogs.containsKey(dialogInterface.hashCode())) {
            DialogHelper.dialogs.remove(dialogInterface.hashCode());
        }
    }

    /**
     * One shared instance is enough because it holds no state.
     */
    public static final DialogDismissListener instance = new DialogDismissListener();
}
