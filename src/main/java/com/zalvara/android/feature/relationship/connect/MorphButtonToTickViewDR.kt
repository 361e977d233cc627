package com.zalvara.android.feature.relationship.connect

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * The connect button of the CTA rows that turns into a tick once the invitation is sent. In no file:
 * written from its built callers (the rows' bindings hold it; AlneLixAnimations slides it), which
 * call no member of their own on it; its morph (MorphButtonAnimator, ConnectCtaViewFinder) is listed.
 */
open class MorphButtonToTickViewDR @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
