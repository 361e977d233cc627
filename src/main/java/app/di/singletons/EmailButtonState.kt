/*
 * Closed set of email button states, each carrying a label and a loader flag.
 */
package app.di.singletons

sealed class EmailButtonState(val btnText:String="",val showLoader:Boolean=false) {

}
