/*
 * Wraps a color int in a ColorStateList using it for every state.
 */
package app.ui.extensions2

import android.content.res.ColorStateList

public fun Int.toColorStateList(): ColorStateList {
   return ColorStateList.valueOf(this);
}
