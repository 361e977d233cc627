package com.zalvara.android.feature.custom.loader_and_tick_button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The verification forms' submit button; [successText] is the label of its done (tick) state. */
class LoaderAndTickZalvaraThemeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {
    var successText: String? = null
}
