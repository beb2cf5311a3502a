/*
 * Mutable place description text with an order value; defaults are empty and 0.
 */
package app.favorite.model

class PlaceDescription(
    var description: String = "",
    var order: Int = (0)
)
