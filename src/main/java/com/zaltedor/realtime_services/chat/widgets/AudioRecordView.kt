package com.zaltedor.realtime_services.chat.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The voice note recorder's amplitude view; its recorder layout (VoiceRecordBinding) only holds it. */
class AudioRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
