package app.profile.edit.promo

/**
 * Receives the promo code the rider entered in ConfirmDialog.
 */
interface SelectionCallback {
    /**
     * data is the trimmed, non-empty code. This is called just before the dialog closes.
     */
    fun showMessage(data: String)
}
