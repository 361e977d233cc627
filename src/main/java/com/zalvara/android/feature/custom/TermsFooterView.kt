/*
 * Text view whose text mirrors version: each assignment stores the string and shows it, and a null
 * one clears the text.
 */
package com.zalvara.android.feature.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import tracking7.MenuScreenTracker

/** The menu's footer (model_footer): shows the app's version. */
class TermsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var tracker: MenuScreenTracker? = null

    var version: String? = null
        set(value) {
            field = value
            text = value
        }
}
