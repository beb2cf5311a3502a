/*
 * Callback pair that receives one text result or a dismissal.
 */
package app.listeners;

public interface TextResultListener {

    void onTextResult(String text);
    void onDismiss();
}
