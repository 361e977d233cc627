/*
 * Sets an ImageButton's enabled and clickable flags together.
 */
package app.inbox.anim

import android.widget.ImageButton

fun ImageButton.setEnabledAndClickable(enabled: Boolean) {
    this.isEnabled = enabled
    this.isClickable = enabled
}
