/*
 * Callback pair that receives two text results together, or a dismissal.
 */
package app.listeners;

public interface TwoTextResultListener {

    void onPairResult(String text1, String text2);
    void onDismiss();
}
