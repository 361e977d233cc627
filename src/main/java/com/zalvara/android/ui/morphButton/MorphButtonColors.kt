/*
 * Turns a color resource id into a color int through the context's getColor.
 */
package com.zalvara.android.ui.morphButton

import android.content.Context

class MorphButtonColors {

    companion object {
        fun resolveColor(context: Context, id: Int): Int {
            return context.getColor(id)
        }
    }
}
