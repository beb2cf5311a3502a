/*
 * Carries a label and a drawable id as constructor parameters only; neither is stored.
 */
package app.ui.ratecard

class VehicleItem(Vehicle: String, imageRes: Int)
