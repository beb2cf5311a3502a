/*
 * Mutable pair of short and long text shown in one favourites row.
 */
package app.favorite.ui

class FavoritePlace(var smallDesc: String, var largeDesc: String)
