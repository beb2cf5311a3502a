package app.ride.category

/**
 * The drawable of a vehicle class's icon id, as RideCategory.iconResourceFor picks it (a null id
 * gives the generic car).
 */
fun Int?.getIconResourceFor(): Int = RideCategory.iconResourceFor(this)
