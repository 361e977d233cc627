/*
 * Casts an activity to SessionActivity and throws IllegalArgumentException for any other activity
 * type.
 */
package app.call.session

import androidx.activity.ComponentActivity
import com.zaltedor.realtime_services.session.SessionActivity

fun ComponentActivity.requireSessionActivity(): SessionActivity {
    return this as? SessionActivity
        ?: throw IllegalArgumentException("Failed requirement.")
}
