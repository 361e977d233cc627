package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as the My Zalvara feed shows them: a time in milliseconds in the given pattern ("dd-MMM-yy"). */
interface DateProvider {
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
