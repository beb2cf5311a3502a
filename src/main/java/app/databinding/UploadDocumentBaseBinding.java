/*
 * Base binding type for a document upload layout. Of the eight views its constructor receives,
 * only the first, the app bar view, is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UploadDocumentBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View appBar;

    static {
        DEFAULT_VALUE = 0;
    }

    public UploadDocumentBaseBinding(Object obj, View view, int i, View view2, TextView textView, Button button, TextView textView2, EditText editText, LinearLayout linearLayout, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.appBar = view2;
    }
}
