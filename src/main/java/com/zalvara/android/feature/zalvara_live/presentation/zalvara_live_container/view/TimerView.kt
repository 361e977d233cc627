package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

/**
 * The live room's countdown view (the match card's timerView), written from its callers: start(seconds) counts the
 * seconds left down to zero. No file gives its drawing, so it shows the seconds left as text.
 */
class TimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    fun start(seconds: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(seconds), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
            }

            override fun onFinish() {
                text = "0"
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
