/*
 * Callback with no arguments, invoked when some action occurs.
 */
package app.listeners;

public interface ActionListener {
    void onAction();
}
