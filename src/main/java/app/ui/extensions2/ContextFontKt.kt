/*
 * Loads a font resource by id through ResourcesCompat; the result is nullable.
 */
package app.ui.extensions2

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

public fun Context.getFont(id: Int): Typeface? {
   return ResourcesCompat.getFont(this, id);
}
