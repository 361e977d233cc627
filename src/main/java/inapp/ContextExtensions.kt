/*
 * Runs the block with the receiver only when it is an Activity; otherwise nothing happens.
 */
package inapp

import android.app.Activity
import android.content.Context

fun Context.withActivity(block: (Activity) -> Unit) {
    if(this is Activity) {
        block(this)
    }
}
