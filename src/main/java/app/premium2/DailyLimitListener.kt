/*
 * Callback that shows a daily limit value, then reports completion through onFinished.
 */
package app.premium2

fun interface DailyLimitListener {

    fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit)
}
