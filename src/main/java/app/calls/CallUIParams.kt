/*
 * Pairs the activity that hosts the call UI with the RelativeLayout container it fills, and
 * toString prints both.
 */
package app.calls

import android.widget.RelativeLayout
import androidx.activity.ComponentActivity

/**
 * CometChat Call UI Parameters
 */
data class CallUIParams(
    val activity: ComponentActivity,
    val container: RelativeLayout
) {
    override fun toString(): String = "CometChatCallUIParams(activity=$activity, container=$container)"
}
