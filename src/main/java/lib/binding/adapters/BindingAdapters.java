package lib.binding.adapters;

import android.widget.TextView;

/**
 * The app's own static binding adapters, called from the generated bindings.
 */
public class BindingAdapters {

    /**
     * Shows text on a view, a null text as empty. The view is left untouched when it already shows
     * the same text, so a cursor or selection in it is kept.
     */
    public static void setText(TextView view, String text) {
        String value = text == null ? "" : text;
        // contentEquals compares only the characters, so a styled text with the same characters
        // counts as equal and is not replaced.
        if (!value.contentEquals(view.getText())) {
            view.setText(value);
        }
    }
}
