package app.view.click

import android.content.res.Resources
import android.view.View

/** Conversion from dp to px. */
internal val Int.dpToPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * A helper function to implement double-click protection.
 *
 * @see SafeClickListener
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) =
    setOnClickListener(SafeClickListener { v: View -> onSafeClick(v) })
