package com.zalvara.android.feature.personality_tags.presentation.icon_chip.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/**
 * A checkable hobby chip with the hobby's icon, which PersonalityIconBinder sets.
 */
class IconChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Chip(context, attrs)
