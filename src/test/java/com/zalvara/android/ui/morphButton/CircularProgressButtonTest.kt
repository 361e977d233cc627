/*
 * Drives a CircularProgressButton through a full morph cycle in Robolectric. It is laid out at 300
 * by 60 px inside a FrameLayout, morphed into its progress circle and then morphed back. The main
 * looper is idled after each morph so the animations finish before the assertions.
 */
package com.zalvara.android.ui.morphButton

import android.app.Application
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircularProgressButtonTest {

    @Test
    fun morphsIntoACircleAndBackToItsTextAndWidth() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val button = CircularProgressButton(parent.context)
        button.text = "Send message"
        parent.addView(button, FrameLayout.LayoutParams(300, 60))
        // Measure and layout give the button a real 300 by 60 size before the first morph starts.
        parent.measure(0, 0)
        parent.layout(0, 0, 300, 60)

        button.morphToProgress()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(button.isMorphed)
        assertEquals("", button.text.toString())
        // The circle's width is expected to equal the 60 px height, not the 300 px width.
        assertEquals(60, button.layoutParams.width)
        button.setProgress(150)

        var done = false
        // The callback should run only once the reverse morph completes, which the idle below
        // allows. After that the text and the 300 px width should be back.
        button.morphBack { done = true }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(done)
        assertFalse(button.isMorphed)
        assertEquals("Send message", button.text.toString())
        assertEquals(300, button.layoutParams.width)
    }
}
