/*
 * Declares a callback that receives the selected NamedCount country entry.
 */
package app.listeners

import app.data.NamedCount

interface CountrySelectionListener {
    fun onCountrySelected(model: NamedCount)
}
