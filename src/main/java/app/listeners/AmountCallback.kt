/*
 * Declares a callback that receives a changed amount as a Double.
 */
package app.listeners

 interface AmountCallback {
     fun onAmountChanged(amount:Double)
 }
