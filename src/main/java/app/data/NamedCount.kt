/*
 * Mutable pair of a name and an integer count.
 */
package app.data

class NamedCount(var name: String, var count: Int)
