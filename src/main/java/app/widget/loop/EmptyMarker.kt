/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.widget.loop

class EmptyMarker
