/*
 * Shows a short toast with the given message.
 */
package teldetra.ui

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg: String) =
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
