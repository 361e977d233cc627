/*
 * Checks that CircleImageView's outline provider clips the view to the largest circle centred in
 * its bounds, reading the outline straight from the provider after a layout.
 */
package com.zalvara.android.utils

import android.app.Application
import android.graphics.Outline
import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CircleImageViewTest {

    @Test
    fun imageIsClippedToTheLargestCentredCircle() {
        val view = CircleImageView(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 60)
        val outline = Outline()
        view.outlineProvider.getOutline(view, outline)

        val bounds = Rect()
        assertTrue(outline.getRect(bounds))
        // In a 100 by 60 view the 60 px side sets the diameter, so the square is inset (100 - 60)
        // / 2 = 20 px on each side and the radius is 30.
        assertEquals(Rect(20, 0, 80, 60), bounds)
        assertEquals(30f, outline.radius, 0f)
        assertTrue(view.clipToOutline)
    }
}
