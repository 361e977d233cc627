package com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The chat list's my-matches carousel row, as its container layout holds it (its row delegate binds nothing). */
class ChatMatchesCarouselComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
